package com.seltadex.appinventor;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the default creation extras, such as saved-state access, to the ViewModel factory.
 * With lifecycle 2.3.1 these are the intent extras, the default arguments of the activity's factory.
 */
public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelExtrasProvider(final ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null;
    }
}
