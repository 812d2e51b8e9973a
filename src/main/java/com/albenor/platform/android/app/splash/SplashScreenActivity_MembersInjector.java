/*
 * Fills the uiUtils field of a SplashScreenActivity from the supplied provider each time
 * injectMembers runs; create is a static factory that only wraps the constructor.
 */
package com.albenor.platform.android.app.splash;

import com.albenor.platform.android.app.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<UiUtils> uiUtilsProvider;

  public SplashScreenActivity_MembersInjector(Provider<UiUtils> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<UiUtils> uiUtilsProvider) {
    return new SplashScreenActivity_MembersInjector(uiUtilsProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // A null target fails with NullPointerException before the provider is asked, so no UiUtils is
    // obtained for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiUtils = uiUtilsProvider.get();
  }
}
