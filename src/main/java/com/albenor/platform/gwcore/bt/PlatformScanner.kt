/*
 * Base for platform scanners: subclasses call publishResult, which passes results to onResult only
 * while DefaultStartable reports started, so results arriving after stop are dropped.
 */
package com.albenor.platform.gwcore.bt

import android.bluetooth.BluetoothDevice
import com.albenor.platform.commons.util.DefaultStartable

internal abstract class PlatformScanner(private val onResult: (BluetoothDevice, Int, ByteArray) -> Unit) : DefaultStartable() {

  protected fun publishResult(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
    if (isStarted) onResult(device, rssi, scanRecord)
  }

}
