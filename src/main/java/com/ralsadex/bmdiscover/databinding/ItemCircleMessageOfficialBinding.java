/*
 * Gives typed access to the official message row: a swipe container smLayout holding a delete
 * button, plus an image and title, content and time texts. It declares no data variables, so
 * callers fill these views directly through the fields. The same type serves as the nested binding
 * inOfficial of the circle message top binding. The inflate and bind overloads resolve to
 * item_circle_message_official with the default binding component unless a component is supplied.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class ItemCircleMessageOfficialBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.libbaseui.view.swipelayout.SwipeMenuLayout smLayout;

  @NonNull
  public final android.widget.TextView deleteBtn;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Only a subclass can call this, with the views already found in the inflated row. The final
   * fields keep those references for the binding's life.
   */
  protected ItemCircleMessageOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.swipelayout.SwipeMenuLayout smLayout,
      android.widget.TextView deleteBtn,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      android.widget.TextView tvTitle,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smLayout = smLayout;
    this.deleteBtn = deleteBtn;
    this.ivHead = ivHead;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCircleMessageOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root at once; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMessageOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleMessageOfficialBinding>inflateInternal(inflater, R.layout.item_circle_message_official, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleMessageOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout parameters are applied only once it is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMessageOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleMessageOfficialBinding>inflateInternal(inflater, R.layout.item_circle_message_official, null, false, component);
  }

  /**
   * The view must be the root of an item_circle_message_official layout.
   */
  public static ItemCircleMessageOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMessageOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleMessageOfficialBinding)bind(component, view, R.layout.item_circle_message_official);
  }
}
