/*
 * Holds typed references to the views of the recycler fragment layout, which holds an ad area, a
 * nested binding for the error area, a progress bar and the list itself. bind checks the required
 * children of an inflated root one at a time and throws an exception naming the first one that is
 * missing. inflate creates fragment_recycler and hands its root to bind, attaching it to the
 * parent only when asked.
 */
package com.seltadex.appinventor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltadex.appinventor.R;

/**
 * All fields are final and assigned once by the constructor.
 */
public final class FragmentRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final ErrorLayoutBinding errorLayout;
    @NonNull
    public final ProgressBar pbRecycler;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    private final ConstraintLayout rootView;

    public FragmentRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout, @NonNull ErrorLayoutBinding errorLayout, @NonNull ProgressBar pbRecycler, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.errorLayout = errorLayout;
        this.pbRecycler = pbRecycler;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRecyclerBinding bind(@NonNull View rootView) {
        String missingId;
        // id tracks the current lookup; for example, when pb_recycler is absent, the chain exits
        // with id still set to R.id.pb_recycler, and that name goes into the exception.
        int id = R.id.ad_layout;
        LinearLayout adLayout = (LinearLayout) util.Utils.findChildViewById(rootView, R.id.ad_layout);
        if (adLayout != null) {
            id = R.id.error_layout;
            View errorLayout = util.Utils.findChildViewById(rootView, R.id.error_layout);
            if (errorLayout != null) {
                // The included error view is wrapped right away, so callers get its typed children
                // through errorLayout.
                ErrorLayoutBinding bindErrorLayout = ErrorLayoutBinding.bind(errorLayout);
                id = R.id.pb_recycler;
                ProgressBar pbRecycler = (ProgressBar) util.Utils.findChildViewById(rootView, R.id.pb_recycler);
                if (pbRecycler != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) util.Utils.findChildViewById(rootView, R.id.recycler);
                    if (recycler != null) {
                        // Reached only if all four lookups returned non-null; rootView must be a
                        // ConstraintLayout for the cast to succeed.
                        return new FragmentRecyclerBinding((ConstraintLayout) rootView, adLayout, bindErrorLayout, pbRecycler, recycler);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself; addView below does that only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
