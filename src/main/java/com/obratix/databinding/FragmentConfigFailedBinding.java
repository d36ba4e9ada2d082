/*
 * Ties the configuration-failed layout to typed fields: a retry button, a RecyclerView, a tip
 * image and a tips text. inflate expands the layout and hands its root to bind. bind looks up each
 * child by ID in a fixed order and builds the holder only when all four are present. The root is
 * cast to ConstraintLayout, so the layout's top element must be one. Nothing here sets an adapter
 * or layout manager on the RecyclerView; callers must do that.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class FragmentConfigFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReAddLarge;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView tagFailImageTip;

  @NonNull
  public final TextView textFailConfigureTips;

  private FragmentConfigFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReAddLarge, @NonNull RecyclerView recyclerview,
      @NonNull ImageView tagFailImageTip, @NonNull TextView textFailConfigureTips) {
    this.rootView = rootView;
    this.btnReAddLarge = btnReAddLarge;
    this.recyclerview = recyclerview;
    this.tagFailImageTip = tagFailImageTip;
    this.textFailConfigureTips = textFailConfigureTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the call returns the inflated root itself, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_config_failed, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigFailedBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the search. Only that one ID is reported, even if later IDs are
    // absent too.
    missingId: {
      id = R.id.btn_re_add_large;
      Button btnReAddLarge = ViewBindings.findChildViewById(rootView, id);
      if (btnReAddLarge == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tag_fail_image_tip;
      ImageView tagFailImageTip = ViewBindings.findChildViewById(rootView, id);
      if (tagFailImageTip == null) {
        break missingId;
      }

      id = R.id.text_fail_configure_tips;
      TextView textFailConfigureTips = ViewBindings.findChildViewById(rootView, id);
      if (textFailConfigureTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with another top element type fails
      // with ClassCastException.
      return new FragmentConfigFailedBinding((ConstraintLayout) rootView, btnReAddLarge,
          recyclerview, tagFailImageTip, textFailConfigureTips);
    }
    // This line is reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
