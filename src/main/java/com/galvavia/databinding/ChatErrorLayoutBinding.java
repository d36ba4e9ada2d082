/*
 * Binds the chat_error_layout layout to its RelativeLayout root and four looked-up children:
 * img_error, layout_error, tv1 and tv2. The root is also exposed a second time as rlRoot.
 * Inflation always ends in bind, which fails on the first child it cannot find.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * rootView and rlRoot receive the same object from bind, so getRoot() and rlRoot refer to one
   * view.
   */
  private ChatErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgError,
      @NonNull LinearLayout layoutError, @NonNull RelativeLayout rlRoot, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.layoutError = layoutError;
    this.rlRoot = rlRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The addView below attaches on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.chat_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break leaves the missing view's id behind. For
    // example, if img_error is absent, layout_error, tv1 and tv2 are never looked up.
    missingId: {
      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // The root view itself doubles as rl_root.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Taking rl_root from the root involves no lookup, so it cannot fail and does not change id.
      // The search resumes with tv1.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ChatErrorLayoutBinding((RelativeLayout) rootView, imgError, layoutError, rlRoot,
          tv1, tv2);
    }
    // Turns the missing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
