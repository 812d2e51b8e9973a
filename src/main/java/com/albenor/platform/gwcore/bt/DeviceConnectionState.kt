/*
 * The four states a device connection moves through.
 */
package com.albenor.platform.gwcore.bt

enum class DeviceConnectionState {
  CONNECTING, CONNECTED,
  DISCONNECTING, DISCONNECTED
}
