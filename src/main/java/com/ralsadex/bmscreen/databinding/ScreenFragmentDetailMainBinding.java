/*
 * Binds the detail main screen, whose ConstraintLayout root holds a SmartRefreshLayout with a
 * TclRefreshHeader, a NestedScrollView, a header background image, a cover view and three included
 * sub-layouts. bind resolves each child by id; for an included layout it finds the include's root
 * view and hands it to that layout's own binding class, so this object exposes nested bindings
 * rather than raw views for those three. The root itself is stored twice, as rootView and as
 * clDetailMain. Any missing id ends binding with a NullPointerException naming the resource.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmcomm.ui.view.TclRefreshHeader;
import com.ralsadex.bmscreen.R;

public final class ScreenFragmentDetailMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this field and clGuessLike are built with ScreenItemUnifiedBinding from different include
   * roots, so the two fields point at separate view subtrees.
   */
  @NonNull
  public final ScreenItemUnifiedBinding clAlbumList;

  @NonNull
  public final ScreenItemDetailHeadBinding clDetailHead;

  @NonNull
  public final ConstraintLayout clDetailMain;

  @NonNull
  public final ScreenItemUnifiedBinding clGuessLike;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ScreenItemDetailHeadTitleBinding llDetailTitle;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TclRefreshHeader tclRefreshHead;

  @NonNull
  public final View vCoverTop;

  /**
   * No parent is passed, so the root is left detached and carries no parent layout params.
   */
  @NonNull
  public static ScreenFragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_fragment_detail_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ScreenFragmentDetailMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenItemUnifiedBinding clAlbumList,
      @NonNull ScreenItemDetailHeadBinding clDetailHead,
      @NonNull ConstraintLayout clDetailMain, @NonNull ScreenItemUnifiedBinding clGuessLike,
      @NonNull ImageView ivHeadBg, @NonNull ScreenItemDetailHeadTitleBinding llDetailTitle,
      @NonNull NestedScrollView nsvContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TclRefreshHeader tclRefreshHead, @NonNull View vCoverTop) {
    this.rootView = rootView;
    this.clAlbumList = clAlbumList;
    this.clDetailHead = clDetailHead;
    this.clDetailMain = clDetailMain;
    this.clGuessLike = clGuessLike;
    this.ivHeadBg = ivHeadBg;
    this.llDetailTitle = llDetailTitle;
    this.nsvContent = nsvContent;
    this.refreshLayout = refreshLayout;
    this.tclRefreshHead = tclRefreshHead;
    this.vCoverTop = vCoverTop;
  }

  @NonNull
  public static ScreenFragmentDetailMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_album_list;
      // Looked up as a plain View because only the include's root is needed here; its children are
      // reached through ScreenItemUnifiedBinding.bind on the next line.
      View clAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (clAlbumList == null) {
        break missingId;
      }
      ScreenItemUnifiedBinding binding_clAlbumList = ScreenItemUnifiedBinding.bind(clAlbumList);

      id = R.id.cl_detail_head;
      View clDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (clDetailHead == null) {
        break missingId;
      }
      ScreenItemDetailHeadBinding binding_clDetailHead = ScreenItemDetailHeadBinding.bind(clDetailHead);

      // clDetailMain is the root itself rather than a lookup result, so it is cast directly and is
      // the same object as rootView; a root that is not a ConstraintLayout throws
      // ClassCastException here before any later lookup.
      ConstraintLayout clDetailMain = (ConstraintLayout) rootView;

      id = R.id.cl_guess_like;
      View clGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (clGuessLike == null) {
        break missingId;
      }
      ScreenItemUnifiedBinding binding_clGuessLike = ScreenItemUnifiedBinding.bind(clGuessLike);

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_Detail_Title;
      View llDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTitle == null) {
        break missingId;
      }
      ScreenItemDetailHeadTitleBinding binding_llDetailTitle = ScreenItemDetailHeadTitleBinding.bind(llDetailTitle);

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tcl_refresh_head;
      TclRefreshHeader tclRefreshHead = ViewBindings.findChildViewById(rootView, id);
      if (tclRefreshHead == null) {
        break missingId;
      }

      id = R.id.v_coverTop;
      View vCoverTop = ViewBindings.findChildViewById(rootView, id);
      if (vCoverTop == null) {
        break missingId;
      }

      // Argument order must match the private constructor: the three nested bindings take the
      // places of their views, and rootView is passed both as the root and as clDetailMain.
      return new ScreenFragmentDetailMainBinding((ConstraintLayout) rootView, binding_clAlbumList,
          binding_clDetailHead, clDetailMain, binding_clGuessLike, ivHeadBg, binding_llDetailTitle,
          nsvContent, refreshLayout, tclRefreshHead, vCoverTop);
    }
    // Reached only after a break in this method; id holds the last id assigned, so the message
    // names the first child missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
