/*
 * Gathers the app's log files and hands them to bug reporting. prepareLogs zips the logs and
 * copies the archive into the first external cache directory. It returns null when creating or
 * copying the temp file fails. callInstabug then attaches that file to an Instabug report and, for
 * files over 5 MB, also starts a send intent carrying a content URI. prepareDeviceDescription
 * fills a description from Build fields and the package version name.
 */
package com.albenor.platform.android.app.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider

import com.instabug.bug.BugReporting
import com.instabug.library.Instabug
import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.commons.log.AndroidFileLogHelper
import com.albenor.platform.android.commons.log.DeviceDescription
import com.albenor.platform.commons.log.L

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object CollectAndSendLogsUtils {

    private val TAG = CollectAndSendLogsUtils::class.java.simpleName

    /**
     * Logging is on only for builds whose version code is above 1.
     */
    fun loggingEnable(): Boolean {
        return App.buildInfo.versionCode > 1
    }

    fun instabugKey(context: Context): String {
        return context.getString(if (App.buildInfo.debug) R.string.instabug_debug_key else R.string.instabug_release_key)
    }

    fun callInstabug(context: Context, zipFile: File) {
        L.d(TAG, "callInstabug")
        Instabug.clearFileAttachment()
        Instabug.addFileAttachment(Uri.fromFile(zipFile), zipFile.name)
        BugReporting.show(1)
        // A file of 6 MB fails this check, so it goes both to Instabug and out through the send
        // intent; a 1 MB file goes only to Instabug.
        if (!isFileSmall(zipFile)) {
            L.d(TAG, "callInstabug, big file size ${zipFile.length()}")
            L.d(TAG, "prepare intent to send email")

            // The authority is the package name plus ".fileprovider", which FileProvider requires
            // to match a declared provider; the read-permission flag lets the receiving app open
            // the URI.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", zipFile)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/*"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("crash.reports@mail.example"))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_SUBJECT, "Logs from " + context.getString(R.string.app_name))
            // NEW_TASK is needed when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            context.startActivity(intent)
        } else L.d(TAG, "zip file is too small")
    }

    @Throws(Exception::class)
    suspend fun prepareLogs(context: Context): File? {
        val externalCacheDirs = ContextCompat.getExternalCacheDirs(context)
        val logsFile = AndroidFileLogHelper.zipLogs()
        return try {
            // The name drops ".zip" and re-adds it as the suffix, with createTempFile inserting
            // random characters between them. Any exception here or in copy is logged and turns
            // into a null result, but a failure in zipLogs above propagates.
            val tempFile = File.createTempFile(logsFile.name.replace(".zip", ""), ".zip", externalCacheDirs[0])
            copy(logsFile, tempFile)
            tempFile
        } catch (e: Exception) {
            L.d(TAG, e, "prepareLogs error")
            null
        }
    }

    private fun copy(src: File, dst: File) {
        FileInputStream(src).use { input ->
            FileOutputStream(dst).use { out ->
                val buf = ByteArray(1024)
                // read returns -1 at end of stream, so the loop ends on any count that is not
                // positive; use closes both streams even if a write throws.
                var len = input.read(buf)
                while (len > 0) {
                    out.write(buf, 0, len)
                    len = input.read(buf)
                }
            }
        }
    }

    /**
     * Each Build value is trimmed of leading and trailing whitespace and control characters;
     * appVersion is left as it was if the package lookup fails.
     */
    private fun prepareDeviceDescription(context: Context): DeviceDescription = DeviceDescription().apply {

        L.d(TAG, "prepareDeviceDescription")

        sdkReleaseNumber = Build.VERSION.RELEASE.trim { it <= ' ' }
        manufacturer = Build.MANUFACTURER.trim { it <= ' ' }
        device = Build.DEVICE.trim { it <= ' ' }
        deviceName = Build.MODEL.trim { it <= ' ' }
        deviceClNumber = Build.ID.trim { it <= ' ' }

        try {
            val pInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.applicationInfo.packageName, 0)
            appVersion = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            L.d(TAG, e, "error prepareDeviceDescription")
        }
    }

    /**
     * Null counts as not small, and the limit is inclusive, so a file of exactly 5,242,880 bytes
     * is small.
     */
    private fun isFileSmall(file: File?) = file != null && file.length() <= 5 * 1024 * 1024 //5MB
}
