/*
 * Gives typed access to a list item layout with a RelativeLayout root holding an icon, a selection
 * marker and a text label. The inflate overloads inflate iot_item_soundbar_eq_mode and delegate to
 * bind. bind finds the three children by ID and throws a NullPointerException naming the first one
 * that is absent. The content field is not looked up; it is the root itself.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class IotItemSoundbarEqModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvEq;

  private IotItemSoundbarEqModeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ImageView ivSelected,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvEq) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.rlContent = rlContent;
    this.tvEq = tvEq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotItemSoundbarEqModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotItemSoundbarEqModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creating the view without attaching it lets the row take its layout params from the parent
    // while addView stays under the caller's control. An adapter passing attachToParent false gets
    // a detached row.
    View root = inflater.inflate(R.layout.iot_item_soundbar_eq_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotItemSoundbarEqModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This ID is spelled in camel case, unlike its neighbours, so the layout must declare
      // exactly ivSelected for the lookup to succeed.
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // rlContent is the root view cast to RelativeLayout, not a child found by ID. It needs no
      // null check and is the same object that getRoot returns.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_eq;
      AppCompatTextView tvEq = ViewBindings.findChildViewById(rootView, id);
      if (tvEq == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and rlContent hold the
      // same reference.
      return new IotItemSoundbarEqModeBinding((RelativeLayout) rootView, ivIcon, ivSelected,
          rlContent, tvEq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
