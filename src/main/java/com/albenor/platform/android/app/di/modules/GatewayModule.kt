/*
 * Dagger module that binds Gateway to one DefaultGateway built from the Context, which must be
 * provided by another module in the same component, such as AppModule's provideContext.
 */
package com.albenor.platform.android.app.di.modules

import android.content.Context

import com.albenor.platform.android.app.gateway.impl.DefaultGateway
import com.albenor.platform.android.app.preferences.Preferences
import com.albenor.platform.gwcore.gateway.Gateway

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class GatewayModule {

    @Provides
    @Singleton
    fun provideGateway(context: Context, preferences: Preferences): Gateway = DefaultGateway(context)


}
