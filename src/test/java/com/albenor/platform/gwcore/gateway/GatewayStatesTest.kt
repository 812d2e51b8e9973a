/*
 * Checks under Robolectric that login moves the gateway's state through
 * StateUserCredentialsRequired, StateAuthenticating and StateWorking in that order, and that the
 * state held before login no longer dispatches to a visitor once it has been replaced.
 */
package com.albenor.platform.gwcore.gateway

import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.launchMain
import com.albenor.platform.android.app.loggedIn
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.commons.property.subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GatewayStatesTest {

    private val gateway get() = app.gateway

    @Test
    fun statesArriveInOrderAndAReplacedStateNoLongerDispatches() = signInServer().use {
        val seen = mutableListOf<String>()
        gateway.state.subscribe(true) { _, state -> seen += state?.javaClass?.simpleName ?: "null" }
        val first = gateway.state.value!!
        launchMain().loggedIn()
        // dropWhile skips states seen before StateUserCredentialsRequired and distinct folds
        // repeats, so repeated notices of one state don't break the order check.
        assertEquals(listOf("StateUserCredentialsRequired", "StateAuthenticating", "StateWorking"),
            seen.dropWhile { it != "StateUserCredentialsRequired" }.distinct())

        var visited = false
        first.accept(object : StateVisitor() {
            override fun visit(state: StateUserCredentialsRequired) { visited = true }
        })
        assertFalse(visited)
    }
}
