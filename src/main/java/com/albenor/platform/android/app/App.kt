/*
 * Base Android application class that sets up the process in a fixed order. It takes build info
 * from the subclass, loads the native core library, and wires logging to logcat, files and
 * Crashlytics, including messages from the native core. It then builds the Dagger graph that
 * injects the gateway and preferences, configures Instabug, and starts the gateway. Gateway state
 * changes drive GatewayKeepService: it starts when a working gateway reports STARTED and stops in
 * every other handled case. A locale-specific localization file is copied from assets and handed
 * to the gateway, once at startup and again on each configuration change.
 */
package com.albenor.platform.android.app

import android.content.Context
import android.content.res.Configuration
import android.support.multidex.MultiDexApplication
import android.util.Log

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.instabug.bug.BugReporting
import com.instabug.crash.CrashReporting
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.InstabugColorTheme
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.albenor.platform.android.app.di.DaggerDependencyInjector
import com.albenor.platform.android.app.di.DependencyInjector
import com.albenor.platform.android.app.di.modules.AppModule
import com.albenor.platform.android.app.gateway.GatewayKeepService
import com.albenor.platform.android.app.preferences.Preferences
import com.albenor.platform.android.app.utils.CollectAndSendLogsUtils
import com.albenor.platform.android.app.utils.doUI
import com.albenor.platform.android.commons.log.AndroidFileLog
import com.albenor.platform.android.commons.log.AndroidFileLogHelper
import com.albenor.platform.android.commons.log.AndroidLogConfig
import com.albenor.platform.android.commons.log.CrashlyticsLog
import com.albenor.platform.android.commons.log.LoggedUncaughtExceptionHandler
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.android.commons.util.mbToBytes
import com.albenor.platform.commons.android.log.LogCatLog
import com.albenor.platform.commons.log.L
import com.albenor.platform.commons.log.Log.Level
import com.albenor.platform.gwcore.core.LogLevel
import com.albenor.platform.gwcore.core.MessagePrinter
import com.albenor.platform.gwcore.core.Time
import com.albenor.platform.gwcore.core.jgwcore
import com.albenor.platform.gwcore.gateway.Gateway
import com.albenor.platform.gwcore.gateway.State
import com.albenor.platform.gwcore.gateway.StateAuthenticating
import com.albenor.platform.gwcore.gateway.StateIdle
import com.albenor.platform.gwcore.gateway.StateUserCredentialsRequired
import com.albenor.platform.gwcore.gateway.StateVisitor
import com.albenor.platform.gwcore.gateway.StateWorking
import com.albenor.platform.gwcore.gateway.WorkingStateStatus

import io.fabric.sdk.android.Fabric

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Subclasses supply the build info and isThingsApp, and may override initCore to change how the
 * native core is loaded.
 */
abstract class App : MultiDexApplication() {

    companion object {
        private val TAG = App::class.java.simpleName

        /**
         * Assigned once in onCreate by initBuildInfo, so reading it before onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var buildInfo: BuildInfo
            private set

        @JvmStatic
        lateinit var DI: DependencyInjector
            private set

        private var CORE_TAG = "CORE"

        private const val LOCALIZED_FILE = "strings.xml"
    }

    /**
     * This field and preferences stay uninitialized until DI.inject(this) runs in initDI, so no
     * step before initDI may touch them.
     */
    @Inject lateinit var gateway: Gateway

    @Inject lateinit var preferences: Preferences

    abstract fun isThingsApp(): Boolean

    private lateinit var coreMessagePrinter: MessagePrinter

    protected abstract fun setBuildInfo(): BuildInfo

    /**
     * The order matters: initLog reads buildInfo.debug and calls jgwcore.gwLog(), so build info
     * and the native library must come first, and initGateway needs the fields that initDI
     * injects.
     */
    override fun onCreate() {
        super.onCreate()

        initBuildInfo()
        initCore()
        initLog()
        initDI()
        initInstabug()
        initGateway()
    }

    /**
     * The localization file is copied again so the gateway gets the strings for the locale that
     * the new configuration resolves.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        loadLogLocalizationFile()
    }

    protected open fun initCore() {
        System.loadLibrary("jgw-core")
    }

    /**
     * The locale string comes from resources on the calling thread, and the copy runs in a
     * coroutine. For example, a locale of "de" copies the asset "localization/strings_de.xml" to
     * filesDir/strings.xml, overwriting any earlier copy. If no asset exists for the locale, open
     * throws and the gateway is not notified.
     */
    private fun loadLogLocalizationFile() {
        val filesPath = applicationContext.filesDir.absolutePath
        val locale = getString(R.string.current_locale)
        val filePath = "localization/strings_$locale.xml"
        val assetsManager = assets
        GlobalScope.launch {
            val file = File(filesPath, LOCALIZED_FILE)
            file.deleteOnExit()
            assetsManager.open(filePath).use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
            gateway.onLogLocalizationFileReceived(file.absolutePath)
        }
    }

    /**
     * The component gets an AppModule built from this application, and its fields are then filled
     * by injection.
     */
    private fun initDI() {
        DI = DaggerDependencyInjector
            .builder()
            .appModule(AppModule(this))
            .build()
        DI.inject(this)
    }

    /**
     * The gateway is started before its state is subscribed to, and the localization path is
     * delivered only after the start.
     */
    private fun initGateway() {
        gateway.start()
        gateway.state.subscribe(true, ::onGatewayStateChanged)
        loadLogLocalizationFile()
    }

    private fun initBuildInfo() {
        buildInfo = setBuildInfo()
    }

    private fun initLog() {
        val logsDir = dirForLogs()
        Log.d(TAG, "file path to internal logs:$logsDir")

        // The custom log config applies only when dirForLogs returns a directory; otherwise
        // AndroidFileLog uses its default location.
        logsDir?.apply {
            Log.d(TAG, "custom file path will be used")
            AndroidFileLogHelper.setLogConfig(
                AndroidLogConfig.Builder()
                    .logsBaseDir(this)
                    .maxFileSizeInBytes(mbToBytes(5.0))
                    .build()
            )
        }
        L.registerLogger(LogCatLog(L.DEFAULT_TAG))
        L.registerLogger(AndroidFileLog.startLogging(this, L.DEFAULT_TAG))

        // The same loggingEnable flag disables Crashlytics reporting here and switches Instabug on
        // or off in initInstabug. CrashlyticsLog is still registered below in either case.
        Fabric.with(
            /* context = */ this,
            /* kit = */ Crashlytics.Builder()
                .core(
                    CrashlyticsCore.Builder()
                        .disabled(!CollectAndSendLogsUtils.loggingEnable())
                        .build()
                )
                .build()
        )
        L.registerLogger(CrashlyticsLog(Crashlytics.getInstance().core, L.DEFAULT_TAG))
        LoggedUncaughtExceptionHandler.begin()

        // The printer built below is added to the native log printer, which then becomes the
        // default, so core messages reach L.
        val messagePrinter = jgwcore.gwLog()

        // Forwards native gw-core log messages to L under CORE_TAG
        coreMessagePrinter = object : MessagePrinter() {
            // The level is mapped onto L: FATAL and ERROR go to e, while any level other than
            // WARNING, INFO or DEBUG falls through to v. For example, timestamp millis 1234, tag
            // "net" and message "up" give "1234 [net] up" under CORE_TAG.
            override fun print(timestamp: Time, coreLevel: LogLevel, tag: String, message: String) {
                val msg = "${timestamp.millis()} [$tag] $message"
                with(L) {
                    if (coreLevel == LogLevel.LEVEL_FATAL || coreLevel == LogLevel.LEVEL_ERROR) {
                        e(CORE_TAG, msg)
                    } else if (coreLevel == LogLevel.LEVEL_WARNING) {
                        w(CORE_TAG, msg)
                    } else if (coreLevel == LogLevel.LEVEL_INFO) {
                        i(CORE_TAG, msg)
                    } else if (coreLevel == LogLevel.LEVEL_DEBUG) {
                        d(CORE_TAG, msg)
                    } else {
                        v(CORE_TAG, msg)
                    }
                }
            }
        }
        messagePrinter.add(coreMessagePrinter)

        MessagePrinter.setDefaultPrinter(messagePrinter)

        // Debug builds log everything, and other builds drop messages below INFO.
        val level = if (buildInfo.debug) Level.VERBOSE else Level.INFO
        L.i(TAG, "Log level: $level")
        L.setLogLevel(level)

        L.d(TAG, "application version ${buildInfo.versionName}")
    }

    /**
     * This returns filesDir/.logs, creating it if it is absent, or null when filesDir is
     * unavailable.
     */
    private fun dirForLogs(): File? {
        L.d(TAG, "dirForLogs set up log folder")

        if (filesDir == null) {
            L.w(TAG, "dirForLogs getFilesDir() is NULL. Exit")
            return null
        }
        val logsPath = "${filesDir.absolutePath}/.logs"
        val dir = File(logsPath)
        if (!dir.exists()) {
            L.d(TAG, "create dir")
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Invocation events are set to NONE both in the builder and on BugReporting, so no built-in
     * trigger opens bug reporting.
     */
    private fun initInstabug() {
        Instabug.Builder(this, CollectAndSendLogsUtils.instabugKey(this))
            .setTrackingUserStepsState(Feature.State.ENABLED)
            .setConsoleLogState(Feature.State.ENABLED)
            .setUserDataState(Feature.State.ENABLED)
            .setInvocationEvents(InstabugInvocationEvent.NONE)
            .build()

        CrashReporting.setState(Feature.State.ENABLED)

        BugReporting.setInvocationEvents(InstabugInvocationEvent.NONE)
        BugReporting.setOptions(8)

        BugReporting.setAttachmentTypesEnabled(false, true, true, false)

        Instabug.setColorTheme(InstabugColorTheme.InstabugColorThemeLight)

        Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)

        if (CollectAndSendLogsUtils.loggingEnable()) {
            Instabug.enable()
        } else {
            Instabug.disable()
        }
    }

    /**
     * A null state is ignored, and non-null states are dispatched to stateVisitor.
     */
    private fun onGatewayStateChanged(property: Property<State<*>?>, newValue: State<*>?) {
        newValue?.accept(stateVisitor)
    }

    // The keep service runs only while the gateway is working and started
    private val stateVisitor = object : StateVisitor() {
        override fun visit(state: StateIdle) {
            stopGatewayKeepService()
        }

        override fun visit(state: StateUserCredentialsRequired) {
            stopGatewayKeepService()
        }

        override fun visit(state: StateAuthenticating) {
            stopGatewayKeepService()
        }

        // For a working gateway the decision is deferred to its status property, which
        // onGatewayState handles.
        override fun visit(state: StateWorking) {
            state.status.subscribe(true, ::onGatewayState)
        }
    }

    /**
     * Only STARTED starts the keep service, and any other working status stops it.
     */
    internal fun onGatewayState(property: Property<WorkingStateStatus>, newValue: WorkingStateStatus) {
        when (newValue) {
            WorkingStateStatus.STARTED -> startGatewayKeepService()
            else -> stopGatewayKeepService()
        }
    }

    private fun stopGatewayKeepService() {
        doUI { GatewayKeepService.stop(applicationContext) }
    }

    private fun startGatewayKeepService() {
        doUI { GatewayKeepService.start(applicationContext) }
    }
}
