/*
 * Fills a VisualCustomizationViewModel's uiUtils and context fields from the two providers it was
 * built with. The component creates one such injector and sends each inject call for this view
 * model through injectMembers.
 */
package com.albenor.platform.android.app.customization;

import android.content.Context;

import com.albenor.platform.android.app.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisualCustomizationViewModel_MembersInjector implements MembersInjector<VisualCustomizationViewModel> {
    private final Provider<UiUtils> uiUtilsProvider;
    private final Provider<Context> contextProvider;

    public VisualCustomizationViewModel_MembersInjector(Provider<UiUtils> uiUtilsProvider, Provider<Context> contextProvider) {
        this.uiUtilsProvider = uiUtilsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(VisualCustomizationViewModel instance) {
        // Null is rejected with a NullPointerException before any provider is asked for a value;
        // otherwise uiUtils is assigned first and then context, each from its own get() call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.uiUtils = uiUtilsProvider.get();
            instance.context = contextProvider.get();
        }
    }

    public static MembersInjector<VisualCustomizationViewModel> create(Provider<UiUtils> uiUtilsProvider, Provider<Context> contextProvider) {
        return new VisualCustomizationViewModel_MembersInjector(uiUtilsProvider, contextProvider);
    }
}
