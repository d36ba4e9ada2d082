/*
 * Binds a layout that keeps no child views. The binding holds only its ConstraintLayout root, so
 * bind does no id lookups and only checks for null and casts.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvavia.R;

public final class ItemChatTypeNoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChatTypeNoMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_type_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeNoMoreBinding bind(@NonNull View rootView) {
    // The explicit check is needed because there is no child lookup to fail first, and casting
    // null succeeds, so a null rootView would otherwise be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ItemChatTypeNoMoreBinding((ConstraintLayout) rootView);
  }
}
