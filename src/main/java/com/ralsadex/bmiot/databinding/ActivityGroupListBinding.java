/*
 * Declares typed references to the views of the group-list activity layout, a bindable
 * click-handler variable, and the static entry points that create a binding for
 * R.layout.activity_group_list. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, using the default component when none is given. The library returns the
 * binding it registers for that layout, and that binding's constructor fills these fields. Callers
 * then pass a handler to setHandler, and a subclass turns it into click listeners on the next
 * rebind.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.GroupListActivity;

/**
 * Abstract so that a layout-specific subclass can implement setHandler and supply the views to the
 * constructor; the public final fields never change after construction.
 */
public abstract class ActivityGroupListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupListBg;

  @NonNull
  public final LinearLayout groupListBottomBar;

  @NonNull
  public final TextView groupListChooseAllTxt;

  @NonNull
  public final ImageView groupListEditBottomDelete;

  @NonNull
  public final LinearLayout groupListEditBottomDeleteBg;

  @NonNull
  public final TextView groupListEditBottomDeleteTxt;

  @NonNull
  public final ImageView groupListEditBottomShare;

  @NonNull
  public final LinearLayout groupListEditBottomShareBg;

  @NonNull
  public final TextView groupListEditBottomShareTxt;

  @NonNull
  public final ImageView groupListEditBottomSticky;

  @NonNull
  public final LinearLayout groupListEditBottomStickyBg;

  @NonNull
  public final TextView groupListEditBottomStickyTxt;

  @NonNull
  public final TextView groupListEditLocation;

  @NonNull
  public final TextView groupListEditTitle;

  @NonNull
  public final RecyclerView groupListRecycler;

  @NonNull
  public final RelativeLayout groupListTitle;

  @NonNull
  public final RelativeLayout groupListTopBar;

  @Bindable
  protected GroupListActivity.ClickHandler mHandler;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected ActivityGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupListBg, LinearLayout groupListBottomBar, TextView groupListChooseAllTxt,
      ImageView groupListEditBottomDelete, LinearLayout groupListEditBottomDeleteBg,
      TextView groupListEditBottomDeleteTxt, ImageView groupListEditBottomShare,
      LinearLayout groupListEditBottomShareBg, TextView groupListEditBottomShareTxt,
      ImageView groupListEditBottomSticky, LinearLayout groupListEditBottomStickyBg,
      TextView groupListEditBottomStickyTxt, TextView groupListEditLocation,
      TextView groupListEditTitle, RecyclerView groupListRecycler, RelativeLayout groupListTitle,
      RelativeLayout groupListTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListBg = groupListBg;
    this.groupListBottomBar = groupListBottomBar;
    this.groupListChooseAllTxt = groupListChooseAllTxt;
    this.groupListEditBottomDelete = groupListEditBottomDelete;
    this.groupListEditBottomDeleteBg = groupListEditBottomDeleteBg;
    this.groupListEditBottomDeleteTxt = groupListEditBottomDeleteTxt;
    this.groupListEditBottomShare = groupListEditBottomShare;
    this.groupListEditBottomShareBg = groupListEditBottomShareBg;
    this.groupListEditBottomShareTxt = groupListEditBottomShareTxt;
    this.groupListEditBottomSticky = groupListEditBottomSticky;
    this.groupListEditBottomStickyBg = groupListEditBottomStickyBg;
    this.groupListEditBottomStickyTxt = groupListEditBottomStickyTxt;
    this.groupListEditLocation = groupListEditLocation;
    this.groupListEditTitle = groupListEditTitle;
    this.groupListRecycler = groupListRecycler;
    this.groupListTitle = groupListTitle;
    this.groupListTopBar = groupListTopBar;
  }

  /**
   * The subclass stores the handler, flags it dirty, fires BR.handler and requests a rebind;
   * passing null clears the click listeners at the next bind.
   */
  public abstract void setHandler(@Nullable GroupListActivity.ClickHandler handler);

  @Nullable
  public GroupListActivity.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates under root with the component set through DataBindingUtil; when attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_group_list and returns the binding the library
    // registers for that layout, cast to this type.
    return ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view should
   * be the root of activity_group_list.
   */
  public static ActivityGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupListBinding)bind(component, view, R.layout.activity_group_list);
  }
}
