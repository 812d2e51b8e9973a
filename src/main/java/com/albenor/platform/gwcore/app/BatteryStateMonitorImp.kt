/*
 * Feeds Android battery broadcasts into the native battery monitor's `batteryState()` value.
 * `start` registers a receiver for `ACTION_BATTERY_CHANGED`, and `stop` unregisters it. Both the
 * receiver and the first registration send each intent through `getBatteryLevel`.
 */
package com.albenor.platform.gwcore.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.albenor.platform.gwcore.core.GatewayBatteryState
import com.albenor.platform.gwcore.core.JBatteryStateMonitor

/**
 * Интерфейс для мониторинга состояния батареи.
 * [BatteryStateMonitor] - interface for monitoring the status of a battery.
 */
internal class BatteryStateMonitorImp(
    private val context: Context, isSelfMemoryOwnership: Boolean
) : JBatteryStateMonitor() {

    private val batteryInfoReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            getBatteryLevel(intent)
        }
    }

    init {
        // The constructor flag decides whether this proxy owns its native counterpart.
        if (isSelfMemoryOwnership) {
            swigTakeOwnership()
        } else {
            swigReleaseOwnership()
        }
    }

    override fun start() {
        registerBatteryReceiver()
    }

    override fun stop() {
        unregisterBatteryReceiver()
    }

    private fun registerBatteryReceiver() {
        val batteryIntent =
            context.registerReceiver(
                batteryInfoReceiver,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
        // For this sticky broadcast, `registerReceiver` returns the last battery intent, so the
        // state is published at once instead of at the next change.
        batteryIntent?.let { getBatteryLevel(it) }
    }

    private fun unregisterBatteryReceiver() {
        // Unregistering a receiver that is not registered throws, and that is ignored here, so
        // calling `stop` before `start` or calling it twice is harmless.
        try {
            context.unregisterReceiver(batteryInfoReceiver)
        } catch (_: Exception) {
        }
    }

    private fun getBatteryLevel(intent: Intent) {
        // If the extras are missing, level defaults to 0 and status to -1. A status of -1 matches
        // neither constant, so the result is (false, 0). A FULL status with level 100 gives (true,
        // 100).
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val state = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val isCharging = state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL
        batteryState().setValue(GatewayBatteryState(isCharging, level.toShort()))
    }
}
