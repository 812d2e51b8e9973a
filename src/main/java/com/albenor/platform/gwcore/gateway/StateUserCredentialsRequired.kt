/*
 * Wraps the core state that asks for user credentials. It exposes why they are needed and any
 * cached login, and passes new credentials and server addresses back to the core.
 */
package com.albenor.platform.gwcore.gateway

import com.albenor.platform.gwcore.core.GwStateUserCredentialsRequired

class StateUserCredentialsRequired(coreState: GwStateUserCredentialsRequired)
    : State<GwStateUserCredentialsRequired>(coreState)
{
    /**
     * Maps by name, so a core reason with no constant of the same name makes valueOf throw
     * IllegalArgumentException.
     */
    fun getReason(): CredentialsRequestReason
            = CredentialsRequestReason.valueOf(coreState.reason().toString())

    fun getCachedUsername(): String = coreState.cachedUsername()
    fun getCachedPassword(): String = coreState.cachedPassword()

    override fun onAccept(visitor: StateVisitor) = visitor.visit(this)

    fun setCredentials(
            username : String,
            password : String,
            opServerAddress :String,
            authServerAddress :String,
            aiServerAddress :String,
            fmwServerAddress :String) {
        coreState.setCredentials(username,
                password,
                opServerAddress,
                authServerAddress,
                aiServerAddress,
                fmwServerAddress
        )
    }
}
