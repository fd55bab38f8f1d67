/*
 * Wraps the root of header_layout, exposing only that root as a LinearLayout, since no child views
 * are looked up by id.
 */
package com.seltadex.appinventor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltadex.appinventor.R;

public final class HeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public HeaderLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View rootView) {
        // Only a null root is rejected here; a root that is not a LinearLayout fails at the cast
        // instead.
        if (rootView != null) {
            return new HeaderLayoutBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Any attach happens before bind, so the wrapped root is already in parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
