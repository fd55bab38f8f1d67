/*
 * Binds R.layout.cat_item, a card holding an image and a name. bind requires both children,
 * checking the image first, and throws NullPointerException with the resource name of the first
 * one missing.
 */
package com.seltadex.appinventor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.seltadex.appinventor.R;

import androidx.viewbinding.ViewBinding;

public final class CatItemBinding implements ViewBinding {
  public final ImageView catImage;

  public final TextView catName;

  public final MaterialCardView rootView;

  public CatItemBinding(MaterialCardView rootView, ImageView catImage, TextView catName) {
    this.rootView = rootView;
    this.catImage = catImage;
    this.catName = catName;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CatItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CatItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so the card itself reaches bind. Attaching is a separate addView,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CatItemBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports exactly the view that was null.
    missingId: {
      id = R.id.cat_image;
      ImageView catImage = z4.a_2.k(rootView, id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.cat_name;
      TextView catName = z4.a_2.k(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // The root view must be a MaterialCardView, otherwise this cast throws ClassCastException.
      return new CatItemBinding((MaterialCardView) rootView, catImage, catName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
