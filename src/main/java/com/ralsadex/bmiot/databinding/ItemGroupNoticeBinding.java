/*
 * View-binding holder for item_group_notice, whose root view is a TextView. bind casts the root
 * and stores it as both the root and tvContent, so the two fields point to one view.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmiot.R;

@SuppressWarnings("unused")
public final class ItemGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so the text set here is the root's own text.
   */
  @NonNull
  public final TextView tvContent;

  private ItemGroupNoticeBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and the parent is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNoticeBinding bind(@NonNull View rootView) {
    // Guards the cast below, since no lookup would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new ItemGroupNoticeBinding((TextView) rootView, tvContent);
  }
}
