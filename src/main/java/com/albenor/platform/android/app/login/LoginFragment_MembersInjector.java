/*
 * Sets the uiUtils field of an existing LoginFragment from a UiUtils provider whenever
 * injectMembers is called on it.
 */
package com.albenor.platform.android.app.login;

import com.albenor.platform.android.app.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<UiUtils> uiUtilsProvider;

  public LoginFragment_MembersInjector(Provider<UiUtils> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<UiUtils> uiUtilsProvider) {
    return new LoginFragment_MembersInjector(uiUtilsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks the provider anew. Two fragments get the same UiUtils only if
    // the provider returns a shared one.
    instance.uiUtils = uiUtilsProvider.get();
  }
}
