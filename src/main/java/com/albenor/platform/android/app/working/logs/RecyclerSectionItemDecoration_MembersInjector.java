/*
 * Fills the uiUtils field of a RecyclerSectionItemDecoration from the held provider each time
 * injectMembers is called; create is a static wrapper around the constructor.
 */
package com.albenor.platform.android.app.working.logs;

import com.albenor.platform.android.app.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecyclerSectionItemDecoration_MembersInjector implements MembersInjector<RecyclerSectionItemDecoration> {
  private final Provider<UiUtils> uiUtilsProvider;

  public RecyclerSectionItemDecoration_MembersInjector(Provider<UiUtils> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<RecyclerSectionItemDecoration> create(
      Provider<UiUtils> uiUtilsProvider) {
    return new RecyclerSectionItemDecoration_MembersInjector(uiUtilsProvider);
  }

  @Override
  public void injectMembers(RecyclerSectionItemDecoration instance) {
    // A null target throws NullPointerException before the provider's get is reached, so nothing
    // is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiUtils = uiUtilsProvider.get();
  }
}
