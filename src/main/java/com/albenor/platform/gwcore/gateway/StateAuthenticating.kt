/*
 * Wraps the core authenticating state and routes visitors to their matching visit overload.
 */
package com.albenor.platform.gwcore.gateway

import com.albenor.platform.gwcore.core.GwStateAuthenticating

class StateAuthenticating(coreState: GwStateAuthenticating) : State<GwStateAuthenticating>(coreState) {

    override fun onAccept(visitor: StateVisitor) = visitor.visit(this)
}
