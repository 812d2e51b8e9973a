/*
 * Builds the app's object graph and performs field injection for its activities, fragments, view
 * models, service and helpers. Builder collects a required AppModule and an optional
 * GatewayModule. The private constructor runs initialize, which wraps the module factories for
 * preferences, context, gateway and UI utilities in caching providers and builds one members
 * injector per type from them. Each inject overload forwards its argument to the matching
 * injector, so objects injected through one component share the same cached instances, while two
 * view-holder types get a do-nothing injector.
 */
package com.albenor.platform.android.app.di;

import android.content.Context;

import com.albenor.platform.android.app.App;
import com.albenor.platform.android.app.App_MembersInjector;
import com.albenor.platform.android.app.customization.VisualCustomizationViewModel;
import com.albenor.platform.android.app.customization.VisualCustomizationViewModel_MembersInjector;
import com.albenor.platform.android.app.di.modules.AppModule;
import com.albenor.platform.android.app.di.modules.AppModule_ProvideContextFactory;
import com.albenor.platform.android.app.di.modules.AppModule_ProvidePreferencesFactory;
import com.albenor.platform.android.app.di.modules.AppModule_ProvideUiUtilsFactory;
import com.albenor.platform.android.app.di.modules.GatewayModule;
import com.albenor.platform.android.app.di.modules.GatewayModule_ProvideGatewayFactory;
import com.albenor.platform.android.app.gateway.GatewayKeepService;
import com.albenor.platform.android.app.gateway.GatewayKeepService_MembersInjector;
import com.albenor.platform.android.app.login.LoginFragment;
import com.albenor.platform.android.app.login.LoginFragment_MembersInjector;
import com.albenor.platform.android.app.login.LoginViewModel;
import com.albenor.platform.android.app.login.LoginViewModel_MembersInjector;
import com.albenor.platform.android.app.main.MainActivity;
import com.albenor.platform.android.app.main.MainActivity_MembersInjector;
import com.albenor.platform.android.app.main.MainViewModel;
import com.albenor.platform.android.app.main.MainViewModel_MembersInjector;
import com.albenor.platform.android.app.permission.CheckPermissionController;
import com.albenor.platform.android.app.permission.CheckPermissionController_MembersInjector;
import com.albenor.platform.android.app.preferences.Preferences;
import com.albenor.platform.android.app.settings.PrefsFragment;
import com.albenor.platform.android.app.settings.PrefsFragment_MembersInjector;
import com.albenor.platform.android.app.settings.PrefsViewModel;
import com.albenor.platform.android.app.settings.PrefsViewModel_MembersInjector;
import com.albenor.platform.android.app.settings.SettingsActivity;
import com.albenor.platform.android.app.settings.SettingsActivity_MembersInjector;
import com.albenor.platform.android.app.settings.SettingsViewModel;
import com.albenor.platform.android.app.settings.SettingsViewModel_MembersInjector;
import com.albenor.platform.android.app.splash.SplashScreenActivity;
import com.albenor.platform.android.app.splash.SplashScreenActivity_MembersInjector;
import com.albenor.platform.android.app.utils.UiUtils;
import com.albenor.platform.android.app.working.WorkingStateFragment;
import com.albenor.platform.android.app.working.WorkingStateFragment_MembersInjector;
import com.albenor.platform.android.app.working.WorkingStateViewModel;
import com.albenor.platform.android.app.working.WorkingStateViewModel_MembersInjector;
import com.albenor.platform.android.app.working.gateway.GatewayFragment;
import com.albenor.platform.android.app.working.gateway.GatewayFragment_MembersInjector;
import com.albenor.platform.android.app.working.gateway.GatewayViewModel;
import com.albenor.platform.android.app.working.gateway.GatewayViewModel_MembersInjector;
import com.albenor.platform.android.app.working.logs.LogViewHolder;
import com.albenor.platform.android.app.working.logs.LogsFragment;
import com.albenor.platform.android.app.working.logs.LogsFragment_MembersInjector;
import com.albenor.platform.android.app.working.logs.LogsViewModel;
import com.albenor.platform.android.app.working.logs.LogsViewModel_MembersInjector;
import com.albenor.platform.android.app.working.logs.RecyclerSectionItemDecoration;
import com.albenor.platform.android.app.working.logs.RecyclerSectionItemDecoration_MembersInjector;
import com.albenor.platform.gwcore.gateway.Gateway;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDependencyInjector implements DependencyInjector {
    /**
     * Cached source of the one Preferences instance; the gateway and UiUtils factories also take
     * it, so it has to be assigned before either of them is created.
     */
    private Provider<Preferences> providePreferencesProvider;

    private Provider<Context> provideContextProvider;

    /**
     * Shared by the App, service and most view-model injectors; its factory receives the context
     * and preferences providers, so all gateway consumers sit on top of the same Preferences.
     */
    private Provider<Gateway> provideGatewayProvider;

    private MembersInjector<App> appMembersInjector;

    private MembersInjector<GatewayKeepService> gatewayKeepServiceMembersInjector;

    private MembersInjector<MainViewModel> mainViewModelMembersInjector;

    private MembersInjector<LoginViewModel> loginViewModelMembersInjector;

    private MembersInjector<WorkingStateViewModel> workingStateViewModelMembersInjector;

    private MembersInjector<SettingsViewModel> settingsViewModelMembersInjector;

    private MembersInjector<PrefsViewModel> prefsViewModelMembersInjector;

    private MembersInjector<GatewayViewModel> gatewayViewModelMembersInjector;

    private MembersInjector<LogsViewModel> logsViewModelMembersInjector;

    private MembersInjector<CheckPermissionController> checkPermissionControllerMembersInjector;

    /**
     * Assigned later in initialize than the other providers, but before the first injector that
     * takes it; every screen and decoration injector created after it receives this same provider.
     */
    private Provider<UiUtils> provideUiUtilsProvider;

    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    private MembersInjector<PrefsFragment> prefsFragmentMembersInjector;

    private MembersInjector<LoginFragment> loginFragmentMembersInjector;

    private MembersInjector<WorkingStateFragment> workingStateFragmentMembersInjector;

    private MembersInjector<GatewayFragment> gatewayFragmentMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<RecyclerSectionItemDecoration> recyclerSectionItemDecorationMembersInjector;

    private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

    private MembersInjector<VisualCustomizationViewModel> visualCustomizationViewModelMembersInjector;

    private MembersInjector<LogsFragment> logsFragmentMembersInjector;

    /**
     * Reachable only through Builder.build, which makes sure both modules are non-null before
     * initialize reads them.
     */
    private DaggerDependencyInjector(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for creating the component: set an AppModule, optionally a GatewayModule, then
     * call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the fields in dependency order. Each create call receives the provider objects the
     * fields hold at that moment, so a provider must be assigned before any factory or injector
     * that takes it. Moving the gateway line above the preferences or context lines, for example,
     * would pass it null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // DoubleCheck.provider makes the first get() build the value and every later get() return
        // that same instance, so each component has exactly one Preferences object.
        this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(builder.appModule));
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
        // Given the module plus the context and preferences providers assigned just above; with
        // caching, every consumer shares one Gateway.
        this.provideGatewayProvider = DoubleCheck.provider(GatewayModule_ProvideGatewayFactory.create(builder.gatewayModule, provideContextProvider, providePreferencesProvider));
        // From here on, each injector is created once and reused for every inject call of its
        // type. It receives providers rather than resolved values; the App injector, for instance,
        // only calls get() inside injectMembers.
        this.appMembersInjector = App_MembersInjector.create(providePreferencesProvider, provideGatewayProvider);
        this.gatewayKeepServiceMembersInjector = GatewayKeepService_MembersInjector.create(provideGatewayProvider);
        this.mainViewModelMembersInjector = MainViewModel_MembersInjector.create(provideGatewayProvider);
        // The login view model is the one injector that takes all three of gateway, preferences
        // and context.
        this.loginViewModelMembersInjector = LoginViewModel_MembersInjector.create(provideGatewayProvider, providePreferencesProvider, provideContextProvider);
        this.workingStateViewModelMembersInjector = WorkingStateViewModel_MembersInjector.create(provideGatewayProvider, provideContextProvider);
        this.settingsViewModelMembersInjector = SettingsViewModel_MembersInjector.create(providePreferencesProvider, provideContextProvider);
        this.prefsViewModelMembersInjector = PrefsViewModel_MembersInjector.create(providePreferencesProvider, provideContextProvider, provideGatewayProvider);
        this.gatewayViewModelMembersInjector = GatewayViewModel_MembersInjector.create(provideGatewayProvider);
        this.logsViewModelMembersInjector = LogsViewModel_MembersInjector.create(provideGatewayProvider);
        this.checkPermissionControllerMembersInjector = CheckPermissionController_MembersInjector.create(provideContextProvider);
        // UiUtils is built from preferences, so it comes after providePreferencesProvider. It is
        // cached the same way, so every screen injected below sees one UiUtils instance.
        this.provideUiUtilsProvider = DoubleCheck.provider(AppModule_ProvideUiUtilsFactory.create(builder.appModule, providePreferencesProvider));
        this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(provideUiUtilsProvider);
        this.prefsFragmentMembersInjector = PrefsFragment_MembersInjector.create(provideUiUtilsProvider);
        this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(provideUiUtilsProvider);
        this.workingStateFragmentMembersInjector = WorkingStateFragment_MembersInjector.create(provideUiUtilsProvider);
        this.gatewayFragmentMembersInjector = GatewayFragment_MembersInjector.create(provideUiUtilsProvider);
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideUiUtilsProvider);
        this.recyclerSectionItemDecorationMembersInjector = RecyclerSectionItemDecoration_MembersInjector.create(provideUiUtilsProvider);
        this.splashScreenActivityMembersInjector = SplashScreenActivity_MembersInjector.create(provideUiUtilsProvider);
        // The only UI-side injector that takes context in addition to UiUtils.
        this.visualCustomizationViewModelMembersInjector = VisualCustomizationViewModel_MembersInjector.create(provideUiUtilsProvider, provideContextProvider);
        this.logsFragmentMembersInjector = LogsFragment_MembersInjector.create(provideUiUtilsProvider);
    }

    /**
     * Each inject overload is a thin dispatch. Java picks the overload from the argument's
     * declared type, so the static type at the call site decides which injector runs.
     */
    @Override
    public void inject(App app) {
        appMembersInjector.injectMembers(app);
    }

    @Override
    public void inject(GatewayKeepService gatewayKeepService) {
        gatewayKeepServiceMembersInjector.injectMembers(gatewayKeepService);
    }

    @Override
    public void inject(MainViewModel object) {
        mainViewModelMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(LoginViewModel object) {
        loginViewModelMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(WorkingStateViewModel object) {
        workingStateViewModelMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(SettingsViewModel object) {
        settingsViewModelMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(PrefsViewModel object) {
        prefsViewModelMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(GatewayViewModel object) {
        gatewayViewModelMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(LogsViewModel object) {
        logsViewModelMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(CheckPermissionController object) {
        checkPermissionControllerMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(SettingsActivity object) {
        settingsActivityMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(PrefsFragment object) {
        prefsFragmentMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(LoginFragment object) {
        loginFragmentMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(LogViewHolder object) {
        // MembersInjectors.noOp() does nothing, so the holder's fields stay exactly as they were.
        MembersInjectors.<LogViewHolder>noOp().injectMembers(object);
    }

    @Override
    public void inject(WorkingStateFragment object) {
        workingStateFragmentMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(GatewayFragment object) {
        gatewayFragmentMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(GatewayFragment.DeviceViewHolder object) {
        // Also a do-nothing injector, so the device view holder is left unchanged.
        MembersInjectors.<GatewayFragment.DeviceViewHolder>noOp().injectMembers(object);
    }

    @Override
    public void inject(MainActivity object) {
        mainActivityMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(RecyclerSectionItemDecoration object) {
        recyclerSectionItemDecorationMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(SplashScreenActivity object) {
        splashScreenActivityMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(VisualCustomizationViewModel object) {
        visualCustomizationViewModelMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(LogsFragment object) {
        logsFragmentMembersInjector.injectMembers(object);
    }

    /**
     * Collects the modules for one component. Calling build twice produces two independent
     * components, each with its own cached Preferences, Context, Gateway and UiUtils.
     */
    public static final class Builder {
        private AppModule appModule;

        private GatewayModule gatewayModule;

        private Builder() {
        }

        public DependencyInjector build() {
            // A missing AppModule is an error, because preferences, context and UiUtils all come
            // from it; the message names the module's canonical class.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // When no GatewayModule was set, one is made with its no-argument constructor, so
            // callers only need to set it to supply their own.
            if (gatewayModule == null) {
                this.gatewayModule = new GatewayModule();
            }
            return new DaggerDependencyInjector(this);
        }

        public Builder appModule(AppModule appModule) {
            // Preconditions.checkNotNull throws a NullPointerException on null, so a null module
            // fails here instead of looking unset later at build time.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder gatewayModule(GatewayModule gatewayModule) {
            // Same null check; a non-null module set here keeps build from creating the default
            // one.
            this.gatewayModule = Preconditions.checkNotNull(gatewayModule);
            return this;
        }
    }
}
