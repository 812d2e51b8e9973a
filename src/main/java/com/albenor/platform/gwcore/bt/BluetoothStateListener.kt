/*
 * Callback through which BluetoothStateMonitor delivers each distinct Bluetooth state.
 */
package com.albenor.platform.gwcore.bt

interface BluetoothStateListener {
    fun onBluetoothStateChanged(state: BluetoothState)
}
