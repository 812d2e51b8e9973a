/*
 * Drives one Bluetooth LE device's GATT link on behalf of a native Gatt proxy. connect() starts a
 * BluetoothStateMonitor whose ON and OFF events stop and restart the Android BluetoothGatt. The
 * btGattCallback then walks through connection, service discovery and characteristic enabling
 * before publishConnect hands the characteristic vector to the native side. connectionState is the
 * state asked for and reported upward, currentGattConnectionState is the last state the stack
 * reported, and resetGatt combines both to decide whether to close, reopen or first disconnect the
 * link. Timers, callbacks and API calls all change this state under the instance's monitor.
 */
package com.albenor.platform.gwcore.bt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.log.L
import com.albenor.platform.commons.util.doAsync
import com.albenor.platform.commons.util.schedule
import com.albenor.platform.gwcore.core.CharacteristicConfiguration
import com.albenor.platform.gwcore.core.CharacteristicConfigurations
import com.albenor.platform.gwcore.core.CharacteristicSharedPtrVector
import com.albenor.platform.gwcore.core.DeleteListener
import com.albenor.platform.gwcore.core.Gatt
import com.albenor.platform.gwcore.core.GattConnectionError
import com.albenor.platform.gwcore.core.GattDisconnectReason
import com.albenor.platform.gwcore.core.jgwcore

import java.io.Closeable
import java.util.concurrent.ScheduledFuture

/**
 * selfMemoryOwnership decides, in init, whether deleting this proxy also frees the native object.
 */
internal class GattImpl(private val context: Context,
                        private val bluetoothDevice: BluetoothDevice,
                        configurations: CharacteristicConfigurations,
                        selfMemoryOwnership: Boolean)
    : Gatt(configurations), Closeable {

    /**
     * The device address in the tag keeps log lines from several devices apart.
     */
    internal val tag: String = "${GattImpl::class.java.simpleName}(${bluetoothDevice.address})"
    /**
     * How long waitAnotherGattConnectionState gives the stack to report a different state before
     * its action runs.
     */
    private val gattConnectionStateSwitchTimeout: Time = Time.fromMillis(2000)
    /**
     * Armed by every startGatt; if no onConnectionStateChange cancels it within 30 s, the link is
     * reset.
     */
    private val resetGattTimeout: Time = Time.fromSeconds(30f)

    /**
     * Non-null only while descriptor writes are in progress; onAllEnabled treats null as
     * "cancelled" and ignores a late completion.
     */
    internal var characteristicsEnabler : CharacteristicsEnabler? = null

    /**
     * BluetoothProfile.STATE_* value from the last callback.
     */
    internal var currentGattConnectionState : Int = BluetoothProfile.STATE_DISCONNECTED

    /**
     * The timer block re-checks this handle under the lock, because cancel(false) cannot stop a
     * block that is already waiting for the monitor.
     */
    internal var resetGattAwaiter : ScheduledFuture<*>? = null
    
    /**
     * Null until the first connectGatt and again after resetGatt closes it; a non-null handle is
     * reused through connect().
     */
    private var btGatt : BluetoothGatt? = null
    
    /**
     * Routes write results and notifications by UUID to the CharacteristicImpl objects registered
     * in setupCharacteristics.
     */
    internal val characteristicCallback = CompositeCharacteristicCallback()
    
    /**
     * Moves DISCONNECTED to CONNECTING in connect, to CONNECTED only in onAllEnabled, to
     * DISCONNECTING in disconnect, and back to DISCONNECTED only in resetGatt once the stack
     * reports the link down.
     */
    internal var connectionState: DeviceConnectionState = DeviceConnectionState.DISCONNECTED

    /**
     * Present between connect and disconnect; its ON events are what open the GATT link.
     */
    private var btStateMonitor: BluetoothStateMonitor? = null

    /**
     * Refilled on each setupCharacteristics and passed to publishConnect.
     */
    private val characteristics: CharacteristicSharedPtrVector = CharacteristicSharedPtrVector()
    
    private var anotherConnectionStateAwaiter : ScheduledFuture<*>? = null

    /**
     * onDelete takes the same lock as the publish methods, so an isNativeAlive check and the call
     * that follows it cannot interleave with the release.
     */
    val deleteListener: DeleteListener = object : DeleteListener() {
        override fun onDelete() {
            synchronized(this@GattImpl) {
                L.d(this, "DeleteListener.onDelete")
                delete()
            }
        }
    }

    init {
        // With SWIG ownership taken, delete() frees the native object; released, the native side
        // keeps that duty.
        if (selfMemoryOwnership) {
            swigTakeOwnership()
        } else {
            swigReleaseOwnership()
        }
    }

    /**
     * Frees the characteristic vector before the proxy. After this, isNativeAlive is false and the
     * publish methods only log.
     */
    override fun close() {
        characteristics.delete()
        delete()
    }

    @Synchronized
    override fun connect() {
        L.d(tag, "connect")
        // Acts only from DISCONNECTED, so repeated calls while connecting or connected do nothing.
        // The link itself is opened by startGatt once the monitor reports BluetoothState.ON.
        when {
            connectionState == DeviceConnectionState.DISCONNECTED -> {
                connectionState = DeviceConnectionState.CONNECTING
                onConnect()
            }
        }
    }

    @Synchronized
    override fun disconnect() {
        L.d(tag, "disconnect")
        // DISCONNECTING makes startGatt do nothing, and makes resetGatt end in DISCONNECTED with
        // reason REQUESTED.
        when {
            isWorking() -> {
                connectionState = DeviceConnectionState.DISCONNECTING
                onDisconnect()
            }
        }
    }

    @Synchronized
    override fun reconnect() {
        L.d(tag, "reconnect")
        when {
            // connectionState is kept. Example: while CONNECTED with the stack connected,
            // resetGatt only calls disconnect(). The callback then moves to CONNECTING, publishes
            // CONNECTION_LOST and starts the link again.
            isWorking() -> {
                resetGatt()
            }
        }
    }

    @Synchronized
    override fun publishConnect(characteristicsVector: CharacteristicSharedPtrVector?) {
        // SWIG getCPtr yields 0 after delete(), so calling the native base then would reach a
        // freed object.
        if(isNativeAlive()) {
            super.publishConnect(characteristicsVector)
        } else {
            L.d(this, "publishConnect: native object is already dead")
        }
    }

    @Synchronized
    override fun publishDisconnect(reason: GattDisconnectReason?) {
        if(isNativeAlive()) {
            super.publishDisconnect(reason)
        } else {
            L.d(this, "publishDisconnect: native object is already dead")
        }
    }

    @Synchronized
    override fun publishError(error: GattConnectionError?) {
        if(isNativeAlive()) {
            super.publishError(error)
        } else {
            L.d(this, "publishError: native object is already dead")
        }
    }

    /**
     * Writes are dropped unless CONNECTED; the result comes back through onCharacteristicWrite.
     */
    @Synchronized
    fun writeCharacteristic(characteristic: BluetoothGattCharacteristic) {
        when(connectionState) {
            DeviceConnectionState.CONNECTED -> {
                btGatt?.writeCharacteristic(characteristic)
            }
            else -> {}
        }
    }

    private fun isNativeAlive() : Boolean = getCPtr(this) != 0L

    @Synchronized
    private fun onConnect() {
        L.d(tag, "onConnect")
        // The listener takes the lock itself, since monitor events arrive outside any synchronized
        // caller.
        btStateMonitor = BluetoothStateMonitor(context, object : BluetoothStateListener {
            override fun onBluetoothStateChanged(state: BluetoothState) {
                L.i(tag, "onBluetoothStateChanged: state=${state}")
                synchronized(this@GattImpl) {
                    when(state) {
                        BluetoothState.ON -> {
                            // stopGatt runs first so that a CONNECTED link drops to CONNECTING,
                            // because startGatt acts only in CONNECTING.
                            stopGatt()
                            startGatt()
                        }
                        BluetoothState.OFF -> {
                            // connectionState stays CONNECTING, so a later ON reconnects.
                            stopGatt()
                        }
                        else -> {
                            L.d(tag, "onBluetoothStateChanged do nothing")
                        }
                    }
                }
            }
        })
        btStateMonitor?.start()
    }

    @Synchronized
    private fun onDisconnect() {
        L.d(tag, "onDisconnect")
        // The monitor is stopped first so that a Bluetooth ON event cannot restart the link while
        // it is being torn down.
        btStateMonitor?.stop()
        btStateMonitor = null
        resetGatt()
    }
    
    @Synchronized
    internal fun startGatt() {
        L.i(tag, "startGatt: gatt=${btGatt}, connectionState=$connectionState")
        // Ignored in every other state, for example after disconnect() has set DISCONNECTING.
        when(connectionState) {
            DeviceConnectionState.CONNECTING -> {
                when {
                    btGatt == null -> {
                        // autoConnect is false, which asks the stack for a direct connection
                        // attempt.
                        btGatt = bluetoothDevice.connectGatt(context, false, btGattCallback)
                    }
                    else -> {
                        btGatt?.connect()
                    }
                }
                scheduleGattReset()
            }
            else -> {}
        }
    }

    /**
     * Not synchronized; its only caller here, the monitor listener, already holds the lock. It
     * acts only when CONNECTED.
     */
    private fun stopGatt() {
        when(connectionState) {
            DeviceConnectionState.CONNECTED -> {
                cancelWaitAnotherGattConnectionState()
                cancelCharacteristicsEnabler()
                // The stack state is marked down ahead of its callback, so a resetGatt before that
                // callback closes the handle instead of asking to disconnect.
                currentGattConnectionState = BluetoothProfile.STATE_DISCONNECTED
                connectionState = DeviceConnectionState.CONNECTING
                btGatt?.disconnect()
                publishDisconnect(GattDisconnectReason.CONNECTION_LOST)
            }
            else -> {}
        }
    }

    @Synchronized
    internal fun resetGatt() {
        L.i(tag, "resetGatt: currentGattConnectionState=$currentGattConnectionState, connectionState=$connectionState")
        cancelWaitAnotherGattConnectionState()
        cancelCharacteristicsEnabler()
        // Example: disconnect() while connected finds STATE_CONNECTED and only calls
        // btGatt.disconnect(). The callback stores STATE_DISCONNECTED, sees DISCONNECTING and
        // calls resetGatt again, which now closes the handle and publishes REQUESTED.
        when (currentGattConnectionState) {
            BluetoothProfile.STATE_DISCONNECTED -> {
                btGatt?.close()
                // Nulling the handle makes the next startGatt call connectGatt afresh rather than
                // connect().
                btGatt = null
                when (connectionState) {
                    DeviceConnectionState.DISCONNECTING -> {
                        connectionState = DeviceConnectionState.DISCONNECTED
                        publishDisconnect(GattDisconnectReason.REQUESTED)

                    }
                    DeviceConnectionState.CONNECTING -> {
                        startGatt()
                    }
                    else -> {}
                }
            }
            else -> {
                // The link is still up or changing, so only a disconnect is requested. The
                // resulting onConnectionStateChange calls resetGatt or startGatt.
                btGatt?.disconnect()
            }
        }
    }

    @Synchronized
    internal fun setupCharacteristics(gatt: BluetoothGatt) {
        // Routes and the vector from an earlier session are cleared before the new enabling run.
        characteristicCallback.clear()
        characteristics.clear()
        characteristicsEnabler = CharacteristicsEnabler(gatt, configurations(), object : CharacteristicsEnabler.Listener {
            override fun onEnabled(characteristic: BluetoothGattCharacteristic,
                                   configuration: CharacteristicConfiguration) {
                L.d(tag, "CharacteristicsEnabler: characteristic ${chId(configuration)} is enabled")
                synchronized(this@GattImpl) {
                    val impl = CharacteristicImpl(characteristic, this@GattImpl, configuration, false)
                    characteristicCallback.add(characteristic.uuid, impl)
                    val shared = jgwcore.makeShared(impl)
                    characteristics.add(shared)
                    shared.delete()
                }
            }

            override fun onEnableFailed(configuration: CharacteristicConfiguration) {
                L.d(tag, "CharacteristicsEnabler: characteristic ${chId(configuration)} is not found")
                synchronized(this@GattImpl) {
                }
            }

            // id() returns a native object that is deleted right after being turned into a string,
            // which is only used for logging.
            private fun chId(configuration: CharacteristicConfiguration) = configuration.id()
                    .let {
                        val id = CharacteristicUtils.javaUuid(it).toString()
                        it.delete()
                        id
                    }

            override fun onAllEnabled() {
                L.d(tag, "CharacteristicsEnabler: All characteristics are enabled")
                synchronized(this@GattImpl) {
                    when {
                        // A null enabler means a cancel already ran, so a completion arriving
                        // after it is dropped.
                        characteristicsEnabler != null -> {
                            characteristicsEnabler = null
                            when {
                                // Both checks are needed because a disconnect request or a link
                                // drop can happen while descriptors are still being written.
                                connectionState == DeviceConnectionState.CONNECTING
                                        && currentGattConnectionState == BluetoothProfile.STATE_CONNECTED -> {
                                    connectionState = DeviceConnectionState.CONNECTED
                                    L.d(tag, "onAllEnabled connectionState=$connectionState")
                                    publishConnect(characteristics)
                                }
                            }
                        }
                    }
                }
            }
        })
        // Enables the first characteristic; onDescriptorWrite advances to each next one.
        characteristicsEnabler?.enableNext()
    }

    @Synchronized
    internal fun waitAnotherGattConnectionState(awaiter : () -> Unit) {
        anotherConnectionStateAwaiter = schedule(gattConnectionStateSwitchTimeout) {
            synchronized(this@GattImpl) {
                // The field is re-read under the lock. A cancel after the timer fired has nulled
                // it or marked it cancelled, and the action is then skipped.
                anotherConnectionStateAwaiter?.let {
                    when (it.isCancelled) {
                        false -> {
                            awaiter()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    @Synchronized
    internal fun cancelWaitAnotherGattConnectionState() {
        anotherConnectionStateAwaiter?.cancel(false)
        anotherConnectionStateAwaiter = null
    }

    @Synchronized
    private fun scheduleGattReset() {
        L.i(tag, "scheduleGattReset")
        resetGattAwaiter = schedule(resetGattTimeout) {
            synchronized(this@GattImpl) {
                L.i(tag, "scheduleGattReset working")
                resetGattAwaiter?.let {
                    when (it.isCancelled) {
                        false -> {
                            // resetGatt is handed to doAsync instead of being called inside the
                            // timer block.
                            doAsync { resetGatt() }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    @Synchronized
    internal fun cancelGattReset() {
        L.d(tag, "cancelGattReset")
        resetGattAwaiter?.cancel(false)
        resetGattAwaiter = null
    }

    @Synchronized
    internal fun cancelCharacteristicsEnabler() {
        characteristicsEnabler?.cancel()
        characteristicsEnabler = null
    }

    @Synchronized
    internal fun discoverServices(gatt : BluetoothGatt?) {
        L.d(tag, "discoverServices")
        when {
            // discoverServices returns false when discovery cannot start, so the link is reset
            // instead of waiting for onServicesDiscovered. A null gatt compares unequal to false
            // and is ignored.
            gatt?.discoverServices() == false -> {
                L.d(tag, "failed to start discover services")
                resetGatt()
            }
        }
    }

    /**
     * Not synchronized; it only reads the field.
     */
    internal fun isWorking() : Boolean {
        return when(connectionState) {
            DeviceConnectionState.CONNECTED,
            DeviceConnectionState.CONNECTING -> true
            else -> false
        }
    }

    private val btGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            L.d(tag, "onConnectionStateChange: status=$status, newState=${connectionStateToString(newState)}")
            // Any new stack state makes the pending timers and the enabling run stale, so all
            // three are cancelled before the state is stored.
            synchronized(this@GattImpl) {
                L.d(tag, "onConnectionStateChange: prevState=${connectionState.toString()}")
                cancelWaitAnotherGattConnectionState()
                cancelCharacteristicsEnabler()
                cancelGattReset()
                currentGattConnectionState = newState
                when (connectionState) {
                    DeviceConnectionState.DISCONNECTING,
                    DeviceConnectionState.DISCONNECTED -> {
                        // The link is no longer wanted. resetGatt closes it once
                        // STATE_DISCONNECTED is stored, or asks again to disconnect.
                        doAsync { resetGatt() }
                    }
                    else -> {
                        // Only a link that was established can be lost.
                        val wasConnected = connectionState == DeviceConnectionState.CONNECTED
                        connectionState = DeviceConnectionState.CONNECTING
                        if (wasConnected) publishDisconnect(GattDisconnectReason.CONNECTION_LOST)
                        when (newState) {
                            BluetoothProfile.STATE_DISCONNECTED -> {
                                // A dropped link is retried for as long as CONNECTING holds.
                                doAsync { startGatt() }
                            }
                            BluetoothProfile.STATE_CONNECTED -> {
                                when {
                                    // Connected but with a failed status: the stack gets 2 s to
                                    // report another state. Any new callback cancels the wait;
                                    // otherwise resetGatt runs.
                                    status != BluetoothGatt.GATT_SUCCESS -> waitAnotherGattConnectionState { resetGatt() }
                                    else -> discoverServices(gatt)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            L.d(tag, "onServicesDiscovered: status=$status")
            synchronized(this@GattImpl) {
                when {
                    // Late results are ignored once the request is withdrawn or the stack reports
                    // the link down.
                    connectionState == DeviceConnectionState.CONNECTING
                            && currentGattConnectionState == BluetoothProfile.STATE_CONNECTED -> {
                        when (status) {
                            BluetoothGatt.GATT_SUCCESS -> {
                                // Connection priority is requested before the characteristics are
                                // enabled.
                                setupConnectionParams(gatt)
                                setupCharacteristics(gatt)
                            }
                            else -> {
                                resetGatt()
                            }
                        }
                    }
                }
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            synchronized(this@GattImpl) {
                L.d(tag, "onDescriptorWrite: descriptor=${descriptor.uuid}, status=$status")
                // Each descriptor write result advances the enabler, whatever its status.
                characteristicsEnabler?.let {
                    it.enableNext()
                }
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            synchronized(this@GattImpl) {
                when {
                    // Writes and notifications are forwarded only while CONNECTING or CONNECTED.
                    isWorking() -> {
                        characteristicCallback.onCharacteristicWrite(characteristic, status)
                    }
                }
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            synchronized(this@GattImpl) {
                when {
                    isWorking() -> {
                        characteristicCallback.onCharacteristicChanged(characteristic.uuid, characteristic.value)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        private fun setupConnectionParams(gatt: BluetoothGatt) {
            try {
                when {
                    // requestConnectionPriority exists only from API 21 (LOLLIPOP) on.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
                    }
                }
            } catch (e: Error) {
            }
        }

        @JvmStatic
        private fun connectionStateToString(state: Int): String = when (state) {
            BluetoothProfile.STATE_DISCONNECTED -> "DISCONNECTED"
            BluetoothProfile.STATE_CONNECTING -> "CONNECTING"
            BluetoothProfile.STATE_CONNECTED -> "CONNECTED"
            BluetoothProfile.STATE_DISCONNECTING -> "DISCONNECTING"
            else -> "UNEXPECTED ($state)"
        }
    }

}
