/*
 * Returns the activity's ViewModelStore when invoked. Splash hands it to ViewModelLazy, which
 * keeps the view model in that store, so the store is fetched only on the first view model
 * request.
 */
package com.seltadex.appinventor;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q3.g_2;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(final ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        g_2.f(store, "viewModelStore");
        return store;
    }
}
