package com.albenor.platform.android.app.di

import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.customization.VisualCustomizationViewModel
import com.albenor.platform.android.app.di.modules.AppModule
import com.albenor.platform.android.app.di.modules.GatewayModule
import com.albenor.platform.android.app.gateway.GatewayKeepService
import com.albenor.platform.android.app.login.LoginFragment
import com.albenor.platform.android.app.login.LoginViewModel
import com.albenor.platform.android.app.main.MainActivity
import com.albenor.platform.android.app.main.MainViewModel
import com.albenor.platform.android.app.permission.CheckPermissionController
import com.albenor.platform.android.app.settings.PrefsFragment
import com.albenor.platform.android.app.settings.PrefsViewModel
import com.albenor.platform.android.app.settings.SettingsActivity
import com.albenor.platform.android.app.settings.SettingsViewModel
import com.albenor.platform.android.app.splash.SplashScreenActivity
import com.albenor.platform.android.app.working.WorkingStateFragment
import com.albenor.platform.android.app.working.WorkingStateViewModel
import com.albenor.platform.android.app.working.gateway.GatewayFragment
import com.albenor.platform.android.app.working.gateway.GatewayViewModel
import com.albenor.platform.android.app.working.logs.LogViewHolder
import com.albenor.platform.android.app.working.logs.LogsFragment
import com.albenor.platform.android.app.working.logs.LogsViewModel
import com.albenor.platform.android.app.working.logs.RecyclerSectionItemDecoration
import dagger.Component
import javax.inject.Singleton

/**
 * Dagger generates this interface's implementation; bindings come only from AppModule and
 * GatewayModule.
 */
@Component(modules = [
    AppModule::class
    ,GatewayModule::class
])

@Singleton
interface DependencyInjector {

    fun inject(context:LoginViewModel)
    fun inject(context:LoginFragment)

    fun inject(context:MainViewModel)
    fun inject(context: MainActivity)
    fun inject(context: App)
    fun inject(context: SplashScreenActivity)

    /**
     * Nested view holders and decorations call inject too, so each must be listed here.
     */
    fun inject(context: GatewayFragment.DeviceViewHolder)
    fun inject(context: GatewayFragment)
    fun inject(context: GatewayViewModel)

    fun inject(context: LogsFragment)
    fun inject(context: LogsViewModel)
    fun inject(context: LogViewHolder)
    fun inject(context: RecyclerSectionItemDecoration)

    fun inject(context: WorkingStateFragment)
    fun inject(context: WorkingStateViewModel)

    fun inject(context:CheckPermissionController)
    fun inject(context: VisualCustomizationViewModel)

    fun inject(context:SettingsActivity)
    fun inject(context:SettingsViewModel)
    fun inject(context:PrefsFragment)
    fun inject(context:PrefsViewModel)

    fun inject(context: GatewayKeepService)

}
