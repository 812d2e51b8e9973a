/*
 * Field-injects an existing SettingsViewModel with Preferences into sp and a Context into
 * globalContext. Unlike PrefsViewModel, it receives no Gateway.
 */
package com.albenor.platform.android.app.settings;

import android.content.Context;

import com.albenor.platform.android.app.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<Preferences> spProvider;

  private final Provider<Context> globalContextProvider;

  public SettingsViewModel_MembersInjector(Provider<Preferences> spProvider,
      Provider<Context> globalContextProvider) {
    this.spProvider = spProvider;
    this.globalContextProvider = globalContextProvider;
  }

  public static MembersInjector<SettingsViewModel> create(Provider<Preferences> spProvider,
      Provider<Context> globalContextProvider) {
    return new SettingsViewModel_MembersInjector(spProvider, globalContextProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both values are fetched on each call. Injecting the same instance twice replaces both fields
    // with whatever the providers return at that time.
    instance.sp = spProvider.get();
    instance.globalContext = globalContextProvider.get();
  }
}
