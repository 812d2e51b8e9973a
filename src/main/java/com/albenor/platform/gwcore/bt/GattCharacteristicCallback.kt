/*
 * Receives per-characteristic GATT events: write completion with its status, and changed values
 * keyed by UUID.
 */
package com.albenor.platform.gwcore.bt

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID

interface GattCharacteristicCallback {

  fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic, status: Int)

  fun onCharacteristicChanged(characteristicId: UUID, data: ByteArray)
}
