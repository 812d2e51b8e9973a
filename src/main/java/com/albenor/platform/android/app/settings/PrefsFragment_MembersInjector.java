/*
 * Sets the uiUtils field of an existing PrefsFragment from a UiUtils provider once the fragment
 * instance exists.
 */
package com.albenor.platform.android.app.settings;

import com.albenor.platform.android.app.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefsFragment_MembersInjector implements MembersInjector<PrefsFragment> {
  private final Provider<UiUtils> uiUtilsProvider;

  public PrefsFragment_MembersInjector(Provider<UiUtils> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<PrefsFragment> create(Provider<UiUtils> uiUtilsProvider) {
    return new PrefsFragment_MembersInjector(uiUtilsProvider);
  }

  @Override
  public void injectMembers(PrefsFragment instance) {
    // A null fragment is rejected before any UiUtils is requested, so the provider is never called
    // for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiUtils = uiUtilsProvider.get();
  }
}
