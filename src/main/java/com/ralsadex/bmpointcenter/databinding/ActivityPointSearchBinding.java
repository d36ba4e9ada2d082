/*
 * Holds typed references to the views of the point search screen, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.activity_point_search and hand its root to bind. bind resolves every required id in a
 * fixed order and creates an instance only when all of them are found. The empty-result area is
 * wrapped in its own nested binding rather than kept as a bare view. Every field is final and set
 * once in the private constructor, so an instance reflects the one tree it was bound to.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmcomm.ui.view.TabSortView;
import com.ralsadex.bmpointcenter.R;

public final class ActivityPointSearchBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the root view to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final View psHistoryClear;

  @NonNull
  public final FlexboxLayout psHistoryFlexbox;

  /**
   * A ConstraintLayout Group, which switches the visibility of the views it references as one
   * unit.
   */
  @NonNull
  public final Group psHistoryGroup;

  @NonNull
  public final TextView psHistoryTxt;

  /**
   * Nested binding for the included empty-state layout, built in bind from the view found at
   * ps_result_empty.
   */
  @NonNull
  public final LayoutPointSearchEmptyBinding psResultEmpty;

  @NonNull
  public final FrameLayout psResultLayout;

  @NonNull
  public final RecyclerView psResultList;

  @NonNull
  public final TabSortView psResultTab;

  @NonNull
  public final View psSearchBg;

  @NonNull
  public final TextView psSearchCancel;

  @NonNull
  public final View psSearchClear;

  @NonNull
  public final EditText psSearchEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityPointSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgScrollTop, @NonNull View psHistoryClear,
      @NonNull FlexboxLayout psHistoryFlexbox, @NonNull Group psHistoryGroup,
      @NonNull TextView psHistoryTxt, @NonNull LayoutPointSearchEmptyBinding psResultEmpty,
      @NonNull FrameLayout psResultLayout, @NonNull RecyclerView psResultList,
      @NonNull TabSortView psResultTab, @NonNull View psSearchBg, @NonNull TextView psSearchCancel,
      @NonNull View psSearchClear, @NonNull EditText psSearchEdit,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imgScrollTop = imgScrollTop;
    this.psHistoryClear = psHistoryClear;
    this.psHistoryFlexbox = psHistoryFlexbox;
    this.psHistoryGroup = psHistoryGroup;
    this.psHistoryTxt = psHistoryTxt;
    this.psResultEmpty = psResultEmpty;
    this.psResultLayout = psResultLayout;
    this.psResultList = psResultList;
    this.psResultTab = psResultTab;
    this.psSearchBg = psSearchBg;
    this.psSearchCancel = psSearchCancel;
    this.psSearchClear = psSearchClear;
    this.psSearchEdit = psSearchEdit;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores any layout params declared on the layout's root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can create layout
    // params for the root that suit that container. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_point_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's id.
    // The return at the end of the block is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.img_scroll_top;
      ImageView imgScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (imgScrollTop == null) {
        break missingId;
      }

      id = R.id.ps_history_clear;
      View psHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (psHistoryClear == null) {
        break missingId;
      }

      id = R.id.ps_history_flexbox;
      FlexboxLayout psHistoryFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (psHistoryFlexbox == null) {
        break missingId;
      }

      id = R.id.ps_history_group;
      Group psHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (psHistoryGroup == null) {
        break missingId;
      }

      id = R.id.ps_history_txt;
      TextView psHistoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (psHistoryTxt == null) {
        break missingId;
      }

      id = R.id.ps_result_empty;
      View psResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (psResultEmpty == null) {
        break missingId;
      }
      // The included layout's view goes to its own binding class before the remaining lookups run.
      LayoutPointSearchEmptyBinding binding_psResultEmpty = LayoutPointSearchEmptyBinding.bind(psResultEmpty);

      id = R.id.ps_result_layout;
      FrameLayout psResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (psResultLayout == null) {
        break missingId;
      }

      id = R.id.ps_result_list;
      RecyclerView psResultList = ViewBindings.findChildViewById(rootView, id);
      if (psResultList == null) {
        break missingId;
      }

      id = R.id.ps_result_tab;
      TabSortView psResultTab = ViewBindings.findChildViewById(rootView, id);
      if (psResultTab == null) {
        break missingId;
      }

      id = R.id.ps_search_bg;
      View psSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (psSearchBg == null) {
        break missingId;
      }

      id = R.id.ps_search_cancel;
      TextView psSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (psSearchCancel == null) {
        break missingId;
      }

      id = R.id.ps_search_clear;
      View psSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (psSearchClear == null) {
        break missingId;
      }

      id = R.id.ps_search_edit;
      EditText psSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (psSearchEdit == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityPointSearchBinding((ConstraintLayout) rootView, imgScrollTop,
          psHistoryClear, psHistoryFlexbox, psHistoryGroup, psHistoryTxt, binding_psResultEmpty,
          psResultLayout, psResultList, psResultTab, psSearchBg, psSearchCancel, psSearchClear,
          psSearchEdit, refreshLayout);
    }
    // Only the first absent id is reported. For example, if both ps_search_edit and refresh_layout
    // are missing, the loop stops at ps_search_edit and the message names it. getResourceName
    // turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
