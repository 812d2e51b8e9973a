/*
 * Checks that L passes each record to every registered logger while the current level allows it.
 * It uses an in-memory recorder and a console logger whose output is captured from System.out.
 * tearDown restores stdout, removes both loggers and resets the level to VERBOSE, because L keeps
 * that state across tests.
 */
package com.albenor.platform.commons.log

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class LTest {

    /**
     * Formats records the way the assertions expect, adding the exception message for the
     * throwable overload.
     */
    private class Recorder : Log() {
        val lines = mutableListOf<String>()
        override fun onLog(level: Level, tag: String, message: String, vararg args: Any) {
            lines += "$level/$tag: ${String.format(message, *args)}"
        }
        override fun onLog(level: Level, tag: String, ex: Throwable, message: String, vararg args: Any) {
            lines += "$level/$tag: ${String.format(message, *args)} (${ex.message})"
        }
    }

    private val recorder = Recorder()
    private val console = ConsoleLog("App")
    private val stdout = System.out

    @After
    fun tearDown() {
        System.setOut(stdout)
        L.unregisterLogger(recorder)
        L.unregisterLogger(console)
        L.setLogLevel(Log.Level.VERBOSE)
    }

    @Test
    fun lFansOutToEachLoggerAboveTheLevel() {
        val captured = ByteArrayOutputStream()
        // Autoflush makes each console line visible in captured at once.
        System.setOut(PrintStream(captured, true))
        L.registerLogger(recorder)
        L.registerLogger(console)

        L.d("Net", "sent %d", 3)
        L.setLogLevel(Log.Level.WARNING)
        L.i(this, "dropped")
        L.e("Net", IllegalStateException("boom"), "failed %s", "twice")

        assertEquals(listOf("D/Net: sent 3", "E/Net: failed twice (boom)"), recorder.lines)
        val out = captured.toString().lines()
        // Only the tail is compared, because the console adds text in front of the level.
        assertTrue(out[0], out[0].endsWith(" D/App: [Net] sent 3"))
        assertTrue(out[1], out[1].endsWith(" E/App: [Net] failed twice"))
        // The console logger also prints the throwable, which shows up by its class and message.
        assertTrue(captured.toString().contains("java.lang.IllegalStateException: boom"))
        assertTrue(captured.toString().lines().none { it.contains("dropped") })

        L.unregisterLogger(recorder)
        L.w("Net", "only console")
        // The warning reached only the console, so the recorder still holds its two lines.
        assertEquals(2, recorder.lines.size)
    }
}
