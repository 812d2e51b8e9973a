/*
 * The three cloud-link states that DeviceCloudConnectionStateImp carries.
 */
package com.albenor.platform.gwcore.pd

enum class DeviceCloudState{
    CONNECTED, CONNECTING, DISCONNECTED
}
