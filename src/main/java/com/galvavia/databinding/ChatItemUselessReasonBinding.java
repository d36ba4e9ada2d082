/*
 * Binds the reason item, whose whole layout is a single TextView. bind needs no ID lookups: the
 * root view serves both as the binding's root and as tvReason, so it cannot fail on a missing
 * child.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvavia.R;

public final class ChatItemUselessReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView tvReason;

  @NonNull
  public static ChatItemUselessReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemUselessReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_useless_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ChatItemUselessReasonBinding(@NonNull TextView rootView, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ChatItemUselessReasonBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through the casts below and be stored in both
    // fields, because casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException unless the root is a TextView.
    TextView tvReason = (TextView) rootView;
    return new ChatItemUselessReasonBinding((TextView) rootView, tvReason);
  }
}
