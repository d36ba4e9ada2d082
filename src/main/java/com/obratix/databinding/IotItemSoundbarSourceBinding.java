/*
 * Gives typed access to a list item layout with a RelativeLayout root holding a selection marker
 * and a text label. Both inflate overloads inflate iot_item_soundbar_source and hand the view to
 * bind. bind looks up iv_selected and then tv_eq, and throws a NullPointerException naming
 * whichever is found missing first. The content field refers to the root itself rather than to a
 * separate child.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class IotItemSoundbarSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvEq;

  private IotItemSoundbarSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout llContent, @NonNull TextView tvEq) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llContent = llContent;
    this.tvEq = tvEq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotItemSoundbarSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotItemSoundbarSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. addView below attaches it only on request, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.iot_item_soundbar_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotItemSoundbarSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_selected is checked first, so if both children are missing the error names iv_selected.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // llContent is the root cast to RelativeLayout, so it needs no lookup or null check and
      // equals getRoot().
      RelativeLayout llContent = (RelativeLayout) rootView;

      // The ID tv_eq is shared with the eq-mode item binding. Each binding searches only under its
      // own root, so the same ID in both layouts does not clash.
      id = R.id.tv_eq;
      TextView tvEq = ViewBindings.findChildViewById(rootView, id);
      if (tvEq == null) {
        break missingId;
      }

      return new IotItemSoundbarSourceBinding((RelativeLayout) rootView, ivSelected, llContent,
          tvEq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
