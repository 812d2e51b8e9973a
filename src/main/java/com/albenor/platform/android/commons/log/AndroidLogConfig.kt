/*
 * Holds the immutable settings for log files: where they go, how they are named, how many and how
 * large they may be, and their timestamp pattern and extensions. Values are collected in a mutable
 * Builder whose chained setters return that same builder. build() then copies them once into the
 * read-only fields in init, so changing the builder later does not affect a config that was
 * already built.
 */
package com.albenor.platform.android.commons.log

import com.albenor.platform.android.commons.util.FileUtils
import java.io.File

/**
 * Contains configuration options 4 your android logs.
 */
class AndroidLogConfig private constructor(builder: Builder) {
    val logsBaseDir: String
    val logFilenamePrefix: String
    val maxFilesCount: Int
    val maxFileSizeInBytes: Long
    val dateFormat: String
    val fileExtension: String
    val archiveExtension: String

    /**
     * The builder property is maxFileSize, while its setter and the config field are named
     * maxFileSizeInBytes; the default of -1 is copied through unchanged.
     */
    data class Builder(
        var logsBaseDir: String = FileUtils.rootPath + DOT_LOGS_PATH_PART,
        var logFilenamePrefix: String = "log_",
        var maxFilesCount: Int = 5,
        var maxFileSize: Long = -1,
        var dateFormat: String = "dd.MM.y_kkmmss",
        var fileExtension: String = ".txt",
        var archiveExtension: String = ".zip"
    ) {
        /**
         * Only the absolute path is kept, so a relative File is resolved against the working
         * directory at the moment of the call.
         */
        fun logsBaseDir(file: File) = apply { this.logsBaseDir = file.absolutePath }
        fun logFilenamePrefix(prefix: String) = apply { this.logFilenamePrefix = prefix }
        fun maxFilesCount(maxCount: Int) = apply { this.maxFilesCount = maxCount }
        fun maxFileSizeInBytes(maxSizeInBytes: Long) = apply { this.maxFileSize = maxSizeInBytes }
        fun dateFormat(format: String) = apply { this.dateFormat = format }
        fun fileExtension(extension: String) = apply { this.fileExtension = extension }
        fun archiveExtension(extension: String) = apply { this.archiveExtension = extension }
        /**
         * Each call takes a new snapshot, so one builder can produce several configs.
         */
        fun build() = AndroidLogConfig(this)

        companion object {
            // Appended directly to FileUtils.rootPath, so the default directory ends with a slash.
            const val DOT_LOGS_PATH_PART = "/.logs/"
        }
    }

    init {
        logsBaseDir = builder.logsBaseDir
        logFilenamePrefix = builder.logFilenamePrefix
        maxFilesCount = builder.maxFilesCount
        maxFileSizeInBytes = builder.maxFileSize
        dateFormat = builder.dateFormat
        fileExtension = builder.fileExtension
        archiveExtension = builder.archiveExtension
    }
}
