package com.albenor.platform.android.app.gateway.impl

import android.content.Context
import com.albenor.platform.android.app.App
import com.albenor.platform.gwcore.gateway.Gateway

/**
 * The app's gateway: the core gateway reporting this build's version name.
 */
class DefaultGateway(context: Context) : Gateway(context, App.buildInfo.versionName)
