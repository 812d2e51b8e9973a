/*
 * Assigns the uiUtils field of a GatewayFragment from the held provider whenever injectMembers is
 * called; create is a static shortcut for the constructor.
 */
package com.albenor.platform.android.app.working.gateway;

import com.albenor.platform.android.app.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatewayFragment_MembersInjector implements MembersInjector<GatewayFragment> {
  private final Provider<UiUtils> uiUtilsProvider;

  public GatewayFragment_MembersInjector(Provider<UiUtils> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<GatewayFragment> create(Provider<UiUtils> uiUtilsProvider) {
    return new GatewayFragment_MembersInjector(uiUtilsProvider);
  }

  @Override
  public void injectMembers(GatewayFragment instance) {
    // A null target is refused with NullPointerException before any UiUtils is fetched from the
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiUtils = uiUtilsProvider.get();
  }
}
