/*
 * Runs the Android file logger against a temporary directory with a 1,000-byte size limit and at
 * most five files. It checks that records land in a log_*.txt file, that a second file appears
 * once the size check runs, and that zipLogs packs exactly those files. The logger is registered
 * with the shared L front end, so finally unregisters and stops it to keep it out of other tests.
 */
package com.albenor.platform.android.commons.log

import android.app.Application
import android.content.Context
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import com.albenor.platform.commons.log.L
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidFileLogTest {

    /**
     * Polls the condition every 20 ms for up to ten seconds, since writing happens off the test
     * thread. It then asserts the condition, so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    @Test
    fun fileLogWritesRotatesAndZips() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val base = Files.createTempDirectory("logs").toFile()
        AndroidFileLogHelper.setLogConfig(AndroidLogConfig.Builder().logsBaseDir(base)
            .maxFileSizeInBytes(1_000).maxFilesCount(5).build())
        val log = AndroidFileLog.startLogging(RuntimeEnvironment.getApplication(), "App")
        L.registerLogger(log)
        try {
            // startLogging leaves exactly one directory under the base, and single() fails the
            // test otherwise.
            val dir = base.listFiles()!!.single()
            fun logFiles() = dir.listFiles { f: File -> f.name.startsWith("log_") && f.name.endsWith(".txt") }!!

            L.i("Net", "record %d", 0)
            waitFor { logFiles().singleOrNull()?.readText()?.contains("I/App: [Net] record 0") == true }

            // The size is checked every 500 records; the file name carries the second it was made.
            Thread.sleep(1_100)
            // Record 0 plus these 499 makes 500 records, reaching the point where the size is
            // checked. By then the file is well over 1,000 bytes, so it rotates.
            repeat(499) { L.i("Net", "record %d", it + 1) }
            waitFor { logFiles().size == 2 }

            val zip = AndroidFileLogHelper.zipLogs()!!
            assertTrue(zip.name.endsWith(".zip"))
            // The archive's entry names must match the log files on disk, sorted so that order
            // does not matter.
            assertEquals(logFiles().map { it.name }.sorted(),
                ZipFile(zip).use { z -> z.entries().toList().map { it.name }.sorted() })
        } finally {
            L.unregisterLogger(log)
            log.stop()
        }
    }
}
