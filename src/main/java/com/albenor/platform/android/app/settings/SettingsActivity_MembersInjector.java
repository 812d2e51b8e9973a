/*
 * Sets the uiUtils field of an existing SettingsActivity from a UiUtils provider when
 * injectMembers runs.
 */
package com.albenor.platform.android.app.settings;

import com.albenor.platform.android.app.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<UiUtils> uiUtilsProvider;

  public SettingsActivity_MembersInjector(Provider<UiUtils> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It returns the interface type, so
   * callers depend only on MembersInjector.
   */
  public static MembersInjector<SettingsActivity> create(Provider<UiUtils> uiUtilsProvider) {
    return new SettingsActivity_MembersInjector(uiUtilsProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiUtils = uiUtilsProvider.get();
  }
}
