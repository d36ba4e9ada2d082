/*
 * Turns an inflated pv_bubble_notice_view tree into typed fields: a LinearLayout root holding one
 * required TextView, pvSwitchNoticeText. inflate inflates unattached, adds the root to the parent
 * when asked, then calls bind. bind throws a NullPointerException naming the id if the TextView is
 * absent.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmphotovoltaic.R;

/**
 * Holds the views of pv_bubble_notice_view; written from its callers, as view binding generates it.
 */
public final class PvBubbleNoticeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pvSwitchNoticeText;

  private PvBubbleNoticeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView pvSwitchNoticeText) {
    this.rootView = rootView;
    this.pvSwitchNoticeText = pvSwitchNoticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvBubbleNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvBubbleNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pv_bubble_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvBubbleNoticeViewBinding bind(@NonNull View rootView) {
    int id;
    // With one required view there is one exit from this block. A null lookup breaks out with id
    // still set to pv_switch_notice_text, which the code below reports.
    missingId: {
      id = R.id.pv_switch_notice_text;
      TextView pvSwitchNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (pvSwitchNoticeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PvBubbleNoticeViewBinding((LinearLayout) rootView, pvSwitchNoticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
