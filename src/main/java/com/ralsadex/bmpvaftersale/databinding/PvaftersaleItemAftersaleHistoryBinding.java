/*
 * Finds the four views of the pvaftersale_item_aftersale_history layout below a LinearLayout root
 * and keeps them as final fields. Both inflate overloads inflate without attaching and then call
 * bind, so every instance comes from bind. bind looks the views up one by one, stops at the first
 * missing id, and turns that id into a resource name for the exception text, so a layout that
 * lacks a view fails at bind time instead of leaving a null field.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmpvaftersale.R;

/**
 * Holds the views of pvaftersale_item_aftersale_history; written from its callers, as view binding generates it.
 */
public final class PvaftersaleItemAftersaleHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivState;

  private PvaftersaleItemAftersaleHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode, @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull ImageView ivState) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.ivState = ivState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvaftersaleItemAftersaleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleItemAftersaleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned root as the
    // inflated view rather than the parent, while the parent still supplies layout parameters.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pvaftersale_item_aftersale_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleItemAftersaleHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      return new PvaftersaleItemAftersaleHistoryBinding((LinearLayout) rootView, tvCode, tvState, tvTime, ivState);
    }
    // Reached only by a break, so id holds the first lookup that failed; with tv_state and tv_time
    // both missing, the message names tv_state. The local reuses the label's name, which Java
    // allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
