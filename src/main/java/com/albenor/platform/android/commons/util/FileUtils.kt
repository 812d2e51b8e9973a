package com.albenor.platform.android.commons.util

import android.os.Environment

import java.io.File

object FileUtils {

    // Name of the root directory created under the storage root
    @JvmStatic
    var ROOT_DIR_NAME = "ACMEAPP"
        private set

    // External SD card if writable, otherwise the default external storage
    @JvmStatic
    val storageRoot: File
        get() {
            var base = File("/storage/extSdCard/")
            // A missing or read-only card path falls back to the platform external storage
            // directory.
            if (!base.exists() || !base.canWrite()) {
                base = Environment.getExternalStorageDirectory()
            }

            return base
        }

    @JvmStatic
    val rootPath: String
        get() = getRootPath(storageRoot)

    @JvmStatic
    fun getRootPath(baseDir: File): String {
        val dir = File(baseDir, ROOT_DIR_NAME)
        // Each call creates the directory if absent; an existing one is left untouched.
        dir.mkdirs()
        return dir.absolutePath
    }

}
