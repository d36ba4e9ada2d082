/*
 * Binds the device title item layout, a RelativeLayout root, to a shadow container and a title
 * text view. Both inflate overloads end in bind. bind resolves the two children in order and
 * either builds the holder or throws a NullPointerException that names the first missing id.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class ItemFeedbackOptionDeviceTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomShadowLayout shadow;

  @NonNull
  public final TextView tvTitle;

  private ItemFeedbackOptionDeviceTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomShadowLayout shadow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shadow = shadow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackOptionDeviceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackOptionDeviceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's root comes back instead of the parent, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_feedback_option_device_title, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackOptionDeviceTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // shadow is checked before tvTitle, so if both are absent the message names shadow.
    missingId: {
      id = R.id.shadow;
      CustomShadowLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemFeedbackOptionDeviceTitleBinding((RelativeLayout) rootView, shadow, tvTitle);
    }
    // For example, with shadow present and tvTitle missing, id is R.id.tvTitle and the message
    // ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
