/*
 * Every visit defaults to a no-op, so visitors override only the states they handle.
 */
package com.albenor.platform.gwcore.gateway

open class StateVisitor {
    open fun visit(state: StateAuthenticating) {}
    open fun visit(state: StateIdle) {}
    open fun visit(state: StateUserCredentialsRequired) {}
    open fun visit(state: StateWorking) {}
}
