/*
 * Sets the gateway field of an existing MainViewModel from a Gateway provider when injectMembers
 * is called.
 */
package com.albenor.platform.android.app.main;

import com.albenor.platform.gwcore.gateway.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Gateway> gatewayProvider;

  public MainViewModel_MembersInjector(Provider<Gateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Gateway> gatewayProvider) {
    return new MainViewModel_MembersInjector(gatewayProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Gateway comes from a fresh provider call on each injection. Whether view models reuse
    // one Gateway depends only on the provider.
    instance.gateway = gatewayProvider.get();
  }
}
