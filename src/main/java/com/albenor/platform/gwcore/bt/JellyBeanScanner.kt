/*
 * Scans for BLE devices through the deprecated BluetoothAdapter.startLeScan API and forwards each
 * device, RSSI and raw scan record to publishResult. Stopping passes the same callback instance,
 * which identifies the scan to end.
 */
package com.albenor.platform.gwcore.bt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

@Suppress("DEPRECATION")
internal class JellyBeanScanner(onResult: (BluetoothDevice, Int, ByteArray) -> Unit)
  : PlatformScanner(onResult) {

  private val scannerListener =
      BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
        publishResult(device, rssi, scanRecord)
      }

  override fun onStart() {
    BluetoothAdapter.getDefaultAdapter().startLeScan(scannerListener)
  }

  override fun onStop() {
    BluetoothAdapter.getDefaultAdapter().stopLeScan(scannerListener)
  }
}
