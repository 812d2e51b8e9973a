/*
 * Builds the Gateway for the Dagger graph on every get() call. It pulls a Context and a
 * Preferences from their providers and hands both to GatewayModule.provideGateway. No Gateway is
 * kept here. A null result from the module becomes a NullPointerException with the fixed message.
 */
package com.albenor.platform.android.app.di.modules;

import android.content.Context;

import com.albenor.platform.android.app.preferences.Preferences;
import com.albenor.platform.gwcore.gateway.Gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideGatewayFactory implements Factory<Gateway> {
  private final GatewayModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  public GatewayModule_ProvideGatewayFactory(
      GatewayModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Gateway get() {
    // Java evaluates arguments left to right, so the context provider is called before the
    // preferences provider, in the parameter order of provideGateway.
    return Preconditions.checkNotNull(
        module.provideGateway(contextProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gateway> create(
      GatewayModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    return new GatewayModule_ProvideGatewayFactory(module, contextProvider, preferencesProvider);
  }
}
