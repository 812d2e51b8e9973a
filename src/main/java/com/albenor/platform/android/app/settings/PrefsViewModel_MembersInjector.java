/*
 * Field-injects an existing PrefsViewModel with Preferences into sp, a Context into globalContext
 * and a Gateway into gateway. The constructor and the static create method only store the three
 * providers. Each injectMembers call pulls one value from each provider, in that order, and writes
 * it straight into the view model's fields.
 */
package com.albenor.platform.android.app.settings;

import android.content.Context;

import com.albenor.platform.android.app.preferences.Preferences;
import com.albenor.platform.gwcore.gateway.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefsViewModel_MembersInjector implements MembersInjector<PrefsViewModel> {
  private final Provider<Preferences> spProvider;

  private final Provider<Context> globalContextProvider;

  private final Provider<Gateway> gatewayProvider;

  public PrefsViewModel_MembersInjector(Provider<Preferences> spProvider,
      Provider<Context> globalContextProvider, Provider<Gateway> gatewayProvider) {
    this.spProvider = spProvider;
    this.globalContextProvider = globalContextProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static MembersInjector<PrefsViewModel> create(Provider<Preferences> spProvider,
      Provider<Context> globalContextProvider, Provider<Gateway> gatewayProvider) {
    return new PrefsViewModel_MembersInjector(spProvider, globalContextProvider, gatewayProvider);
  }

  @Override
  public void injectMembers(PrefsViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Preferences is fetched before the Context and the Gateway. A failure in a later provider
    // therefore leaves sp already set on the instance.
    instance.sp = spProvider.get();
    instance.globalContext = globalContextProvider.get();
    instance.gateway = gatewayProvider.get();
  }
}
