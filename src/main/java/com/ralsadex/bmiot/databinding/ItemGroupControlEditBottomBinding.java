/*
 * View-binding holder for item_group_control_edit_bottom, with a RelativeLayout root and one
 * required TextView. inflate builds the layout, attaches it to the parent only on request, and
 * passes the root to bind. bind finds tv_edit_only_tips by id and throws NullPointerException
 * naming that id when the view is absent.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

@SuppressWarnings("unused")
public final class ItemGroupControlEditBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEditOnlyTips;

  private ItemGroupControlEditBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEditOnlyTips) {
    this.rootView = rootView;
    this.tvEditOnlyTips = tvEditOnlyTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupControlEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupControlEditBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters, and attaching happens on the next
    // line, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_group_control_edit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupControlEditBottomBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so a missing view can be reported.
    int id;
    // There is only one lookup, so a break here always means tv_edit_only_tips was not found.
    missingId: {
      id = R.id.tv_edit_only_tips;
      TextView tvEditOnlyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOnlyTips == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type fails with ClassCastException.
      return new ItemGroupControlEditBottomBinding((RelativeLayout) rootView, tvEditOnlyTips);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
