/*
 * Binds the chat_float_window layout by inflating it directly into a caller-given parent, then
 * binding that parent as the root. It exposes four required children found under the parent. There
 * is no overload without a parent, and the root is kept as a plain View with no cast.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatFloatWindowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final View vTouchLeft;

  @NonNull
  public final View vTouchRight;

  /**
   * rootView is the parent passed to inflate, or whatever view was passed to bind. It is not a
   * view created from this layout.
   */
  private ChatFloatWindowBinding(@NonNull View rootView, @NonNull ImageView ivFloat,
      @NonNull TextView tvTest, @NonNull View vTouchLeft, @NonNull View vTouchRight) {
    this.rootView = rootView;
    this.ivFloat = ivFloat;
    this.tvTest = tvTest;
    this.vTouchLeft = vTouchLeft;
    this.vTouchRight = vTouchRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added to it. A null parent fails here
    // with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the layout's views to parent. That is
    // why the next line binds parent itself instead of an inflated root.
    inflater.inflate(R.layout.chat_float_window, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatFloatWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. If
    // iv_float is absent, nothing after it is searched.
    missingId: {
      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.v_touch_left;
      View vTouchLeft = ViewBindings.findChildViewById(rootView, id);
      if (vTouchLeft == null) {
        break missingId;
      }

      id = R.id.v_touch_right;
      View vTouchRight = ViewBindings.findChildViewById(rootView, id);
      if (vTouchRight == null) {
        break missingId;
      }

      return new ChatFloatWindowBinding(rootView, ivFloat, tvTest, vTouchLeft, vTouchRight);
    }
    // Only a failed lookup leads here. The id's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
