/*
 * Holds typed references to the views of the player fragment layout, so callers reach them without
 * repeated lookups. An instance comes from bind, which looks up each required child of an already
 * inflated root in a fixed order and stops at the first one that is absent. It can also come from
 * inflate, which inflates fragment_player and then passes the new root to bind. The included error
 * area is wrapped in its own ErrorLayoutBinding, so its children are reached through that nested
 * object. The root must be a ConstraintLayout, because bind casts it before construction.
 */
package com.seltadex.appinventor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.seltadex.appinventor.R;

/**
 * Every public field is final and set once by the constructor, and the class has no setters, so a
 * binding always reflects the views found when it was bound.
 */
public final class FragmentPlayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout adPlayer;
    @NonNull
    public final ErrorLayoutBinding errorLayout;
    @NonNull
    public final FrameLayout fullContainer;
    @NonNull
    public final ProgressBar pbPlayer;
    @NonNull
    public final ProgressBar pbPlayerChannels;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RecyclerView relatedChannels;
    /**
     * Exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Takes linearLayout and simTxt like the other views, but only the views assigned below become
     * fields; bind still requires both to exist before it reaches this constructor.
     */
    public FragmentPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adPlayer, @NonNull ErrorLayoutBinding errorLayout, @NonNull FrameLayout fullContainer, @NonNull LinearLayout linearLayout, @NonNull ProgressBar pbPlayer, @NonNull ProgressBar pbPlayerChannels, @NonNull FrameLayout playerContainer, @NonNull PlayerView playerView, @NonNull RecyclerView relatedChannels, @NonNull TextView simTxt) {
        this.rootView = rootView;
        this.adPlayer = adPlayer;
        this.errorLayout = errorLayout;
        this.fullContainer = fullContainer;
        this.pbPlayer = pbPlayer;
        this.pbPlayerChannels = pbPlayerChannels;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.relatedChannels = relatedChannels;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View rootView) {
        String missingId;
        // id always names the view currently being looked up, so when a lookup returns null and
        // control falls out of the nested ifs, the exception names that view; for example, if
        // full_container is absent, the chain exits with id set to R.id.full_container.
        int id = R.id.ad_player;
        LinearLayout adPlayer = (LinearLayout) util.Utils.findChildViewById(rootView, R.id.ad_player);
        if (adPlayer != null) {
            id = R.id.error_layout;
            View errorLayout = util.Utils.findChildViewById(rootView, R.id.error_layout);
            if (errorLayout != null) {
                // The error view is wrapped as soon as it is found, so the field holds a binding
                // rather than a plain View.
                ErrorLayoutBinding bindErrorLayout = ErrorLayoutBinding.bind(errorLayout);
                id = R.id.full_container;
                FrameLayout fullContainer = (FrameLayout) util.Utils.findChildViewById(rootView, R.id.full_container);
                if (fullContainer != null) {
                    // linearLayout and sim_txt are checked for presence even though no field keeps
                    // them, so a layout lacking either of them still fails to bind.
                    id = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) util.Utils.findChildViewById(rootView, R.id.linearLayout);
                    if (linearLayout != null) {
                        id = R.id.pb_player;
                        ProgressBar pbPlayer = (ProgressBar) util.Utils.findChildViewById(rootView, R.id.pb_player);
                        if (pbPlayer != null) {
                            id = R.id.pb_player_channels;
                            ProgressBar pbPlayerChannels = (ProgressBar) util.Utils.findChildViewById(rootView, R.id.pb_player_channels);
                            if (pbPlayerChannels != null) {
                                id = R.id.playerContainer;
                                FrameLayout playerContainer = (FrameLayout) util.Utils.findChildViewById(rootView, R.id.playerContainer);
                                if (playerContainer != null) {
                                    id = R.id.playerView;
                                    PlayerView playerView = (PlayerView) util.Utils.findChildViewById(rootView, R.id.playerView);
                                    if (playerView != null) {
                                        id = R.id.related_channels;
                                        RecyclerView relatedChannels = (RecyclerView) util.Utils.findChildViewById(rootView, R.id.related_channels);
                                        if (relatedChannels != null) {
                                            id = R.id.sim_txt;
                                            TextView simTxt = (TextView) util.Utils.findChildViewById(rootView, R.id.sim_txt);
                                            if (simTxt != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null; the cast throws ClassCastException if
                                                // rootView is not a ConstraintLayout.
                                                return new FragmentPlayerBinding((ConstraintLayout) rootView, adPlayer, bindErrorLayout, fullContainer, linearLayout, pbPlayer, pbPlayerChannels, playerContainer, playerView, relatedChannels, simTxt);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the integer id into its full
        // resource name for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here, and attaching is done by addView below only when
        // it is requested; a true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, walking the new root for the required children and throwing if
        // one is missing.
        return bind(root);
    }
}
