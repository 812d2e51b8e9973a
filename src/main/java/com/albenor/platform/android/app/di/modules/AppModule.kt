/*
 * Dagger module that supplies app-wide singletons built from the one Context given to its
 * constructor: that Context, the default EventBus, a DefaultPreferences and a UiUtils.
 */
package com.albenor.platform.android.app.di.modules

import android.content.Context

import com.albenor.platform.android.app.preferences.Preferences
import com.albenor.platform.android.app.preferences.impl.DefaultPreferences
import com.albenor.platform.android.app.utils.UiUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

@Module
class AppModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideContext(): Context = context

    @Provides
    @Singleton
    fun provideEventBus(): EventBus = EventBus.getDefault()

    @Provides
    @Singleton
    fun providePreferences(): Preferences = DefaultPreferences(context)

    /**
     * Dagger passes in the singleton from providePreferences, so UiUtils shares that same
     * Preferences instance.
     */
    @Provides
    @Singleton
    fun provideUiUtils(preferences: Preferences): UiUtils = UiUtils(context, preferences)

}
