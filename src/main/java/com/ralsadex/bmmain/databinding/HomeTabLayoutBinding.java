/*
 * Binds the home tab layout, whose children are inflated straight into a caller-supplied parent.
 * That parent then serves as the binding's root. bind looks up the center avatar tab and four tab
 * containers in a fixed order. It either builds the binding or throws an exception naming the
 * first child it could not find.
 */
package com.ralsadex.bmmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.view.aiAvatar.CenterTabAvatarView;
import com.ralsadex.bmmain.R;

public final class HomeTabLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind, rather than a view the layout
   * created itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CenterTabAvatarView centerTab;

  @NonNull
  public final RelativeLayout tabContainer0;

  @NonNull
  public final RelativeLayout tabContainer1;

  @NonNull
  public final RelativeLayout tabContainer2;

  @NonNull
  public final RelativeLayout tabContainer3;

  private HomeTabLayoutBinding(@NonNull View rootView, @NonNull CenterTabAvatarView centerTab,
      @NonNull RelativeLayout tabContainer0, @NonNull RelativeLayout tabContainer1,
      @NonNull RelativeLayout tabContainer2, @NonNull RelativeLayout tabContainer3) {
    this.rootView = rootView;
    this.centerTab = centerTab;
    this.tabContainer0 = tabContainer0;
    this.tabContainer1 = tabContainer1;
    this.tabContainer2 = tabContainer2;
    this.tabContainer3 = tabContainer3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are added directly to it and no separate
    // root exists to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.home_tab_layout, parent);
    // The children are searched under the parent, which also becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static HomeTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each missing child breaks out with id holding that child's id. The order is center_tab, then
    // tab_container_0 to tab_container_3, so the message names the earliest one absent.
    missingId: {
      id = R.id.center_tab;
      CenterTabAvatarView centerTab = ViewBindings.findChildViewById(rootView, id);
      if (centerTab == null) {
        break missingId;
      }

      id = R.id.tab_container_0;
      RelativeLayout tabContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer0 == null) {
        break missingId;
      }

      id = R.id.tab_container_1;
      RelativeLayout tabContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer1 == null) {
        break missingId;
      }

      id = R.id.tab_container_2;
      RelativeLayout tabContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer2 == null) {
        break missingId;
      }

      id = R.id.tab_container_3;
      RelativeLayout tabContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer3 == null) {
        break missingId;
      }

      // The root is not cast, so any View containing all five children can be bound.
      return new HomeTabLayoutBinding(rootView, centerTab, tabContainer0, tabContainer1,
          tabContainer2, tabContainer3);
    }
    // The numeric id is turned into its resource name for the message, for example the
    // tab_container_2 entry when only that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
