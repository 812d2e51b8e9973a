/*
 * Supplies UiUtils to the Dagger graph. Each get() first pulls a Preferences from the stored
 * provider and passes it to AppModule.provideUiUtils. If that method returns null, the call throws
 * NullPointerException.
 */
package com.albenor.platform.android.app.di.modules;

import com.albenor.platform.android.app.preferences.Preferences;
import com.albenor.platform.android.app.utils.UiUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUiUtilsFactory implements Factory<UiUtils> {
  private final AppModule module;

  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProvideUiUtilsFactory(
      AppModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UiUtils get() {
    // The Preferences provider is asked again on every get(). Whether two UiUtils instances share
    // one Preferences therefore depends only on what that provider returns.
    return Preconditions.checkNotNull(
        module.provideUiUtils(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UiUtils> create(AppModule module,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideUiUtilsFactory(module, preferencesProvider);
  }
}
