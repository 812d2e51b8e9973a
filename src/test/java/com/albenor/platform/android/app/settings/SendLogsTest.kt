/*
 * Checks the settings screen's report-an-issue action. The first press attaches the logs to the
 * bug reporter as one zip and starts no ACTION_SEND. After a 6 MiB log file of random bytes is
 * added, the next press also starts an ACTION_SEND. That intent's stream is a content URI under
 * the app's FileProvider authority. Started activities are drained from the application shadow, so
 * each read sees only those started since the last one.
 */
package com.albenor.platform.android.app.settings

import android.content.Intent
import android.net.Uri
import android.support.v4.content.FileProvider
import android.view.View
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.find
import com.albenor.platform.android.app.launchMain
import com.albenor.platform.android.app.loggedIn
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.waitUntil
import com.instabug.bug.BugReporting
import com.instabug.library.Instabug
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Random
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class SendLogsTest {

    /**
     * nextStartedActivity removes what it returns and gives null once the queue is empty, which
     * ends the sequence.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun reportingAnIssueZipsTheLogsForTheBugReporterAndMailsABigZip() = signInServer().use {
        // Robolectric starts no manifest provider: the manifest's FileProvider is started here.
        Robolectric.buildContentProvider(FileProvider::class.java).create(app.packageManager
            .resolveContentProvider("${app.packageName}.fileprovider", android.content.pm.PackageManager.GET_META_DATA)!!)
        val main = launchMain()
        main.loggedIn().requireView().findViewById<View>(R.id.gwInfoBlock).performClick()
        waitUntil { main.find<PrefsFragment>()?.view != null }
        val issue = main.find<PrefsFragment>()!!.requireView().findViewById<View>(R.id.issueBg)
        val reports = BugReporting.shownReports

        issue.performClick()
        waitUntil { ShadowDialog.getShownDialogs().isNotEmpty() }
        waitUntil { BugReporting.shownReports == reports + 1 }
        // single() asserts there is exactly one attachment; its map value is the file name.
        val (attached, name) = Instabug.fileAttachments.entries.single().toPair()
        assertTrue(name.endsWith(".zip"))
        // Every entry is read as text and joined, so the check holds however the logs are split
        // among files.
        val logged = ZipFile(attached.path).use { zip -> zip.entries().toList().joinToString { zip.getInputStream(it).reader().readText() } }
        assertTrue(logged, logged.contains("gw state changed to GwStateAuthenticating"))
        assertTrue(started().none { it.action == Intent.ACTION_SEND })

        // Seeded random bytes hardly compress, so the next zip is large. Only after this is a mail
        // intent expected.
        File(app.filesDir, ".logs/${app.getString(R.string.app_name)}/log_big.txt").writeBytes(ByteArray(6 * 1024 * 1024).also { Random(1).nextBytes(it) })
        issue.performClick()
        waitUntil { BugReporting.shownReports == reports + 2 }
        val mail = started().single { it.action == Intent.ACTION_SEND }
        val stream = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        assertEquals("${app.packageName}.fileprovider", stream.authority)
    }
}
