/*
 * Binds R.layout.activity_splash. bind looks up the error layout, the image and the progress bar
 * by id and throws with the name of the first one missing. The error layout is then bound through
 * ErrorLayoutBinding.bind.
 */
package com.seltadex.appinventor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltadex.appinventor.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  public final ErrorLayoutBinding errorLayout;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootView;

  public ActivitySplashBinding(ConstraintLayout rootView, ErrorLayoutBinding errorLayout,
      ImageView imageView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when asked; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = z4.a_2.k(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // A missing child inside the included error layout throws from ErrorLayoutBinding.bind with
      // that child's id, before imageView is checked.
      ErrorLayoutBinding errorLayoutBinding = ErrorLayoutBinding.bind(errorLayout);

      // imageView must be present for bind to succeed, even though the constructor keeps no field
      // for it.
      id = R.id.imageView;
      ImageView imageView = z4.a_2.k(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progressBar = z4.a_2.k(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivitySplashBinding((ConstraintLayout) rootView, errorLayoutBinding, imageView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
