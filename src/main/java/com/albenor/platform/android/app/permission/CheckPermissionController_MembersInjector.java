/*
 * Gives an existing CheckPermissionController its Android Context by writing the provider's value
 * into the context field during injectMembers.
 */
package com.albenor.platform.android.app.permission;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPermissionController_MembersInjector implements MembersInjector<CheckPermissionController> {
  private final Provider<Context> contextProvider;

  public CheckPermissionController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CheckPermissionController> create(
      Provider<Context> contextProvider) {
    return new CheckPermissionController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CheckPermissionController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly from this class, so it has to stay visible here. Making it
    // private would break this assignment.
    instance.context = contextProvider.get();
  }
}
