/*
 * Binds the tab item layout, which has no root view of its own. inflate adds the layout's children
 * to a caller-given parent and then binds that parent. bind looks up tv_tab_title among the
 * descendants of whatever view it receives. Unlike the other bindings, there is no parentless
 * inflate: a parent is always required.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenTabItemBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever view the caller supplies, and this layout does not
   * fix its type.
   */
  @NonNull private final View rootView;

  @NonNull public final TextView tvTabTitle;

  private ScreenTabItemBinding(@NonNull View rootView, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View with a tv_tab_title descendant can be bound.
      return new ScreenTabItemBinding(rootView, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The layout is merged into the parent, so the parent itself is bound.
  @NonNull
  public static ScreenTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the children to parent. Calling this twice on one parent
    // therefore adds the layout's children twice.
    inflater.inflate(R.layout.screen_tab_item, parent);
    return bind(parent);
  }
}
