/*
 * Connects the gateway to the gateway UI. It mirrors the working state's name into gatewayName,
 * toggles the gateway between started and stopped, and relays native device events to one UI
 * listener. Every native device object is converted into a PlatformDeviceInfoImpl before it is
 * handed on. The name subscription is made once at construction, and only if the gateway is
 * already working then; onCleared releases it. The core device listener is attached to the working
 * state only when setDevicesListener is called while that state is current.
 */
package com.albenor.platform.android.app.working.gateway

import android.arch.lifecycle.ViewModel
import com.albenor.platform.android.app.App
import com.albenor.platform.android.commons.property.InMemoryProperty
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.android.commons.property.unSubscribe
import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.convertPlatformDeviceInfoIntoImpl
import com.albenor.platform.gwcore.core.DevicesListener
import com.albenor.platform.gwcore.core.PlatformDeviceInfo
import com.albenor.platform.gwcore.core.PlatformDeviceInfoVector
import com.albenor.platform.gwcore.gateway.Gateway
import com.albenor.platform.gwcore.gateway.State
import com.albenor.platform.gwcore.gateway.StateAuthenticating
import com.albenor.platform.gwcore.gateway.StateIdle
import com.albenor.platform.gwcore.gateway.StateUserCredentialsRequired
import com.albenor.platform.gwcore.gateway.StateVisitor
import com.albenor.platform.gwcore.gateway.StateWorking
import com.albenor.platform.gwcore.gateway.WorkingStateStatus
import com.albenor.platform.gwcore.pd.IDevicesListener
import com.albenor.platform.gwcore.pd.PlatformDeviceInfoImpl
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class GatewayViewModel : ViewModel() {

    companion object {
        internal val TAG = GatewayViewModel::class.java.simpleName
    }

    @Inject
    lateinit var gateway: Gateway

    /**
     * This stays empty unless the gateway was in StateWorking when this view model was built.
     */
    val gatewayName = InMemoryProperty("")
    val gatewayId: Property<String>
        get() = gateway.id
    val gatewayState: Property<State<*>?>
        get() = gateway.state

    /**
     * The working state's name that gatewayName follows, released in onCleared.
     */
    private var followedName: Property<String>? = null

    init {
        App.DI.inject(this)
        gateway.state.value?.accept(object : StateVisitor() {
            override fun visit(state: StateWorking) {
                subscribe(state.name, true, ::onGatewayNameChanged)
                // The exact property is kept so that onCleared unsubscribes from it even if the
                // gateway state changes later.
                followedName = state.name
            }
        })
    }

    fun manageGatewayStatus() {
        gateway.state.value?.accept(object : StateVisitor() {
            override fun visit(state: StateWorking) {
                // This toggles the gateway: STARTED leads to stop() and STOPPED leads to start().
                // Any other status is only logged and left unchanged.
                when (state.status.value) {
                    WorkingStateStatus.STARTED -> state.stop()
                    WorkingStateStatus.STOPPED -> state.start()
                    else -> L.d(TAG, "manageGatewayStatus incorrect state ${state.status.value}")
                }
            }
        })
    }

    private val coreDevicesListener = object : DevicesListener() {
        override fun onAdded(devicesInfo: PlatformDeviceInfoVector) {
            // The vector is read by index up to its converted size. A size of 0 passes an empty
            // list to the listener.
            val size = devicesInfo.size().toInt()
            val devicesInfoImpl = mutableListOf<PlatformDeviceInfoImpl>()
            for (i in 0 until size) {
                val info = devicesInfo.get(i)
                devicesInfoImpl.add(convertPlatformDeviceInfoIntoImpl(info))
                // release the native object once it has been converted
                info.delete()
            }
            // The whole batch goes to the UI listener in one call. If no listener is set, the
            // converted list is dropped.
            devicesListener.get()?.onAdded(devicesInfoImpl)
        }

        override fun onRemoved(deviceInfo: PlatformDeviceInfo) {
            val devInfoImpl = convertPlatformDeviceInfoIntoImpl(deviceInfo)
            devicesListener.get()?.onRemoved(devInfoImpl)
        }

        override fun onUpdated(deviceInfo: PlatformDeviceInfo) {
            val devInfoImpl = convertPlatformDeviceInfoIntoImpl(deviceInfo)
            devicesListener.get()?.onUpdated(devInfoImpl)
        }
    }

    /**
     * Each callback reads this reference, so a listener replaced or cleared through
     * setDevicesListener takes effect on the next event.
     */
    private val devicesListener = AtomicReference<IDevicesListener>()

    fun setDevicesListener(listener: IDevicesListener?) {
        // The listener is stored before the state check, so it is kept even when the gateway is
        // not working yet.
        this.devicesListener.set(listener)
        gateway.state.value?.accept(object : StateVisitor() {

            // The non-working overloads only defer to the base visitor. In those states the core
            // listener is not attached until setDevicesListener is called again while working.
            override fun visit(state: StateIdle) {
                super.visit(state)
            }

            override fun visit(state: StateAuthenticating) {
                super.visit(state)
            }

            override fun visit(state: StateUserCredentialsRequired) {
                super.visit(state)
            }

            override fun visit(state: StateWorking) {
                with(state) {
                    // Unsubscribing first keeps the core listener registered at most once. Calling
                    // with listener A and then B leaves one subscription, and calling with null
                    // leaves none.
                    unSubscribeDevicesListener(coreDevicesListener)
                    if (listener != null) {
                        subscribeDevicesListener(coreDevicesListener)
                    }
                }
            }
        })
    }

    override fun onCleared() {
        // This is null when the gateway was not working at construction, in which case there is
        // nothing to release.
        followedName?.let { unSubscribe(it, ::onGatewayNameChanged) }
    }

    private fun onGatewayNameChanged(property: Property<String>, newValue: String) {
        gatewayName.value = newValue
    }
}
