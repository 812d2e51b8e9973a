/*
 * Keeps the gateway running in a foreground service whose notification shows the gateway's id and
 * state. `onCreate` injects the gateway, builds a single notification builder, enters the
 * foreground, subscribes to the gateway's id and state properties and takes a partial wake lock.
 * `onDestroy` undoes all of these. A state change picks a status string through a `StateVisitor`.
 * A working state also subscribes to its cloud connectivity, whose callback replaces the
 * notification text again. Every update re-posts the shared builder under `notificationId`, so
 * earlier settings such as the id subtext carry into later posts.
 */
package com.albenor.platform.android.app.gateway

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.utils.ConverterUtils
import com.albenor.platform.android.app.utils.ServicesUtils
import com.albenor.platform.android.app.utils.doUI
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.android.commons.property.unSubscribe
import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.gateway.Gateway
import com.albenor.platform.gwcore.gateway.State
import com.albenor.platform.gwcore.gateway.StateAuthenticating
import com.albenor.platform.gwcore.gateway.StateUserCredentialsRequired
import com.albenor.platform.gwcore.gateway.StateVisitor
import com.albenor.platform.gwcore.gateway.StateWorking
import com.albenor.platform.gwcore.gateway.WorkingStateStatus
import javax.inject.Inject

@Suppress("DEPRECATION")
class GatewayKeepService : Service() {

    @Inject
    lateinit var gateway: Gateway

    private lateinit var notificationBuilder: NotificationCompat.Builder
    /**
     * Null until `onCreate` acquires it. `onDestroy` releases it, so the CPU stays awake for the
     * whole life of the service.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    companion object {
        private val tag = GatewayKeepService::class.java.simpleName
        private const val channelId = "GatewayKeepService"
        /**
         * The same id serves as the `PendingIntent` request code, the foreground notification and
         * every later `notify`/`cancel`, so each update replaces the one foreground notification.
         */
        const val notificationId = 1

        fun start(context: Context) {
            // Nothing starts only when the context is an `App` whose `isThingsApp()` is true. Any
            // other `Context` starts the service.
            if (context !is App || !context.isThingsApp()) {
                ContextCompat.startForegroundService(context, Intent(context, GatewayKeepService::class.java))
            }
        }

        fun stop(context: Context) {
            if (context !is App || !context.isThingsApp()) {
                context.stopService(Intent(context, GatewayKeepService::class.java))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        L.d(tag, "onCreate")

        App.DI.inject(this)

        // Notification channels exist only from API 26, so older devices skip registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ServicesUtils.registerChannel(applicationContext, channelId,
                    getString(R.string.gateway_keep_service_channel_name),
                    getString(R.string.gateway_keep_service_channel_desription))

        val intent = Intent(getString(R.string.main_activity_action))
        // Tapping the notification launches the activity for this action. `SINGLE_TOP` reuses an
        // instance already on top instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val contentIntent = PendingIntent.getActivity(this, notificationId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT)

        notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_gateway_keep_service_notification)
                .setContentText(getString(R.string.gateway_state_idle))
                .setContentIntent(contentIntent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationBuilder.setChannelId(channelId)

        // A service started through `startForegroundService` must call `startForeground` soon
        // after starting, so this happens in `onCreate` before any subscription.
        startForeground(notificationId, notificationBuilder.build())

        getNtfManager().notify(notificationId, notificationBuilder.build())

        // These exact function references are passed to `unSubscribe` in `onDestroy`. Both
        // subscriptions and the `doUI` updates use the builder, so it must be assigned first.
        subscribe(gateway.id, true, ::onGatewayIdChanged)
        subscribe(gateway.state, true, ::onGatewayStateChanged)

        val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag)
        wakeLock?.acquire()
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {

        L.d(tag, "onDestroy")

        // The cloud subscription is added in `onGatewayStateChanged` only for `StateWorking`. It
        // is therefore removed only when the current state is working.
        gateway.state.value?.accept(object: StateVisitor() {
            override fun visit(state: StateUserCredentialsRequired) { }
            override fun visit(state: StateAuthenticating) { }
            override fun visit(state: StateWorking) {
                unSubscribe(state.isCloudConnected, ::onCloudState)
            }
        })

        unSubscribe(gateway.state, ::onGatewayStateChanged)
        unSubscribe(gateway.id, ::onGatewayIdChanged)

        getNtfManager().cancel(notificationId)

        // Passing `true` also removes the foreground notification.
        stopForeground(true)

        wakeLock?.release()

        super.onDestroy()
    }

    private fun onGatewayStateChanged(property: Property<State<*>?>, state: State<*>?) {
        L.i(tag, "onGatewayStateChanged")
        // Stays idle when the state is null or the visitor matches none of the three overridden
        // states.
        var msgRes = R.string.gateway_state_idle
        if (state != null) {
            state.accept(object : StateVisitor() {
                override fun visit(state: StateUserCredentialsRequired) {
                    msgRes = R.string.gateway_state_user_credentials_required
                }

                override fun visit(state: StateAuthenticating) {
                    msgRes = R.string.gateway_state_authenticating
                }

                override fun visit(state: StateWorking) {
                    // Every arriving working state adds this subscription. `onCloudState` later
                    // overwrites the text set just below.
                    subscribe(state.isCloudConnected, ::onCloudState)
                    // Only `WorkingStateStatus.STARTED` maps to `true`. For example, any other
                    // status value passes `false` to the converter.
                    msgRes  = ConverterUtils.getStatusResIdByStatus(state.status.value == WorkingStateStatus.STARTED)
                }
            })
        }

        updateNotificationContentText(getString(msgRes))
    }

    internal fun onCloudState(property: Property<Boolean>, newValue: Boolean) {
        L.i(tag, "onCloudState(" + newValue + ")")
        // The text comes from the connectivity flag alone and replaces whatever state text was
        // shown.
        updateNotificationContentText(ConverterUtils.gatewayStatusStringByStatus(newValue, applicationContext))
    }

    private fun onGatewayIdChanged(property: Property<String>, gatewayId: String) {
        L.i(tag, "onGatewayIdChanged($gatewayId)")
        doUI {
            getNtfManager().notify(
                    notificationId,
                    notificationBuilder.setSubText(getString(R.string.id_template, gatewayId)).build())
        }
    }

    private fun updateNotificationContentText(message: String) {
        doUI {
            getNtfManager().notify(
                    notificationId,
                    notificationBuilder.setContentText(message).build())
        }
    }

    private fun getNtfManager() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
