/*
 * Binds R.layout.error_layout, the error panel with a title, a description and a retry button;
 * Splash gives that button a click listener carrying the URL. bind requires all three children and
 * throws naming the first missing id.
 */
package com.seltadex.appinventor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltadex.appinventor.R;

import androidx.viewbinding.ViewBinding;

public final class ErrorLayoutBinding implements ViewBinding {
  public final TextView errorDes;

  public final TextView errorTitle;

  public final Button retryButton;

  public final LinearLayout rootView;

  /**
   * root is the same LinearLayout as rootView, passed separately by bind, and is not kept in a
   * field.
   */
  public ErrorLayoutBinding(LinearLayout rootView, TextView errorDes, LinearLayout root,
      TextView errorTitle, Button retryButton) {
    this.rootView = rootView;
    this.errorDes = errorDes;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ErrorLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ErrorLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then calls addView on parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ErrorLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order is error_des, error_title, retry_btn; the first one that is null is the one
      // reported.
      id = R.id.error_des;
      TextView errorDes = z4.a_2.k(rootView, id);
      if (errorDes == null) {
        break missingId;
      }

      // This cast happens only after error_des is found, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.error_title;
      TextView errorTitle = z4.a_2.k(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryButton = z4.a_2.k(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((LinearLayout) rootView, errorDes, root, errorTitle,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
