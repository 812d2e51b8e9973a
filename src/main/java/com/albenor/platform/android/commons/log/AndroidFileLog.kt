package com.albenor.platform.android.commons.log

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.albenor.platform.commons.log.Log
import com.albenor.platform.commons.log.TaggedLog
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.PrintStream

/**
 * A custom logger that logs messages to a text file.
 *
 * @see TaggedLog
 */
class AndroidFileLog private constructor(masterTag: String) : TaggedLog(masterTag) {

	// Thread and Handler
	private object LoggerThreadHolder {

		/**
		 * One thread is shared by every AndroidFileLog and is started on first access of this
		 * holder.
		 */
		internal val THREAD = HandlerThread("File Log Thread")

		init {
			THREAD.start()
		}
	}

	/**
	 * All file access runs on that single thread, which is why the unsynchronized PrintStream
	 * needs no locking.
	 */
	private val logHandler = LogHandler(LoggerThreadHolder.THREAD.looper)

	fun start() {
		logHandler.start()
	}

	fun stop() {
		logHandler.stop()
	}

	override fun onLog(level: Log.Level, tag: String, message: String, vararg args: Any) {
		// Formatting happens on the caller's thread, and only the write is queued.
		println(logRecord(level, format(tag, message, *args)))
	}

	override fun onLog(level: Log.Level, tag: String, ex: Throwable, message: String, vararg args: Any) {
		println(logRecord(level, format(tag, ex, message, *args)))
	}

	private fun println(ln: String) {
		logHandler.println(ln)
	}

	private class LogHandler(looper: Looper) : Handler(looper) {

		private var mPrintStream: PrintStream? = null
		private var mFilename = ""

		private var mLogsPrinted = 0
		//NOTE: the file of "PrintStream" is buffered and not synchronized (auto-flush is not enabled
		// when we use "BufferedOutputStream"), so: 1. this handler must be a single thread and 2.
		// plus "flush()" after calling "print()" or "println()".

		fun start() {
			sendEmptyMessage(MSG_START)
		}

		fun stop() {
			sendEmptyMessage(MSG_STOP)
		}

		fun println(logRecord: String) {
			sendMessage(obtainMessage(MSG_PRINTLN, logRecord))
		}

		override fun handleMessage(msg: Message) {
			when (msg.what) {
				MSG_START -> handleStart()
				MSG_PRINTLN -> handlePrintln(msg.obj as String)
				MSG_STOP -> handleStop()
				else -> {
				}
			}
		}

		private fun handleStart() {
			// Repeated starts keep the open file. If no file can be opened, the stream stays null
			// and records are dropped.
			if (mPrintStream == null) {
				try {
					mFilename = AndroidFileLogHelper.createNewLogFile()?.absolutePath ?: ""
					mPrintStream = PrintStream(BufferedOutputStream(FileOutputStream(mFilename)))
					mLogsPrinted = 0
				} catch (e: Exception) {
					// File not found or permission not granted
				}

			}
		}

		private fun handleStop() {
			mPrintStream?.close()

			mLogsPrinted = 0
			mPrintStream = null
		}

		private fun handlePrintln(logRecord: String) {
			mPrintStream?.println(logRecord)
			mPrintStream?.flush()
			// The count also advances while no stream is open.
			++mLogsPrinted
			// File size is checked once every 500 records, not on every write.
			if (mLogsPrinted == CHECK_FILE_SIZE_COUNT) {
				mLogsPrinted = 0
				if (!AndroidFileLogHelper.isLogFileSizeValid(mFilename)) {
					//NOTE: close previous file, create a new file & logging to it.
					stop()
					start()
				}
			}
		}

		companion object {

			private const val MSG_START = 0
			private const val MSG_PRINTLN = 1
			private const val MSG_STOP = 2

			private const val CHECK_FILE_SIZE_COUNT = 500
		}
	}

	companion object {

		@JvmStatic
		fun startLogging(context: Context, tag: String): AndroidFileLog {
			AndroidFileLogHelper.lockLogConfig(context)
			val log = AndroidFileLog(tag)
			// The handler queue is FIFO, so the file opens before any record logged after this
			// call.
			log.start()
			return log
		}
	}


}
