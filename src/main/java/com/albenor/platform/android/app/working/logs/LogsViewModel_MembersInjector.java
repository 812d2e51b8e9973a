/*
 * Sets the gateway field of a LogsViewModel from the stored provider whenever injectMembers runs;
 * create only forwards to the constructor.
 */
package com.albenor.platform.android.app.working.logs;

import com.albenor.platform.gwcore.gateway.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogsViewModel_MembersInjector implements MembersInjector<LogsViewModel> {
  private final Provider<Gateway> gatewayProvider;

  public LogsViewModel_MembersInjector(Provider<Gateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  public static MembersInjector<LogsViewModel> create(Provider<Gateway> gatewayProvider) {
    return new LogsViewModel_MembersInjector(gatewayProvider);
  }

  @Override
  public void injectMembers(LogsViewModel instance) {
    // Null is refused up front, so no Gateway is requested for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gateway = gatewayProvider.get();
  }
}
