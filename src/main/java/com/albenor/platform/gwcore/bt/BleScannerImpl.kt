/*
 * Bridges Android BLE scanning to the native BleScanner. The constructor guards this object in a
 * shared CorePersistence, applies native ownership, and picks a Lollipop or JellyBean platform
 * scanner, both feeding onScanResult. Each scan session caches one shared native device wrapper
 * per address. Every result is published only while the native peer still exists. Native deletion
 * reaches close through deleteListener.
 */
package com.albenor.platform.gwcore.bt

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build

import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.CorePersistence
import com.albenor.platform.gwcore.core.BleScanResult
import com.albenor.platform.gwcore.core.BleScanner
import com.albenor.platform.gwcore.core.BluetoothDeviceSharedPtr
import com.albenor.platform.gwcore.core.DeleteListener
import com.albenor.platform.gwcore.core.jgwcore
import com.albenor.platform.gwcore.toCoreData

import java.io.Closeable

class BleScannerImpl(
        private val context: Context,
        private val corePersistence: CorePersistence<BleScannerImpl>,
        isSelfMemoryOwnership: Boolean  // this class is manually memory managed
): BleScanner(), Closeable {

    private val platformScanner: PlatformScanner
    /**
     * Maps a device address to its shared native wrapper, so repeated advertisements in one scan
     * reuse a single wrapper; the map is emptied on both start and stop.
     */
    private val deviceCache = mutableMapOf<String, BluetoothDeviceSharedPtr>()

    init {

        L.d(this, "guard")
        // Paired with corePersistence.release in close.
        this.corePersistence.guard(this)

        if (isSelfMemoryOwnership) {
            swigTakeOwnership()  // tell swig to delete this object with the native object
        } else {
            swigReleaseOwnership()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            platformScanner = LollipopScanner(::onScanResult)
        } else {
            platformScanner = JellyBeanScanner(::onScanResult)
        }
    }

    override fun onStartScan() {
        deviceCache.clear()
        platformScanner.start()
    }

    override fun onStopScan() {
        platformScanner.stop()
        deviceCache.clear()
    }

    @Synchronized
    override fun publishScanResult(result: BleScanResult?) {
        if (isNativeAlive()) {
            super.publishScanResult(result)
        } else {
            L.d(this, "publishScanResult: native object is already dead")
        }
    }

    @Synchronized
    override fun close() {
        // delete runs first so that isNativeAlive reports false for any later publish; only then
        // is the guard released.
        delete()
        corePersistence.release(this)
    }

    /**
     * BluetoothAdapterImpl.createLeScanner passes this to makeShared, so deleting the native
     * shared object calls close on this scanner.
     */
    val deleteListener: DeleteListener = object : DeleteListener() {
        override fun onDelete() {
            L.d(this, "DeleteListener.onDelete")
            close()
        }
    }

    // -- private:

    private fun onScanResult(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
        // The first sighting of an address creates a wrapper with ownership released and caches
        // its shared pointer; later sightings reuse it.
        val coreDevice = if (deviceCache.containsKey(device.address)) {
            deviceCache[device.address]!!
        } else {
            jgwcore.makeShared(BluetoothDeviceImpl(context, device, false)).apply {
                deviceCache[device.address] = this
            }
        }
        val coreData = scanRecord.toCoreData()
        val result = BleScanResult(coreDevice, rssi, coreData, null)
        // The temporaries are deleted right after use, and the result is deleted only after
        // publishScanResult returns.
        coreData.delete()
        publishScanResult(result)
        result.delete()
    }

    /**
     * SWIG's delete zeroes the stored C pointer, so zero means the native object is gone.
     */
    private fun isNativeAlive() = BleScanner.getCPtr(this) != 0L
}
