/*
 * Backs a login screen by reading and driving the gateway's state through a StateVisitor. Cached
 * credentials are read, and login is forwarded, only when the current state is
 * StateUserCredentialsRequired. The authentication server URL preference is mirrored into a local
 * property: subscribed in init and unsubscribed in onCleared. Log collection publishes an
 * in-progress event, then a finished event carrying the zip from a coroutine.
 */
package com.albenor.platform.android.app.login

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModel
import android.content.Context

import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.preferences.Preferences
import com.albenor.platform.android.app.utils.CollectAndSendLogsUtils
import com.albenor.platform.android.app.utils.CollectLogsEvent
import com.albenor.platform.android.commons.property.InMemoryProperty
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.android.commons.property.unSubscribe
import com.albenor.platform.gwcore.gateway.Gateway
import com.albenor.platform.gwcore.gateway.State
import com.albenor.platform.gwcore.gateway.StateUserCredentialsRequired
import com.albenor.platform.gwcore.gateway.StateVisitor

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginViewModel: ViewModel() {

    companion object {
        val TAG: String = LoginViewModel::class.qualifiedName!!
    }

    @Inject
    lateinit var gateway: Gateway

    @Inject
    lateinit var sp: Preferences

    @Inject
    @SuppressLint("StaticFieldLeak")
    lateinit var globalContext: Context

    val authServerURL: Property<String>

    val collectLogs: InMemoryProperty<CollectLogsEvent>

    init {
        // Injection must come first because sp is read on the next lines, and reading an unset
        // lateinit throws.
        App.DI.inject(this)

        authServerURL = InMemoryProperty(sp.authenticationServerUrl.value)
        sp.authenticationServerUrl.subscribe(true, this::authUrlSubscriber)

        collectLogs = InMemoryProperty(CollectLogsEvent(inProgress = false, zipLog = null))
    }

    fun getState(): Property<State<*>?> {
        return gateway.state
    }

    override fun onCleared() {
        sp.authenticationServerUrl.unSubscribe(this::authUrlSubscriber)
    }

    /**
     * Invoked on each change of the preference, so authServerURL keeps following it until
     * onCleared removes this subscriber.
     */
    private fun authUrlSubscriber(property: Property<String>, newValue: String) {
        authServerURL.value = newValue
    }

    /**
     * Yields an empty string when the state is null or any other state type, since only the
     * credentials-required visit assigns res.
     */
    fun getCachedUsername(): String {
        var res = ""
        gateway.state.value?.accept(object: StateVisitor() {
            override fun visit(state: StateUserCredentialsRequired) {
                res = state.getCachedUsername()
            }
        })
        return res
    }

    fun getCachedPassword(): String {
        var res = ""
        gateway.state.value?.accept(object: StateVisitor() {
            override fun visit(state: StateUserCredentialsRequired) {
                res = state.getCachedPassword()
            }
        })
        return res
    }

    /**
     * Does nothing when the gateway is not waiting for credentials, and reports no result back to
     * the caller.
     */
    fun login(username: String, password: String) {
        gateway.state.value?.accept(object: StateVisitor() {
            override fun visit(state: StateUserCredentialsRequired) {
                state.setCredentials(username, password,
                    sp.operationalServerUrl.value,
                    sp.authenticationServerUrl.value,
                    sp.aiServerUrl.value,
                    sp.fmwServerUrl.value
                )
            }

        })
    }

    /**
     * Observers see inProgress true with no file, then the coroutine replaces it with inProgress
     * false and the prepared file.
     */
    fun prepareLogsAndSend() {
        collectLogs.value = CollectLogsEvent(inProgress = true, zipLog = null)

        GlobalScope.launch {
            val file = CollectAndSendLogsUtils.prepareLogs(globalContext)
            collectLogs.value = CollectLogsEvent(inProgress = false, zipLog = file)
        }
    }
}
