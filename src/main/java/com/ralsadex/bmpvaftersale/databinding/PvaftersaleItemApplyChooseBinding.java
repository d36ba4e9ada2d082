/*
 * Wraps the pvaftersale_item_apply_choose layout: a LinearLayout root with a title and a subtitle
 * TextView, both required. inflate always inflates detached, adds the view to the parent only when
 * asked, then hands it to bind. bind looks each id up under the root and either returns a binding
 * holding both views or throws naming the missing one.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmpvaftersale.R;

/**
 * Holds the views of pvaftersale_item_apply_choose; written from its callers, as view binding generates it.
 */
public final class PvaftersaleItemApplyChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  private PvaftersaleItemApplyChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvaftersaleItemApplyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleItemApplyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the root's layout_ attributes be read
    // against it; a null parent drops them.
    View root = inflater.inflate(R.layout.pvaftersale_item_apply_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleItemApplyChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding any other view type throws
      // ClassCastException here after both lookups succeed.
      return new PvaftersaleItemApplyChooseBinding((LinearLayout) rootView, tvTitle, tvSubTitle);
    }
    // tv_title is checked first, so if both views are missing the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
