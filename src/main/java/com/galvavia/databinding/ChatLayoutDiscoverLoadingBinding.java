/*
 * Binds the discover loading layout, whose root is a VeilLayout holding three image views. bind
 * looks up image_1, image_2 and image_3 in that order. It exposes the root twice, as rootView and
 * as veilLayout, and both refer to the same object. A missing image stops binding with a
 * NullPointerException naming its ID.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.skydoves.androidveil.VeilLayout;

public final class ChatLayoutDiscoverLoadingBinding implements ViewBinding {
  @NonNull
  private final VeilLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Same object as rootView, obtained by casting rather than by a lookup.
   */
  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public static ChatLayoutDiscoverLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutDiscoverLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_layout_discover_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public VeilLayout getRoot() {
    return rootView;
  }

  private ChatLayoutDiscoverLoadingBinding(@NonNull VeilLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull VeilLayout veilLayout) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.veilLayout = veilLayout;
  }

  /**
   * The root must be a VeilLayout; otherwise the casts at the end fail with a ClassCastException,
   * but only after all three images have been found.
   */
  @NonNull
  public static ChatLayoutDiscoverLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // The root is not among its own children, so it is cast here instead of searched for, and
      // this step cannot break out of the block.
      VeilLayout veilLayout = (VeilLayout) rootView;

      return new ChatLayoutDiscoverLoadingBinding((VeilLayout) rootView, image1, image2, image3,
          veilLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
