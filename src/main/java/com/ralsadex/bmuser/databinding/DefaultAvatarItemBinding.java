/*
 * Binds one avatar cell: the avatar image, a selected-state image and a selected-state overlay
 * view inside a root FrameLayout. inflate builds default_avatar_item and passes it to bind. bind
 * resolves the three children by id and throws naming the first one missing. The root is exposed
 * both through getRoot and as flAvatar.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

@SuppressWarnings("unused")
public final class DefaultAvatarItemBinding implements ViewBinding {
  /**
   * Same object as flAvatar; only getRoot exposes it under this name.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarSelected;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewAvatarSelected;

  @NonNull
  public static DefaultAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root, which bind needs. A true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.default_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private DefaultAvatarItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarSelected,
      @NonNull View viewAvatarSelected) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSelected = ivAvatarSelected;
    this.viewAvatarSelected = viewAvatarSelected;
  }

  @NonNull
  public static DefaultAvatarItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast happens first here, so a root that is not a FrameLayout fails with
      // ClassCastException before any child is checked.
      FrameLayout flAvatar = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_selected;
      ImageView ivAvatarSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSelected == null) {
        break missingId;
      }

      id = R.id.view_avatar_selected;
      View viewAvatarSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarSelected == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and flAvatar receive the same object.
      return new DefaultAvatarItemBinding((FrameLayout) rootView, flAvatar, ivAvatar, ivAvatarSelected, viewAvatarSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
