/*
 * Binds R.layout.channel_item, a card with a channel image and name. bind checks channel_image,
 * then channel_name, and throws NullPointerException naming whichever is missing first, so a
 * layout lacking both reports channel_image.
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

public final class ChannelItemBinding implements ViewBinding {
  public final ImageView channelImage;

  public final TextView channelName;

  public final MaterialCardView rootView;

  public ChannelItemBinding(MaterialCardView rootView, ImageView channelImage,
      TextView channelName) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.channelName = channelName;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ChannelItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChannelItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the card. With attachToParent true the
    // card is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChannelItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before the null check so the exception message can name the failed
    // view.
    missingId: {
      id = R.id.channel_image;
      ImageView channelImage = z4.a_2.k(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = z4.a_2.k(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a MaterialCardView.
      return new ChannelItemBinding((MaterialCardView) rootView, channelImage, channelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
