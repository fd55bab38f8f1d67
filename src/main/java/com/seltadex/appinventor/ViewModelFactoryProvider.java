/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked. Splash hands
 * it to ViewModelLazy, so the factory is read only when the view model is first requested.
 */
package com.seltadex.appinventor;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q3.g_2;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(final ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        g_2.f(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
