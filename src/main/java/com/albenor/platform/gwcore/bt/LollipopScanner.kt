/*
 * Scans for BLE devices through BluetoothLeScanner, forwarding each result's device, RSSI and raw
 * record bytes to publishResult. onStart keeps the scanner it used so onStop can stop that same
 * scan with the same callback.
 */
package com.albenor.platform.gwcore.bt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.support.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class LollipopScanner(onResult: (BluetoothDevice, Int, ByteArray) -> Unit)
  : PlatformScanner(onResult) {

  private var leScanner: BluetoothLeScanner? = null
  private val scanCallback = object : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
      result?.let {
        // scanRecord holds the raw advertisement and scan-response bytes; a result may have none.
        publishResult(result.device, result.rssi, result.scanRecord?.bytes ?: ByteArray(0))
      }
    }
  }

  override fun onStart() {
    val adapter = BluetoothAdapter.getDefaultAdapter()
    // When the adapter yields no LE scanner, no scan starts and a later onStop does nothing.
    leScanner = adapter.bluetoothLeScanner
    leScanner?.let { scanner ->
      val scanFilterList: MutableList<ScanFilter> = mutableListOf()
      // A filter with no criteria set matches every advertisement.
      val filter = ScanFilter.Builder()
          .build()
      scanFilterList.add(filter)

      // Low-latency mode trades higher power use for the fastest discovery.
      val scanSettings: ScanSettings = ScanSettings.Builder()
          .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
          .build()
      scanner.startScan(scanFilterList, scanSettings, scanCallback)

    }

  }

  override fun onStop() {
    leScanner?.stopScan(scanCallback)
    // Clearing the reference makes a second onStop a no-op.
    leScanner = null
  }

  private fun withScanner(action: (BluetoothLeScanner) -> Unit) {
    leScanner?.let {
      action(it)
    }
  }

}
