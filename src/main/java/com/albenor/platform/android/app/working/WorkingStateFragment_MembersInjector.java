/*
 * Sets the uiUtils field of a WorkingStateFragment to the value the held provider returns on each
 * injectMembers call; create just forwards to the constructor.
 */
package com.albenor.platform.android.app.working;

import com.albenor.platform.android.app.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingStateFragment_MembersInjector implements MembersInjector<WorkingStateFragment> {
  private final Provider<UiUtils> uiUtilsProvider;

  public WorkingStateFragment_MembersInjector(Provider<UiUtils> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<WorkingStateFragment> create(Provider<UiUtils> uiUtilsProvider) {
    return new WorkingStateFragment_MembersInjector(uiUtilsProvider);
  }

  @Override
  public void injectMembers(WorkingStateFragment instance) {
    // Rejecting null first means the provider's get is never called for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiUtils = uiUtilsProvider.get();
  }
}
