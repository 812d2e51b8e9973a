/*
 * Sets the uiUtils field of an existing MainActivity from a UiUtils provider when the Dagger
 * component calls injectMembers.
 */
package com.albenor.platform.android.app.main;

import com.albenor.platform.android.app.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UiUtils> uiUtilsProvider;

  public MainActivity_MembersInjector(Provider<UiUtils> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UiUtils> uiUtilsProvider) {
    return new MainActivity_MembersInjector(uiUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejecting null up front reports a missing instance with a clear message instead of failing
    // on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiUtils = uiUtilsProvider.get();
  }
}
