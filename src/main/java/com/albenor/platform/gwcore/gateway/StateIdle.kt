/*
 * Wraps the core idle state, routes visitors to it and forwards startup to the core.
 */
package com.albenor.platform.gwcore.gateway

import com.albenor.platform.gwcore.core.GwStateIdle

class StateIdle(coreState: GwStateIdle): State<GwStateIdle>(coreState) {

    override fun onAccept(visitor: StateVisitor) = visitor.visit(this)

    fun startup() = coreState.startup()
}
