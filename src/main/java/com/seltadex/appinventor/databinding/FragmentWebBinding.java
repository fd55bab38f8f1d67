/*
 * Gives typed access to the web fragment layout, which is a progress bar and a WebView under a
 * ConstraintLayout root. bind looks up the progress bar first and the WebView second, throwing
 * with the resource name of the first one missing; inflate builds fragment_web and binds it.
 * RadioFragment, WebFragment and YoutubeFragment each read this binding through their delegates.
 */
package com.seltadex.appinventor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltadex.appinventor.R;

public final class FragmentWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar pbWeb;
    @NonNull
    public final WebView web;

    public FragmentWebBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbWeb, @NonNull WebView web) {
        this.rootView = rootView;
        this.pbWeb = pbWeb;
        this.web = web;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View rootView) {
        String missingId;
        // If pb_web is missing, id stays R.id.pb_web and the web lookup never runs.
        int id = R.id.pb_web;
        ProgressBar pbWeb = (ProgressBar) util.Utils.findChildViewById(rootView, R.id.pb_web);
        if (pbWeb != null) {
            id = R.id.web;
            WebView web = (WebView) util.Utils.findChildViewById(rootView, R.id.web);
            if (web != null) {
                // Reached only when both views were found; the root must be a ConstraintLayout for
                // the cast.
                return new FragmentWebBinding((ConstraintLayout) rootView, pbWeb, web);
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView only when attachToParent is true, so a null parent is
        // acceptable only with false.
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
