/*
 * Binds R.layout.exo_playback_control_view, a player control bar. bind requires nine child views,
 * from the settings button through rewind, but the binding keeps only the root, the settings
 * button and the fullscreen button. Any missing child makes bind throw NullPointerException naming
 * the first absent id in check order.
 */
package com.seltadex.appinventor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.seltadex.appinventor.R;

import androidx.viewbinding.ViewBinding;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  public final ImageButton fullscreenButton;

  public final ImageButton settingsButton;

  public final LinearLayout rootView;

  /**
   * Receives every looked-up view but stores only rootView, settingsButton and fullscreenButton;
   * the other views are checked for presence only.
   */
  public ExoPlaybackControlViewBinding(LinearLayout rootView, ImageButton settingsButton,
      LinearLayout root, TextView exoDuration, ImageButton exoFfwd, ImageButton fullscreenButton,
      ImageButton exoPause, ImageButton exoPlay, TextView exoPosition, DefaultTimeBar exoProgress,
      ImageButton exoRew) {
    this.rootView = rootView;
    this.settingsButton = settingsButton;
    this.fullscreenButton = fullscreenButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExoPlaybackControlViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExoPlaybackControlViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExoPlaybackControlViewBinding bind(View rootView) {
    int id;
    // Check order is btn_settings, exo_duration, exo_ffwd, exo_fullscreen, exo_pause, exo_play,
    // exo_position, exo_progress, exo_rew. A layout missing both exo_play and exo_rew reports
    // exo_play.
    missingId: {
      id = R.id.btn_settings;
      ImageButton settingsButton = z4.a_2.k(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after btn_settings is found. So a wrong root type
      // combined with a missing settings button reports the missing id instead of throwing
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = z4.a_2.k(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = z4.a_2.k(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = z4.a_2.k(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = z4.a_2.k(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = z4.a_2.k(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = z4.a_2.k(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = z4.a_2.k(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = z4.a_2.k(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      return new ExoPlaybackControlViewBinding((LinearLayout) rootView, settingsButton, root,
          exoDuration, exoFfwd, exoFullscreen, exoPause, exoPlay, exoPosition, exoProgress,
          exoRew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
