/*
 * Fans characteristic events out to every callback registered for that characteristic's UUID, and
 * drops events for UUIDs with no registration. add and clear are synchronized, while dispatch
 * reads the concurrent map without locking, and forEach over a CopyOnWriteArrayList walks a
 * snapshot of its list.
 */
package com.albenor.platform.gwcore.bt

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class CompositeCharacteristicCallback : GattCharacteristicCallback {

  private val targets = ConcurrentHashMap<UUID, CopyOnWriteArrayList<GattCharacteristicCallback>>()

  @Synchronized
  fun add(characteristicId: UUID, target: GattCharacteristicCallback) {
    // The same target added twice for one UUID is stored twice and receives each event twice.
    if (!targets.containsKey(characteristicId)) {
      targets[characteristicId] = CopyOnWriteArrayList()
    }
    targets[characteristicId]?.add(target)
  }

  @Synchronized fun clear() {
    targets.clear()
  }

  override fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic, status: Int) {
    targets[characteristic.uuid]?.forEach { it.onCharacteristicWrite(characteristic, status) }
  }

  override fun onCharacteristicChanged(characteristicId: UUID, data: ByteArray) {
    targets[characteristicId]?.forEach { it.onCharacteristicChanged(characteristicId, data) }
  }

}
