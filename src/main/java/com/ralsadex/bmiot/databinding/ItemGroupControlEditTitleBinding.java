/*
 * View-binding holder for item_group_control_edit_title, whose root is also its only view, a
 * TextView. bind makes no child lookups; it casts the root and stores the same object both as the
 * root and as tvRoomNameGroupEdit.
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
public final class ItemGroupControlEditTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, so changes through either reference affect the one view.
   */
  @NonNull
  public final TextView tvRoomNameGroupEdit;

  private ItemGroupControlEditTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvRoomNameGroupEdit) {
    this.rootView = rootView;
    this.tvRoomNameGroupEdit = tvRoomNameGroupEdit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupControlEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupControlEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the TextView root, which bind requires.
    View root = inflater.inflate(R.layout.item_group_control_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupControlEditTitleBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit check is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView, for example if it were wrapped in a
    // layout.
    TextView tvRoomNameGroupEdit = (TextView) rootView;

    return new ItemGroupControlEditTitleBinding((TextView) rootView, tvRoomNameGroupEdit);
  }
}
