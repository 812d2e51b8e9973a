/*
 * Walks the configured characteristics one at a time, setting each one's write type and, where
 * NOTIFY is requested, enabling notifications through the Client Characteristic Configuration
 * descriptor. Each step reports to the Listener. Steps without a descriptor write continue at
 * once, while a notify step stops after issuing its descriptor write, and the walk resumes on the
 * next enableNext call. The first failure cancels the walk for good, and moving past the last
 * configuration reports onAllEnabled.
 */
package com.albenor.platform.gwcore.bt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import com.albenor.platform.gwcore.core.CharacteristicConfiguration
import com.albenor.platform.gwcore.core.CharacteristicConfigurations
import com.albenor.platform.gwcore.core.CharacteristicProperty
import java.util.UUID

class CharacteristicsEnabler(private val gatt: BluetoothGatt,
                             private val configurations: CharacteristicConfigurations,
                             private val listener: Listener
                             ) {

  /**
   * Starts at -1 so the first enableNext handles index 0; with 3 configurations, the call that
   * moves the index to 3 reports onAllEnabled.
   */
  private var currentIndex = -1
  private var cancelled = false

  @Synchronized fun enableNext() {
    // Once cancelled, by cancel or by a failure, every later call returns without work, since
    // nothing resets the flag.
    if (cancelled) return

    currentIndex++
    if (currentIndex < configurations.size()) {
      val configuration = configurations[currentIndex]
      val serviceId = CharacteristicUtils.javaUuid(configuration.serviceId())
      val service = gatt.getService(serviceId)
      if (service != null) {
        val characteristicId = CharacteristicUtils.javaUuid(configuration.id())
        val characteristic = service.characteristics.firstOrNull { it.uuid == characteristicId }
        if (characteristic != null) {

          if (configuration.properties().isEnabled(CharacteristicProperty.WRITE_WITHOUT_RESPONSE)) {
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
          } else {
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
          }

          if (configuration.properties().isEnabled(CharacteristicProperty.NOTIFY)) {
            gatt.setCharacteristicNotification(characteristic, true)
            // Client Characteristic Configuration descriptor
            val descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
            descriptor?.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            // Without the descriptor, or when the stack refuses the write, no completion comes.
            if (descriptor == null || !gatt.writeDescriptor(descriptor)) {
              publishFail(configuration)
              return
            }

            // Success is reported once the descriptor write is issued, not when it completes; the
            // walk then pauses until enableNext is called again.
            publishSuccess(characteristic, configuration)
            return
          } else {
            publishSuccess(characteristic, configuration)
            // Recursion stays on the same thread and re-enters this object's monitor, which the
            // JVM allows because its locks are reentrant.
            enableNext()
            return
          }

        }
        // A characteristic absent from its service is skipped when optional and fails the walk
        // otherwise.
        if (!configuration.isOptional()) {
          publishFail(configuration)
        } else {
          enableNext()
        }
      } else {
        // A missing service fails the walk whether or not the configuration is optional.
        publishFail(configuration)
      }
    } else {
      publishSuccess()
    }
  }

  private fun publishSuccess() {
    listener.onAllEnabled()
  }

  private fun publishSuccess(characteristic: BluetoothGattCharacteristic,
                             configuration: CharacteristicConfiguration) {
    listener.onEnabled(characteristic, configuration)
  }

  private fun publishFail(configuration: CharacteristicConfiguration) {
    // Cancels before notifying, so an enableNext issued from inside onEnableFailed does nothing.
    cancel()
    listener.onEnableFailed(configuration)
  }

  @Synchronized fun cancel() {
    cancelled = true
  }

  interface Listener {
    fun onAllEnabled()
    fun onEnabled(characteristic: BluetoothGattCharacteristic,
                  configuration: CharacteristicConfiguration)
    fun onEnableFailed(configuration: CharacteristicConfiguration)
  }

}
