/*
 * Tracks the Bluetooth adapter's power state and notifies one listener of each change. start
 * registers a broadcast receiver and immediately publishes the current on or off state. The
 * receiver maps each state-change broadcast to a BluetoothState. publishState forwards only values
 * that differ from the last one, and only while started. start and stop are synchronized and do
 * nothing when repeated.
 */
package com.albenor.platform.gwcore.bt

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class BluetoothStateMonitor (
        private val context: Context,
        private val listener: BluetoothStateListener) {

    /**
     * This is not reset by stop. If the state was ON before stop and is still ON at restart, the
     * listener is not called again.
     */
    private var currentState: BluetoothState? = null
    @Volatile private var isStarted = false

    @Synchronized
    fun start() {
        if (!isStarted) {
            // The flag is set before onStart so that the initial publishState passes its isStarted
            // check.
            isStarted = true
            onStart()
        }
    }

    @Synchronized
    fun stop() {
        if (isStarted) {
            isStarted = false
            onStop()
        }
    }

    private fun onStart() {
        context.registerReceiver(btStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        val adapter = BluetoothAdapter.getDefaultAdapter()
        publishState(if (adapter.isEnabled) BluetoothState.ON else BluetoothState.OFF)
    }

    private fun onStop() {
        context.unregisterReceiver(btStateReceiver)
    }

    @Synchronized
    private fun publishState(state: BluetoothState) {
        if (state != currentState && isStarted) {
            currentState = state
            listener.onBluetoothStateChanged(state)
        }
    }

    private val btStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Drops broadcasts that arrive after stop.
            if (!isStarted) return

            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {

                // A missing extra yields MIN_VALUE, which matches no branch and is ignored.
                val btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE)

                when (btState) {
                    BluetoothAdapter.STATE_OFF -> publishState(BluetoothState.OFF)
                    BluetoothAdapter.STATE_ON -> publishState(BluetoothState.ON)

                    BluetoothAdapter.STATE_TURNING_OFF -> publishState(BluetoothState.TURNING_OFF)
                    BluetoothAdapter.STATE_TURNING_ON -> publishState(BluetoothState.TURNING_ON)
                }
            }
        }
    }
}
