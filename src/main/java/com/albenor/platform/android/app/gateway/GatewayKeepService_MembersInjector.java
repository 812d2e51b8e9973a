/*
 * Fills the gateway field of an already constructed GatewayKeepService with a value from a Gateway
 * provider. A Dagger component can then inject the service after it exists.
 */
package com.albenor.platform.android.app.gateway;

import com.albenor.platform.gwcore.gateway.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatewayKeepService_MembersInjector implements MembersInjector<GatewayKeepService> {
  private final Provider<Gateway> gatewayProvider;

  public GatewayKeepService_MembersInjector(Provider<Gateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  public static MembersInjector<GatewayKeepService> create(
      Provider<Gateway> gatewayProvider) {
    return new GatewayKeepService_MembersInjector(gatewayProvider);
  }

  @Override
  public void injectMembers(GatewayKeepService instance) {
    // A null target fails fast with NullPointerException before the provider is touched, so no
    // Gateway is built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gateway = gatewayProvider.get();
  }
}
