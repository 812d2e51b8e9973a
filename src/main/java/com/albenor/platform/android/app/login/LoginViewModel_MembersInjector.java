/*
 * Field-injects an existing LoginViewModel with three dependencies: a Gateway into gateway,
 * Preferences into sp and a Context into globalContext. The constructor and the static create
 * method only capture the three providers. All the work happens in injectMembers, which has to run
 * before the view model reads any of those fields.
 */
package com.albenor.platform.android.app.login;

import android.content.Context;

import com.albenor.platform.android.app.preferences.Preferences;
import com.albenor.platform.gwcore.gateway.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<Gateway> gatewayProvider;

  private final Provider<Preferences> spProvider;

  private final Provider<Context> globalContextProvider;

  public LoginViewModel_MembersInjector(Provider<Gateway> gatewayProvider,
      Provider<Preferences> spProvider, Provider<Context> globalContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.spProvider = spProvider;
    this.globalContextProvider = globalContextProvider;
  }

  public static MembersInjector<LoginViewModel> create(Provider<Gateway> gatewayProvider,
      Provider<Preferences> spProvider, Provider<Context> globalContextProvider) {
    return new LoginViewModel_MembersInjector(gatewayProvider, spProvider, globalContextProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one at a time. If a later provider throws, the fields set before it stay
    // set and the rest keep their prior values.
    instance.gateway = gatewayProvider.get();
    instance.sp = spProvider.get();
    instance.globalContext = globalContextProvider.get();
  }
}
