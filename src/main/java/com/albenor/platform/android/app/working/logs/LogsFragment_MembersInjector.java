/*
 * Assigns the uiUtils field of a LogsFragment from the held provider on each injectMembers call;
 * create just calls the constructor.
 */
package com.albenor.platform.android.app.working.logs;

import com.albenor.platform.android.app.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogsFragment_MembersInjector implements MembersInjector<LogsFragment> {
  private final Provider<UiUtils> uiUtilsProvider;

  public LogsFragment_MembersInjector(Provider<UiUtils> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<LogsFragment> create(Provider<UiUtils> uiUtilsProvider) {
    return new LogsFragment_MembersInjector(uiUtilsProvider);
  }

  @Override
  public void injectMembers(LogsFragment instance) {
    // A null target throws NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiUtils = uiUtilsProvider.get();
  }
}
