/*
 * Binds the item_member_medal layout, whose whole tree is a single ImageView. bind does no child
 * lookups. It casts the root once and stores the same object in both the private field returned by
 * getRoot and the public rootView field.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmuser.R;

public final class ItemMemberMedalBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView_;

  @NonNull
  public final ImageView rootView;

  private ItemMemberMedalBinding(@NonNull ImageView rootView_, @NonNull ImageView rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMemberMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberMedalBinding bind(@NonNull View rootView) {
    // With no lookups, this explicit check is the only guard on the argument; null fails
    // immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are this one cast view, so getRoot() and rootView refer to the
    // same ImageView.
    ImageView rootView_ = (ImageView) rootView;
    return new ItemMemberMedalBinding((ImageView) rootView, rootView_);
  }
}
