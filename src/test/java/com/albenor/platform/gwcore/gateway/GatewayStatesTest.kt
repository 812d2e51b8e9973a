package com.albenor.platform.gwcore.gateway

import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.launchMain
import com.albenor.platform.android.app.loggedIn
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.waitUntil
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.gwcore.gateway.log.LogRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        assertEquals(listOf("StateUserCredentialsRequired", "StateAuthenticating", "StateWorking"),
            seen.dropWhile { it != "StateUserCredentialsRequired" }.distinct())

        var visited = false
        first.accept(object : StateVisitor() {
            override fun visit(state: StateUserCredentialsRequired) { visited = true }
        })
        assertFalse(visited)
    }

    @Test
    fun workingStateStartsFromTheCoreValuesAndFollowsItsChanges() = signInServer().use {
        launchMain().loggedIn()
        val working = gateway.state.value as StateWorking
        assertEquals(WorkingStateStatus.STOPPED, working.status.value)
        assertTrue(working.name.value.startsWith("Gateway-"))

        val statuses = mutableListOf<WorkingStateStatus>()
        working.status.subscribe(true) { _, status -> statuses += status }
        org.robolectric.Shadows.shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        working.start()
        waitUntil { statuses.last() == WorkingStateStatus.STARTED }
        assertEquals(listOf(WorkingStateStatus.STOPPED, WorkingStateStatus.STARTING, WorkingStateStatus.STARTED), statuses)
    }

    @Test
    fun eventLogReplaysItsWholeCacheToEachNewSubscriber() = signInServer().use {
        launchMain().loggedIn()
        val first = mutableListOf<LogRecord>()
        val second = mutableListOf<LogRecord>()
        gateway.eventLog.subscribe { _, added -> first += added }
        waitUntil { first.any { it.message.endsWith("is signed in and ready") } }
        gateway.eventLog.subscribe { _, added -> second += added }
        waitUntil { second.size >= first.size }
        assertEquals(first.map { it.message }, second.take(first.size).map { it.message })

        (gateway.state.value as StateWorking).name.value = "Hall"
        waitUntil { first.last().message == "The gateway is now called Hall" && second.last() == first.last() }
    }
}
