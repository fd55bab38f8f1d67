package com.seltadex.appinventor;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ba.a_2;

import ca.j_2;

import q3.g_2;

/**
 * Supplies the activity's default ViewModel factory to the lazy ViewModel in Splash.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2{
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(final ComponentActivity componentActivity) {
        // The value passed up to j_2 is 0.
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object g() {
        // Read on every call, so the factory always belongs to the current activity instance.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        g_2.f(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
