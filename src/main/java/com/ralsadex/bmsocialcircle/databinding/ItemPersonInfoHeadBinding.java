/*
 * Exposes typed references to 22 views of the item_person_info_head layout, together with static
 * factories that create an instance. The inflate overloads give the layout id to
 * ViewDataBinding.inflateInternal and build a new view tree. The bind overloads wrap a tree that
 * is already inflated through ViewDataBinding.bind. In both cases the data binding library
 * supplies the concrete subclass for the layout. The overloads that take a component are
 * deprecated; the others fill that argument with DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

/**
 * Abstract because locating the views is left to the subclass; each field is final and set exactly
 * once, in the constructor.
 */
public abstract class ItemPersonInfoHeadBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgName;

  @NonNull
  public final ImageView ivBgTop;

  /**
   * Typed as FixedRatioImageView from the shared UI library rather than ImageView, so callers can
   * use that class's API without a cast.
   */
  @NonNull
  public final FixedRatioImageView ivHead;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPersonIntro;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonIntro;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStarNum;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvVisitorNum;

  /**
   * Parameters follow alphabetical field order, and the subclass must cast its slots in that
   * order. Many parameters share a type (eleven TextViews), so passing two in swapped order would
   * still compile but point those fields at the wrong views.
   */
  protected ItemPersonInfoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHead, ImageView ivBack, ImageView ivBgName, ImageView ivBgTop,
      FixedRatioImageView ivHead, ImageView ivMsg, ImageView ivPersonIntro, LinearLayout llFans,
      LinearLayout llFocus, LinearLayout llVisitor, Space spaceView, TextView tvEditInfo,
      TextView tvFans, TextView tvFansNum, TextView tvFocus, TextView tvFocusNum, TextView tvName,
      TextView tvPersonIntro, TextView tvStar, TextView tvStarNum, TextView tvVisitor,
      TextView tvVisitorNum) {
    // The count tells the base class how many observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flHead = flHead;
    this.ivBack = ivBack;
    this.ivBgName = ivBgName;
    this.ivBgTop = ivBgTop;
    this.ivHead = ivHead;
    this.ivMsg = ivMsg;
    this.ivPersonIntro = ivPersonIntro;
    this.llFans = llFans;
    this.llFocus = llFocus;
    this.llVisitor = llVisitor;
    this.spaceView = spaceView;
    this.tvEditInfo = tvEditInfo;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFocus = tvFocus;
    this.tvFocusNum = tvFocusNum;
    this.tvName = tvName;
    this.tvPersonIntro = tvPersonIntro;
    this.tvStar = tvStar;
    this.tvStarNum = tvStarNum;
    this.tvVisitor = tvVisitor;
    this.tvVisitorNum = tvVisitorNum;
  }

  @NonNull
  public static ItemPersonInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_person_info_head through the data binding library and returns the
    // binding created for that layout, cast to this type.
    return ViewDataBinding.<ItemPersonInfoHeadBinding>inflateInternal(inflater, R.layout.item_person_info_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view detached, so the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ItemPersonInfoHeadBinding>inflateInternal(inflater, R.layout.item_person_info_head, null, false, component);
  }

  public static ItemPersonInfoHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonInfoHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the item_person_info_head layout id, so the cast holds only when
    // view is that layout's root.
    return (ItemPersonInfoHeadBinding)bind(component, view, R.layout.item_person_info_head);
  }
}
