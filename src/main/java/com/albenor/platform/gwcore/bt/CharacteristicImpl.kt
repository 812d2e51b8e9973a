/*
 * Binds one Android GATT characteristic to a core Characteristic. write sends core data through
 * the owning GattImpl, and GATT events arriving through GattCharacteristicCallback are turned back
 * into core data and published. Both directions pass through a replaceable IOStrategy: direct by
 * default, or caching when setIOStrategy selects it, which hides notifications that echo recent
 * writes. The last written payload is kept so the write-completion callback can report which bytes
 * it refers to.
 */
package com.albenor.platform.gwcore.bt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.core.Characteristic
import com.albenor.platform.gwcore.core.CharacteristicConfiguration
import com.albenor.platform.gwcore.core.CharacteristicIOStrategy
import com.albenor.platform.gwcore.core.RawData
import com.albenor.platform.gwcore.toByteArray
import com.albenor.platform.gwcore.toCoreDataPtr
import java.io.Closeable
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

class CharacteristicImpl
internal constructor(private val characteristic: BluetoothGattCharacteristic,
            private val gattImpl: GattImpl,
            configuration: CharacteristicConfiguration,
            isSelfMemoryOwnership: Boolean)
  : Characteristic(configuration), Closeable, GattCharacteristicCallback {

  companion object {
    private const val MAX_CACHE_SIZE = 2
    private const val MIN_DATA_LENGTH = 2
  }

  // Decides whether this SWIG proxy or the native side owns the underlying native object, which
  // governs whether the delete call in close frees it.
  init {
    if (isSelfMemoryOwnership) {
      swigTakeOwnership()
    } else {
      swigReleaseOwnership()
    }
  }

  private val tag: String = CharacteristicImpl::class.simpleName ?: "CharacteristicImpl"

  // Starts as direct and is replaced whole by setIOStrategy, so the caching history is discarded
  // on every switch.
  private var ioStrategy: IOStrategy = directIOStrategy()
  // Holds only the most recent payload, so a completion callback reports whichever write was
  // started last.
  private val written = AtomicReference<ByteArray>()

  override fun close() {
    delete()
  }

  override fun write(data: RawData) {
    // Locking the shared GattImpl keeps the recorded payload and its GATT write together for every
    // CharacteristicImpl that shares this GattImpl.
    synchronized(gattImpl) {
      val byteData = data.toByteArray()
      written.set(byteData)
      ioStrategy.write(byteData)
    }
  }

  override fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic, status: Int) {
    // The native buffer exists only for the publish call and is freed right after it.
    val dataPtr = written.get().toCoreDataPtr()
    if (status != BluetoothGatt.GATT_SUCCESS) {
      publishWriteError(dataPtr, status)
    } else {
      publishWrite(dataPtr)
    }
    dataPtr.delete()
  }

  override fun onCharacteristicChanged(characteristicId: UUID, data: ByteArray) {
    // Payloads shorter than MIN_DATA_LENGTH, such as a 1-byte notification, are logged and dropped
    // before reaching the strategy.
    if (isDataSizeCorrect(data)) {
      ioStrategy.read(data)
    } else {
      L.e(tag, "onCharacteristicChanged data size is incorrect ${data.size}")
    }
  }

  override fun setIOStrategy(ioStrategy: CharacteristicIOStrategy) {
    // Caching needs both a non-DIRECT request and CACHING enabled in the configuration; requesting
    // CACHING when the configuration lacks it still yields direct IO.
    this.ioStrategy = if (ioStrategy == CharacteristicIOStrategy.DIRECT
            || !config().ioStrategies().isEnabled(CharacteristicIOStrategy.CACHING)) {
      L.d(tag, "enable direct io for characteristics: ${characteristic.uuid}")
      directIOStrategy()
    } else {
      L.d(tag, "enable caching io for characteristics: ${characteristic.uuid}")
      cachingIOStrategy()
    }
  }

  private fun cachingIOStrategy() = object : IOStrategy {
    private val writeCache = mutableListOf<ByteArray>()

    override fun write(data: ByteArray) {
      // Keeps the last MAX_CACHE_SIZE writes, oldest first: after writing A, B and C the cache is
      // [B, C], so a later notification of A is published and one of B is suppressed.
      if (writeCache.size == MAX_CACHE_SIZE) {
        writeCache.removeAt(0)
      }
      writeCache.add(data)

      characteristic.value = data
      gattImpl.writeCharacteristic(characteristic)
    }

    override fun read(data: ByteArray) {
      // incoming data equal to a recently written value is not published
      if (writeCache.any { it.contentEquals(data) }) {
        L.e(tag, "attempt to read data found in cache")
      } else {
        val dataPtr = data.toCoreDataPtr()
        publishUpdate(dataPtr)
        dataPtr.delete()
      }
    }

  }

  private fun directIOStrategy() = object : IOStrategy {
    override fun write(data: ByteArray) {
      characteristic.value = data
      gattImpl.writeCharacteristic(characteristic)
    }

    override fun read(data: ByteArray) {
      val dataPtr = data.toCoreDataPtr()
      publishUpdate(dataPtr)
      dataPtr.delete()
    }
  }

  // write pushes bytes to the remote characteristic; read handles an incoming value that has
  // already passed the size check.
  interface IOStrategy {
    fun write(data: ByteArray)
    fun read(data: ByteArray)
  }

  private fun isDataSizeCorrect(data: ByteArray) = data.size >= MIN_DATA_LENGTH

}
