/*
 * Serves as the Bundle source that NavArgsLazy in WebFragment calls on demand, so the arguments
 * are read only when they are first needed, not when this object is built.
 */
package com.seltadex.appinventor.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Supplies the fragment's arguments bundle, failing when none were set
public final class WebArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    /**
     * Held by reference, so arguments set on the fragment after this object is constructed are
     * still seen.
     */
    public final Fragment $this_navArgs;

    public WebArgumentsProvider(Fragment fragment) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.$this_navArgs = fragment;
    }

    @NotNull
    @Override
    public final Bundle invoke() {
        Bundle bundle = this.$this_navArgs.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // The message embeds the fragment's toString, which identifies the instance that had no
        // arguments.
        throw new IllegalStateException(new StringBuilder("Fragment ").append(this.$this_navArgs).append(" has null arguments").toString());
    }
}
