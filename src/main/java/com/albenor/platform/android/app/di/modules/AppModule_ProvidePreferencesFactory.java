/*
 * Supplies a Preferences instance to the Dagger graph. Each get() call goes to
 * AppModule.providePreferences, and a null result is rejected.
 */
package com.albenor.platform.android.app.di.modules;

import com.albenor.platform.android.app.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  public AppModule_ProvidePreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Preferences get() {
    // Each call reaches the module method again, because this factory keeps no instance of its
    // own. A null return throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.providePreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preferences> create(AppModule module) {
    return new AppModule_ProvidePreferencesFactory(module);
  }
}
