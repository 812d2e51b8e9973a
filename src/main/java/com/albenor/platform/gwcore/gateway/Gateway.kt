/*
 * Runs the native gateway application for one start-stop cycle and republishes its state as Kotlin
 * wrappers through the state property. onStart builds the environment, the application, the event
 * log and the gateway id, then subscribes to core state changes, and onStop undoes these in
 * reverse order. Each change goes to the observer, which disposes the old wrapper, and then to the
 * visitor, which marks the old wrapper complete and publishes a new one for the core state's type.
 * Changes that arrive while the gateway is not started are only logged.
 */
package com.albenor.platform.gwcore.gateway

import android.content.Context
import com.albenor.platform.android.commons.property.InMemoryProperty
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.commons.log.L
import com.albenor.platform.commons.util.DefaultStartable
import com.albenor.platform.gwcore.app.GwEnvironmentImpl
import com.albenor.platform.gwcore.core.GwApplication
import com.albenor.platform.gwcore.core.GwApplicationImpl
import com.albenor.platform.gwcore.core.GwEnvironmentSharedPtr
import com.albenor.platform.gwcore.core.GwStateAuthenticating
import com.albenor.platform.gwcore.core.GwStateIdle
import com.albenor.platform.gwcore.core.GwStatePtrObserver
import com.albenor.platform.gwcore.core.GwStateSharedPtr
import com.albenor.platform.gwcore.core.GwStateUserCredentialsRequired
import com.albenor.platform.gwcore.core.GwStateVisitor
import com.albenor.platform.gwcore.core.GwStateWorking
import com.albenor.platform.gwcore.core.SubscriptionPtr
import com.albenor.platform.gwcore.core.jgwcore
import com.albenor.platform.gwcore.gateway.log.EventLog

abstract class Gateway(
        protected val context: Context,
        private val applicationVersionString: String)
    :
        DefaultStartable()
{
    /**
     * Set anew in each onStart, so reading it before the first start throws.
     */
    lateinit var eventLog: EventLog
        private set

    /**
     * Holds the core's gateway id while started and the empty string otherwise.
     */
    public val id : Property<String> = InMemoryProperty("")
    val state: Property<State<*>?> = InMemoryProperty(null)

    private var environment: GwEnvironmentSharedPtr? = null
    private var implementation: GwApplication? = null
    private var stateSubscription: SubscriptionPtr? = null

    override fun onStart() {
        // The environment must exist first, since the application is built on it.
        environment = jgwcore.makeShared(GwEnvironmentImpl(context, applicationVersionString, false));
        implementation = GwApplicationImpl(environment)
        eventLog = EventLog(implementation!!.eventLogCache())
        id.value = implementation!!.gatewayId();
        // The subscription is kept so that onStop can end it before the core is freed.
        stateSubscription = implementation!!.state().subscribe(gwStatePtrObserver, true)
    }

    override fun onStop() {
        // Ending the subscription first stops state callbacks from reaching a core that is being
        // torn down.
        stateSubscription!!.delete();
        stateSubscription = null
        // The last state is completed and released while the core still exists.
        state.value?.setComplete(true)
        state.value?.dispose()
        // The application is freed before the environment it was created with.
        implementation!!.delete();
        implementation = null
        environment!!.delete()
        environment = null

        id.value = ""
        state.value = null
    }

    fun onLogLocalizationFileReceived(localizationFileAbsolutePath: String) {
        implementation?.reloadLocalizationFromFile(localizationFileAbsolutePath)
    }

    /**
     * Disposes the outgoing wrapper, then dispatches on the concrete core state type.
     */
    private val gwStatePtrObserver = object : GwStatePtrObserver() {
        override fun onChanged(newValue: GwStateSharedPtr) {
            state.value?.dispose()
            jgwcore.dereferenceShared(newValue).accept(coreStateVisitor)
        }
    }

    private val coreStateVisitor = object : GwStateVisitor() {
        override fun visit(state: GwStateIdle) {
            L.i(this@Gateway, "gw state changed to GwStateIdle")
            // The old wrapper is also marked complete, so late accept calls on it do nothing.
            if (!isStarted) return
            this@Gateway.state.value?.setComplete(true)
            this@Gateway.state.value = StateIdle(state)
            // Startup is called only after the Idle wrapper has been published.
            state.startup()
        }

        override fun visit(state: GwStateUserCredentialsRequired) {
            L.i(this@Gateway, "gw state changed to GwStateUserCredentialsRequired, reason=${state.reason().toString()}")
            if (!isStarted) return
            this@Gateway.state.value?.setComplete(true)
            this@Gateway.state.value = StateUserCredentialsRequired(state)
        }

        override fun visit(state: GwStateAuthenticating) {
            L.i(this@Gateway, "gw state changed to GwStateAuthenticating")
            if (!isStarted) return
            this@Gateway.state.value?.setComplete(true)
            this@Gateway.state.value = StateAuthenticating(state)
        }

        override fun visit(state: GwStateWorking) {
            L.i(this@Gateway, "gw state changed to GwStateWorking")
            if (!isStarted) return
            this@Gateway.state.value?.setComplete(true)
            this@Gateway.state.value = StateWorking(state)
        }
    }
}
