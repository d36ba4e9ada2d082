/*
 * Binds the item_ruler layout, whose RelativeLayout root holds a single TimelineItemView. inflate
 * creates the view tree and hands its root to bind. bind finds that child by ID and wraps both,
 * throwing NullPointerException if the child is absent.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.view.timeline.TimelineItemView;

public final class ItemRulerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimelineItemView rivRulerItem;

  private ItemRulerBinding(@NonNull RelativeLayout rootView, @NonNull TimelineItemView rivRulerItem) {
    this.rootView = rootView;
    this.rivRulerItem = rivRulerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not the parent. The addView call
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riv_ruler_item;
      TimelineItemView rivRulerItem = ViewBindings.findChildViewById(rootView, id);
      if (rivRulerItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemRulerBinding((RelativeLayout) rootView, rivRulerItem);
    }
    // Only reached when riv_ruler_item was not found; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
