/*
 * Binds the item_product_detail_vp layout, holding its TabLayout, the ConstraintLayout
 * tabLayoutWapper, a plain View and a ViewPager under a RelativeLayout root. inflate builds the
 * tree and bind finds each child by id. The class only exposes these views; nothing in it links
 * the tabs to the pager, so the caller has to connect them.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmdiscover.R;

public final class ItemProductDetailVpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a ConstraintLayout, so the view with id tab_layout_wapper must be one, or the lookup
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tabLayoutWapper;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpContent;

  private ItemProductDetailVpBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout tabLayoutWapper,
      @NonNull View viewLine, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabLayoutWapper = tabLayoutWapper;
    this.viewLine = viewLine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind searches this layout's root. The manual addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, which is checked only by the cast in the final return.
   */
  @NonNull
  public static ItemProductDetailVpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Example: if tab_layout is present but view_line is absent, the break leaves id equal to
    // R.id.view_line and the vp_content lookup is skipped.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_wapper;
      ConstraintLayout tabLayoutWapper = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWapper == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ItemProductDetailVpBinding((RelativeLayout) rootView, tabLayout, tabLayoutWapper,
          viewLine, vpContent);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
