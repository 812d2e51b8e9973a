/*
 * Fills an App's preferences and gateway fields from the two providers given at construction. The
 * component calls create once and then routes every App injection through injectMembers, so
 * whether Apps share instances depends only on what those providers return.
 */
package com.albenor.platform.android.app;

import com.albenor.platform.android.app.preferences.Preferences;
import com.albenor.platform.gwcore.gateway.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
    private final Provider<Preferences> preferencesProvider;
    private final Provider<Gateway> gatewayProvider;

    public App_MembersInjector(Provider<Preferences> preferencesProvider, Provider<Gateway> gatewayProvider) {
        this.preferencesProvider = preferencesProvider;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public void injectMembers(App instance) {
        // A null target fails fast with a NullPointerException before either provider's get()
        // runs, so nothing is built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.preferences = preferencesProvider.get();
            instance.gateway = gatewayProvider.get();
        }
    }

    public static MembersInjector<App> create(Provider<Preferences> preferencesProvider, Provider<Gateway> gatewayProvider) {
        return new App_MembersInjector(preferencesProvider, gatewayProvider);
    }
}
