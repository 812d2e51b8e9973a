/*
 * Wraps one Android BluetoothDevice for the native core, copying its name and address once at
 * construction. Each createGatt call builds a new GattImpl with the default characteristic
 * configurations. It returns that GattImpl as a shared pointer tied to the GATT's deleteListener.
 */
package com.albenor.platform.gwcore.bt

import android.content.Context

import com.albenor.platform.gwcore.core.CharacteristicConfigurations
import com.albenor.platform.gwcore.core.GattSharedPtr
import com.albenor.platform.gwcore.core.jgwcore

class BluetoothDeviceImpl(
        private val context: Context,
        private val bluetoothDevice: android.bluetooth.BluetoothDevice,
        isSelfMemoryOwnership: Boolean
): com.albenor.platform.gwcore.core.BluetoothDevice() {

    init {
        if (isSelfMemoryOwnership) {
            swigTakeOwnership()
        } else {
            swigReleaseOwnership()
        }
    }

    override fun name() = name
    override fun address() = address
    override fun createGatt(): GattSharedPtr {
        val defaultConfigurations: CharacteristicConfigurations = jgwcore.getDEFAULT_CONFIGURATIONS()
        val gatt = GattImpl(context, bluetoothDevice, defaultConfigurations, false)
        return jgwcore.makeShared(gatt, gatt.deleteListener)
    }

    /**
     * A null name or address is stored as an empty string. Changes made on the device after
     * construction are not seen.
     */
    private val name: String = bluetoothDevice.name ?: ""
    private val address: String = bluetoothDevice.address ?: ""
}
