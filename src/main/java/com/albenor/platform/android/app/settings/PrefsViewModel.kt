/*
 * Backs the settings screen with the gateway name, the operational server address and log
 * collection. After injection, init subscribes to the name of the gateway state if that state is
 * StateWorking at that moment, and mirrors it into gatewayName until onCleared unsubscribes; only
 * init subscribes, so later state changes are not followed. Name edits and logout go through
 * StateWorking visitors too, and log preparation runs on a coroutine that reports through
 * collectLogs.
 */
package com.albenor.platform.android.app.settings

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModel
import android.content.Context

import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.preferences.Preferences
import com.albenor.platform.android.app.utils.CollectAndSendLogsUtils
import com.albenor.platform.android.app.utils.CollectLogsEvent
import com.albenor.platform.android.commons.property.InMemoryProperty
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.android.commons.property.unSubscribe
import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.gateway.Gateway
import com.albenor.platform.gwcore.gateway.StateVisitor
import com.albenor.platform.gwcore.gateway.StateWorking

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PrefsViewModel : ViewModel() {

    companion object {
        val TAG: String = PrefsViewModel::class.qualifiedName!!
    }

    @Inject
    lateinit var gateway: Gateway

    /**
     * Read once in init with the https prefix string removed, so later preference changes do not
     * show here.
     */
    val operationalServerUrl: String

    /**
     * Stays empty if the gateway was not in StateWorking when this view model was built.
     */
    val gatewayName: InMemoryProperty<String> = InMemoryProperty("")

    /**
     * The working state's name that gatewayName follows, released in onCleared.
     */
    private var followedName: Property<String>? = null

    @Inject
    @SuppressLint("StaticFieldLeak")
    lateinit var globalContext: Context

    @Inject
    lateinit var sp: Preferences

    /**
     * Starts as (false, null); prepareLogsAndSend sets (true, null) on start and (false, file)
     * when done.
     */
    val collectLogs: InMemoryProperty<CollectLogsEvent>

    init {
        // Must come first: gateway, sp and globalContext are lateinit and used by every later
        // step.
        App.DI.inject(this)

        // A null or non-working state leaves followedName null, so onCleared has nothing to
        // release.
        gateway.state.value?.accept(object : StateVisitor() {
            override fun visit(state: StateWorking) {
                followedName = state.name.subscribe(true, this@PrefsViewModel::onGatewayNameChanged)
            }
        })

        operationalServerUrl = removeHttpsPrefix(sp.operationalServerUrl.value)
        collectLogs = InMemoryProperty(
                CollectLogsEvent(false, null)
        )
    }

    override fun onCleared() {
        // Passes the same bound method reference that init subscribed with.
        followedName?.unSubscribe(this::onGatewayNameChanged)
    }

    private fun onGatewayNameChanged(property: Property<String>, newValue: String) {
        gatewayName.value = newValue
    }

    private fun removeHttpsPrefix(value: String): String {
        val httpsPrefix = globalContext.getString(R.string.https_prefix)
        // replace removes every occurrence of the prefix, not only a leading one.
        return value.replace(httpsPrefix, "")
    }

    fun changeGatewayName(name: String) {
        L.d(TAG, "changeGatewayName newName is $name")
        gateway.state.value?.accept(object : StateVisitor() {
            override fun visit(state: StateWorking) {
                // Writes only when the name differs; an equal name is just logged.
                if (state.name.value != name) {
                    state.name.value = name
                } else
                    L.d(TAG, "changeGatewayName name the same")
            }
        })
    }

    fun logout() {
        gateway.state.value?.accept(object : StateVisitor() {
            override fun visit(state: StateWorking) {
                L.d(TAG, "visit StateWorking")
                state.shutdown()
            }
        })
    }

    fun prepareLogsAndSend() {
        collectLogs.value = CollectLogsEvent(true, null)
        // GlobalScope is not tied to this view model, so clearing it does not cancel the
        // preparation.
        GlobalScope.launch {
            val logsAsFile = CollectAndSendLogsUtils.prepareLogs(globalContext)
            collectLogs.value = CollectLogsEvent(false, logsAsFile)
        }
    }

    fun getGatewayState() = gateway.state

    fun getState() = gateway.state

    fun getGatewayId() = gateway.id

}
