/*
 * Declares the abstract data-binding base for layout_sign_info. It holds the remind toggle, seven
 * per-day ItemSignInfoBinding children, three text views, a RollingTextView for the user's points
 * and an arrow view. It also holds five bindable variables, and a concrete subclass supplies their
 * setters. Every inflate and bind entry point goes through ViewDataBinding's inflateInternal or
 * bind with a binding component; the overloads without one use
 * DataBindingUtil.getDefaultComponent(). The getters read the protected m-fields directly, so they
 * return only what the subclass setters have stored there.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointcenter.utils.RollingTextView;
import com.ralsadex.bmpointcenter.utils.PointItemStyler;

public abstract class LayoutSignInfoBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnSignRemind;

  @NonNull
  public final ItemSignInfoBinding signDay1;

  @NonNull
  public final ItemSignInfoBinding signDay2;

  @NonNull
  public final ItemSignInfoBinding signDay3;

  @NonNull
  public final ItemSignInfoBinding signDay4;

  @NonNull
  public final ItemSignInfoBinding signDay5;

  @NonNull
  public final ItemSignInfoBinding signDay6;

  @NonNull
  public final ItemSignInfoBinding signDay7;

  @NonNull
  public final TextView txtPointText;

  @NonNull
  public final TextView txtSignDay;

  @NonNull
  public final TextView txtSignNum;

  @NonNull
  public final RollingTextView txtUserPoint;

  @NonNull
  public final View vPointArrow;

  /**
   * The bindable variables use boxed types, so null stands for a value not yet set. Each getter
   * below can therefore return null until its setter has been called.
   */
  @Bindable
  protected Boolean mIsSign;

  @Bindable
  protected String mPointValue;

  @Bindable
  protected Integer mSignDay;

  @Bindable
  protected PointItemStyler mStyle;

  @Bindable
  protected String mUserPoint;

  /**
   * The view arguments arrive already resolved from the inflated tree. _localFieldCount is passed
   * unchanged to ViewDataBinding along with the component and root.
   */
  protected LayoutSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnSignRemind, ItemSignInfoBinding signDay1, ItemSignInfoBinding signDay2,
      ItemSignInfoBinding signDay3, ItemSignInfoBinding signDay4, ItemSignInfoBinding signDay5,
      ItemSignInfoBinding signDay6, ItemSignInfoBinding signDay7, TextView txtPointText,
      TextView txtSignDay, TextView txtSignNum, RollingTextView txtUserPoint, View vPointArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignRemind = btnSignRemind;
    this.signDay1 = signDay1;
    this.signDay2 = signDay2;
    this.signDay3 = signDay3;
    this.signDay4 = signDay4;
    this.signDay5 = signDay5;
    this.signDay6 = signDay6;
    this.signDay7 = signDay7;
    this.txtPointText = txtPointText;
    this.txtSignDay = txtSignDay;
    this.txtSignNum = txtSignNum;
    this.txtUserPoint = txtUserPoint;
    this.vPointArrow = vPointArrow;
  }

  /**
   * This setter and the other four are left to the subclass, while each getter here simply returns
   * the matching protected field.
   */
  public abstract void setIsSign(@Nullable Boolean isSign);

  @Nullable
  public Boolean getIsSign() {
    return mIsSign;
  }

  public abstract void setPointValue(@Nullable String pointValue);

  @Nullable
  public String getPointValue() {
    return mPointValue;
  }

  public abstract void setSignDay(@Nullable Integer signDay);

  @Nullable
  public Integer getSignDay() {
    return mSignDay;
  }

  public abstract void setStyle(@Nullable PointItemStyler style);

  @Nullable
  public PointItemStyler getStyle() {
    return mStyle;
  }

  public abstract void setUserPoint(@Nullable String userPoint);

  @Nullable
  public String getUserPoint() {
    return mUserPoint;
  }

  @NonNull
  public static LayoutSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the process-wide default binding component and then delegates to the
    // component-taking form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_sign_info and builds the binding object. It honours
    // root and attachToRoot as given, unlike the view-binding files, which attach by hand.
    return ViewDataBinding.<LayoutSignInfoBinding>inflateInternal(inflater, R.layout.layout_sign_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the result is inflated detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSignInfoBinding>inflateInternal(inflater, R.layout.layout_sign_info, null, false, component);
  }

  public static LayoutSignInfoBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed by the layout id. Its result is cast to this abstract type, so
    // the view must come from the layout_sign_info layout for the cast to hold.
    return (LayoutSignInfoBinding)bind(component, view, R.layout.layout_sign_info);
  }
}
