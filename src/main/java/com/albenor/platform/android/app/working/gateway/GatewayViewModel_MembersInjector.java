/*
 * Sets the gateway field of a GatewayViewModel from the stored provider on every injectMembers
 * call; create only wraps the constructor.
 */
package com.albenor.platform.android.app.working.gateway;

import com.albenor.platform.gwcore.gateway.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatewayViewModel_MembersInjector implements MembersInjector<GatewayViewModel> {
  private final Provider<Gateway> gatewayProvider;

  public GatewayViewModel_MembersInjector(Provider<Gateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  public static MembersInjector<GatewayViewModel> create(Provider<Gateway> gatewayProvider) {
    return new GatewayViewModel_MembersInjector(gatewayProvider);
  }

  @Override
  public void injectMembers(GatewayViewModel instance) {
    // A null target fails fast here, so the provider's get is never reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gateway = gatewayProvider.get();
  }
}
