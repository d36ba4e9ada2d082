/*
 * Wraps a layout that is nothing but one LinkTextView. The root is both the returned view and the
 * linkText field, so bind needs no child lookup.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvavia.R;
import com.galvavia.view.LinkTextView;

public final class ItemChatManualListBinding implements ViewBinding {
  @NonNull
  private final LinkTextView rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinkTextView linkText;

  @NonNull
  public static ItemChatManualListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatManualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_manual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinkTextView getRoot() {
    return rootView;
  }

  private ItemChatManualListBinding(@NonNull LinkTextView rootView,
      @NonNull LinkTextView linkText) {
    this.rootView = rootView;
    this.linkText = linkText;
  }

  /**
   * With no child lookups to fail, the only checks are this explicit null test and the cast, which
   * throws ClassCastException for a non-LinkTextView root.
   */
  @NonNull
  public static ItemChatManualListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinkTextView linkText = (LinkTextView) rootView;

    return new ItemChatManualListBinding((LinkTextView) rootView, linkText);
  }
}
