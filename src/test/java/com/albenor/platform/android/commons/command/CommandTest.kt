/*
 * Checks the lifecycle of a command. A subclass raises progress, success and error through the
 * protected publish methods, and listeners chained before exe() receive them. The first test shows
 * that once a result is out, later errors and progress are dropped. The second shows that cancel()
 * silences publishing until execute() runs the command again.
 */
package com.albenor.platform.android.commons.command

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CommandTest {

    /**
     * Exposes the protected publish calls so each test can drive the command from outside, and
     * records whether onCancel ran.
     */
    private class Download : Command<Int, String, Exception>() {
        var cancelled = false
        fun progress(p: Int) = publishProgress(p)
        fun succeed(r: String) = publishSuccess(r)
        fun fail(e: Exception) = publishError(e)
        override fun onCancel() { cancelled = true }
    }

    @Test
    fun commandDeliversProgressThenOneResult() {
        val events = mutableListOf<Any?>()
        val command = Download()
            .onProgress { p: Int -> events += p }
            .onResult { r: String -> events += r }
            .onError { e: Exception -> events += e }
            .onResultOrError { pair: Pair<String?, Exception?> -> events += pair }
            .exe()

        command.progress(50)
        command.succeed("done")
        command.fail(Exception("late"))
        command.progress(100)

        // onResult fires before onResultOrError, which gets the result paired with a null error.
        // The late error and the 100 progress leave no trace.
        assertEquals(listOf(50, "done", "done" to null), events)
        assertFalse(command.isExecuting)
        assertEquals("done", command.result)
    }

    @Test
    fun cancelledCommandPublishesNothing() {
        val events = mutableListOf<Any?>()
        val error = Exception("failed")
        val command = Download().onError { e: Exception -> events += e }.exe()
        // Cancelling calls onCancel, and the following fail() delivers nothing.
        command.cancel()
        command.fail(error)
        assertEquals(emptyList<Any?>(), events)
        assertEquals(true, command.cancelled)

        // execute() re-arms the cancelled command, so the same error now reaches the listener and
        // is kept in error.
        command.execute()
        command.fail(error)
        assertEquals(listOf<Any?>(error), events)
        assertEquals(error, command.error)
    }
}
