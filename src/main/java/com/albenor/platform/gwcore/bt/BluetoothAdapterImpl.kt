/*
 * Exposes the system Bluetooth adapter to the native core. It reports whether Bluetooth is enabled
 * and creates BLE scanners as native shared pointers. All scanners it creates share one
 * CorePersistence.
 */
package com.albenor.platform.gwcore.bt

import android.content.Context

import com.albenor.platform.gwcore.CorePersistence
import com.albenor.platform.gwcore.core.BleScannerSharedPtr
import com.albenor.platform.gwcore.core.BluetoothAdapter
import com.albenor.platform.gwcore.core.jgwcore

class BluetoothAdapterImpl(
        private val context: Context,
        isSelfMemoryOwnership: Boolean
): BluetoothAdapter() {

    init {
        if (isSelfMemoryOwnership) {
            swigTakeOwnership()
        } else {
            swigReleaseOwnership()
        }
    }

    override fun isBluetoothEnabled(): Boolean {
        val adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter()
        return adapter.isEnabled
    }

    override fun createLeScanner(): BleScannerSharedPtr {
        // The scanner is built with ownership released, and its deleteListener is attached so that
        // native deletion closes it.
        val scanner = BleScannerImpl(context, corePersistence, false)
        return jgwcore.makeShared(scanner, scanner.deleteListener)
    }

    private val corePersistence = CorePersistence<BleScannerImpl>()
}
