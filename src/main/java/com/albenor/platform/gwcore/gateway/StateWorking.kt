/*
 * Wraps a core working-state object as an app-side state. Each of the four core values (status,
 * name, cloud-connected and network-connected flags) is copied into an in-memory property at
 * construction, and a core observer then writes every change into that property. Edits to the name
 * property are written back to the core. dispose releases the core subscriptions and observers.
 * start, stop, shutdown and the device-listener methods forward to the core state.
 */
package com.albenor.platform.gwcore.gateway

import com.albenor.platform.android.commons.property.InMemoryProperty
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.gwcore.core.BoolObserver
import com.albenor.platform.gwcore.core.DevicesListener
import com.albenor.platform.gwcore.core.GwStateWorking
import com.albenor.platform.gwcore.core.StringObserver
import com.albenor.platform.gwcore.core.SubscriptionPtr
import com.albenor.platform.gwcore.core.WorkingStateStatusObserver
import com.albenor.platform.gwcore.core.jgwcore

class StateWorking(coreState: GwStateWorking) : State<GwStateWorking>(coreState) {
    val status: Property<WorkingStateStatus>
    val name: Property<String>
    val isCloudConnected: Property<Boolean>
    val isNetworkConnected: Property<Boolean>

    /**
     * Core-side observers, kept in fields so that dispose can delete each one after its
     * subscription.
     */
    private val coreStateObserver : WorkingStateStatusObserver
    private val coreNameObserver : StringObserver
    private val coreIsCloudConnectedObserver : BoolObserver
    private val coreIsNetworkConnectedObserver : BoolObserver
    /**
     * Handles returned by the core subscribe calls; dispose deletes each one before the observer
     * it was registered with.
     */
    private val coreStatusSubscription: SubscriptionPtr
    private val coreNameSubscription: SubscriptionPtr
    private val coreIsCloudConnectedSubscription: SubscriptionPtr
    private val coreIsNetworkConnectedSubscription: SubscriptionPtr

    override fun onAccept(visitor: StateVisitor) {
        visitor.visit(this)
    }

    init {
        // Current core values are read before subscribing, so each property holds a real value
        // even before any change notification arrives; the status is mapped to the app enum by
        // position.
        val coreStatus = coreState.status().value().toAppStatus()
        status = InMemoryProperty(coreStatus)

        val coreName = coreState.name().value()
        name = InMemoryProperty(coreName)

        val coreIsCloudConnected = coreState.isCloudConnected().value()
        isCloudConnected = InMemoryProperty(coreIsCloudConnected)
        val coreIsNetworkConnected = coreState.isNetworkConnected().value()
        isNetworkConnected = InMemoryProperty(coreIsNetworkConnected)

        coreStateObserver = object : WorkingStateStatusObserver() {
            override fun onChanged(newValue: com.albenor.platform.gwcore.core.WorkingStateStatus) {
                status.value = newValue.toAppStatus()
            }
        }

        coreNameObserver = object : StringObserver() {
            override fun onChanged(newValue: String) {
                name.value = newValue
            }
        }

        coreIsCloudConnectedObserver = object : BoolObserver() {
            override fun onChanged(newValue: Boolean) {
                isCloudConnected.value = newValue
            }
        }

        coreIsNetworkConnectedObserver = object : BoolObserver() {
            override fun onChanged(newValue: Boolean) {
                isNetworkConnected.value = newValue
            }
        }

        coreStatusSubscription = coreState.status().subscribe(
            coreStateObserver,
            true
        )

        coreNameSubscription = coreState.name().subscribe(
            coreNameObserver,
            true
        )

        coreIsCloudConnectedSubscription = coreState.isCloudConnected().subscribe(
            coreIsCloudConnectedObserver,
            true
        )

        coreIsNetworkConnectedSubscription = coreState.isNetworkConnected().subscribe(
            coreIsNetworkConnectedObserver,
            true
        )

        // Name is two-way: edits made through the name property are set on the core state's name.
        name.subscribe(::onNameChanged)
    }

    /**
     * Each subscription is deleted before its observer, so no observer is freed while its
     * subscription still exists; the app-side properties keep their last values.
     */
    override fun dispose() {
        coreStatusSubscription.delete()
        coreStateObserver.delete()
        coreNameSubscription.delete()
        coreNameObserver.delete()
        coreIsCloudConnectedSubscription.delete()
        coreIsCloudConnectedObserver.delete()
        coreIsNetworkConnectedSubscription.delete()
        coreIsNetworkConnectedObserver.delete()
    }

    fun start() {
        coreState.start()
    }

    fun stop() {
        coreState.stop()
    }

    fun shutdown() {
        coreState.shutdown()
    }

    fun subscribeDevicesListener(listener: DevicesListener) {
        // devices() gives a shared handle that is dereferenced to reach the device collection; the
        // handle is deleted only after the listener is registered.
        val sharedDevices = coreState.devices()
        val devices = jgwcore.dereferenceShared(sharedDevices)
        devices.subscribe(listener)
        sharedDevices.delete()
    }

    fun unSubscribeDevicesListener(listener: DevicesListener) {
        // Same handle sequence as subscribeDevicesListener, but removing the listener.
        val sharedDevices = coreState.devices()
        val devices = jgwcore.dereferenceShared(sharedDevices)
        devices.unsubscribe(listener)
        sharedDevices.delete()
    }

    /**
     * Bound to the name property in init; the property argument is unused and only the new value
     * is set on the core name.
     */
    private fun onNameChanged(property: Property<String>, newValue: String) {
        coreState.name().setValue(newValue)
    }
}
