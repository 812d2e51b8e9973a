/*
 * Bluetooth adapter power states, including the transitional ones, published by
 * BluetoothStateMonitor.
 */
package com.albenor.platform.gwcore.bt

enum class BluetoothState {
    TURNING_ON, ON, TURNING_OFF, OFF
}
