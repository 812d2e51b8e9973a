/*
 * Sets the gateway and globalContext fields of a WorkingStateViewModel from two providers on each
 * injectMembers call; create only wraps the constructor, and both providers are kept for the
 * injector's lifetime.
 */
package com.albenor.platform.android.app.working;

import android.content.Context;

import com.albenor.platform.gwcore.gateway.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingStateViewModel_MembersInjector implements MembersInjector<WorkingStateViewModel> {
  private final Provider<Gateway> gatewayProvider;

  private final Provider<Context> globalContextProvider;

  public WorkingStateViewModel_MembersInjector(Provider<Gateway> gatewayProvider,
      Provider<Context> globalContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.globalContextProvider = globalContextProvider;
  }

  public static MembersInjector<WorkingStateViewModel> create(Provider<Gateway> gatewayProvider,
      Provider<Context> globalContextProvider) {
    return new WorkingStateViewModel_MembersInjector(gatewayProvider, globalContextProvider);
  }

  @Override
  public void injectMembers(WorkingStateViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if the gateway provider throws, globalContext is left
    // untouched.
    instance.gateway = gatewayProvider.get();
    instance.globalContext = globalContextProvider.get();
  }
}
