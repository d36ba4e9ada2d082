/*
 * Holds typed references to the image and text children of the iot_pop_item layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind. bind looks up each required child by id and throws if one is absent.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.R;

public final class IotPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popItemImage;

  @NonNull
  public final TextView popItemText;

  private IotPopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView popItemImage,
      @NonNull TextView popItemText) {
    this.rootView = rootView;
    this.popItemImage = popItemImage;
    this.popItemText = popItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned view is always the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.iot_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotPopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, it still names the view that failed.
      id = R.id.pop_item_image;
      ImageView popItemImage = ViewBindings.findChildViewById(rootView, id);
      if (popItemImage == null) {
        break missingId;
      }

      id = R.id.pop_item_text;
      TextView popItemText = ViewBindings.findChildViewById(rootView, id);
      if (popItemText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new IotPopItemBinding((LinearLayout) rootView, popItemImage, popItemText);
    }
    // For example, if pop_item_text is absent, id equals R.id.pop_item_text and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
