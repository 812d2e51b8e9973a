/*
 * Turns gateway connection flags and gateway states into display strings. The boolean maps to a
 * connected or a disconnected resource. gatewayStateStringByState dispatches through a
 * StateVisitor whose overrides write into a local result. Working states split on whether their
 * status value equals STARTED.
 */
package com.albenor.platform.android.app.utils

import android.content.Context
import android.support.annotation.StringRes

import com.albenor.platform.android.app.R
import com.albenor.platform.gwcore.gateway.State
import com.albenor.platform.gwcore.gateway.StateAuthenticating
import com.albenor.platform.gwcore.gateway.StateIdle
import com.albenor.platform.gwcore.gateway.StateUserCredentialsRequired
import com.albenor.platform.gwcore.gateway.StateVisitor
import com.albenor.platform.gwcore.gateway.StateWorking
import com.albenor.platform.gwcore.gateway.WorkingStateStatus

object ConverterUtils {

    fun gatewayStatusStringByStatus(isConnected: Boolean, context: Context): String =
        context.getString(getStatusResIdByStatus(isConnected))

    @StringRes
    fun getStatusResIdByStatus(isConnected: Boolean): Int = if (isConnected) R.string.gw_status_connected else R.string.gw_status_disconnected

    fun gatewayStateStringByState(state: State<*>?, context: Context): String {
        // Returned unchanged, as an empty string, when state is null or when no override below
        // sets it.
        var value = ""

        state?.accept(object : StateVisitor() {
            override fun visit(state: StateIdle) {
                value = context.getString(R.string.gateway_state_idle)
            }

            override fun visit(state: StateUserCredentialsRequired) {
                value = context.getString(R.string.gateway_state_user_credentials_required)
            }

            override fun visit(state: StateAuthenticating) {
                value = context.getString(R.string.gateway_state_authenticating)
            }

            override fun visit(state: StateWorking) {
                // Any status value other than STARTED shows as not active.
                value = if (state.status.value == WorkingStateStatus.STARTED) {
                    context.getString(R.string.gateway_state_active)
                } else {
                    context.getString(R.string.gateway_state_not_active)
                }
            }
        })
        return value
    }

}
