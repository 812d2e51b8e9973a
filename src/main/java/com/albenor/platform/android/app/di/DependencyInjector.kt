/*
 * Declares a Dagger component that builds its bindings from AppModule and GatewayModule and
 * exposes one members-injection method for each class that has @Inject fields. A class passes
 * itself to its inject overload, as VisualCustomizationViewModel does from its init block, and
 * Dagger sets those fields. Because of the @Singleton scope, bindings marked @Singleton in the
 * modules are shared across every inject call on the same component instance.
 */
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

@Component(modules = [
    AppModule::class
    ,GatewayModule::class
])

@Singleton
interface DependencyInjector {

    /**
     * The overload is picked by the argument's static type, so a subclass instance passed as its
     * base type only gets the base type's fields injected.
     */
    fun inject(instance: LoginViewModel)
    fun inject(instance: LoginFragment)

    fun inject(instance: MainViewModel)
    fun inject(instance: MainActivity)
    fun inject(instance: App)
    fun inject(instance: SplashScreenActivity)

    fun inject(instance: GatewayFragment.DeviceViewHolder)
    fun inject(instance: GatewayFragment)
    fun inject(instance: GatewayViewModel)

    fun inject(instance: LogsFragment)
    fun inject(instance: LogsViewModel)
    fun inject(instance: LogViewHolder)
    fun inject(instance: RecyclerSectionItemDecoration)

    fun inject(instance: WorkingStateFragment)
    fun inject(instance: WorkingStateViewModel)

    fun inject(instance: CheckPermissionController)
    fun inject(instance: VisualCustomizationViewModel)

    fun inject(instance: SettingsActivity)
    fun inject(instance: SettingsViewModel)
    fun inject(instance: PrefsFragment)
    fun inject(instance: PrefsViewModel)

    fun inject(instance: GatewayKeepService)

}
