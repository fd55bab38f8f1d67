package com.seltadex.appinventor;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the activity's default ViewModel factory to the lazy ViewModel in Splash.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0{
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(final ComponentActivity componentActivity) {
        // The value passed up to j_2 is 0.
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object invoke() {
        // Read on every call, so the factory always belongs to the current activity instance.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
