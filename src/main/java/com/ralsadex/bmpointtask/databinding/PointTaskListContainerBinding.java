/*
 * Typed handle for point_task_list_container. It exposes seven views: two ball images, the shadow
 * container, the daily and newer rows, and an underline view for each row. It also carries two
 * bindable Boolean values, isShowDaily and isShowNewer. The getters read the protected fields,
 * while the setters are abstract and left to the concrete subclass. The inflate and bind overloads
 * route to R.layout.point_task_list_container, using the default component when none is given.
 */
package com.ralsadex.bmpointtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointtask.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public abstract class PointTaskListContainerBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it may be null as well as true or false; it stays null until a setter
   * runs.
   */
  @Bindable
  protected Boolean mIsShowDaily;

  @Bindable
  protected Boolean mIsShowNewer;

  @NonNull
  public final ImageView ivBall1;

  @NonNull
  public final ImageView ivBall2;

  @NonNull
  public final CustomShadowLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutDaily;

  @NonNull
  public final LinearLayout layoutNewer;

  @NonNull
  public final View viewLineDaily;

  @NonNull
  public final View viewLineNew;

  /**
   * Only stores the views the subclass located; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected PointTaskListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBall1, ImageView ivBall2, CustomShadowLayout layoutContainer,
      LinearLayout layoutDaily, LinearLayout layoutNewer, View viewLineDaily, View viewLineNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBall1 = ivBall1;
    this.ivBall2 = ivBall2;
    this.layoutContainer = layoutContainer;
    this.layoutDaily = layoutDaily;
    this.layoutNewer = layoutNewer;
    this.viewLineDaily = viewLineDaily;
    this.viewLineNew = viewLineNew;
  }

  @Nullable
  public Boolean getIsShowDaily() {
    return mIsShowDaily;
  }

  @Nullable
  public Boolean getIsShowNewer() {
    return mIsShowNewer;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and applied to the views.
   */
  public abstract void setIsShowDaily(@Nullable Boolean isShowDaily);

  public abstract void setIsShowNewer(@Nullable Boolean isShowNewer);

  @NonNull
  public static PointTaskListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointTaskListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointTaskListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<PointTaskListContainerBinding>inflateInternal(inflater, R.layout.point_task_list_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointTaskListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointTaskListContainerBinding>inflateInternal(inflater, R.layout.point_task_list_container, null, false, component);
  }

  public static PointTaskListContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointTaskListContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout and carry its tag; otherwise the mapper's tag check
    // throws.
    return (PointTaskListContainerBinding)bind(component, view, R.layout.point_task_list_container);
  }
}
