/*
 * Declares the typed view fields of the publish-associate-good layout and the static entry points
 * that inflate or attach that layout and return a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_publish_associate_good. Both bind overloads
 * end in ViewDataBinding.bind with the same layout id, so the data binding library picks the
 * concrete subclass that fills the fields. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

/**
 * Each field is final and assigned once in the constructor, so every view reference stays fixed
 * for the life of the binding.
 */
public abstract class LayoutPublishAssociateGoodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAssociateGood;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChooseCircle;

  @NonNull
  public final android.widget.TextView tvChooseCircle;

  @NonNull
  public final android.widget.TextView tvCircleRequired;

  @NonNull
  public final android.view.View viewLine1;

  @NonNull
  public final android.view.View viewLine2;

  /**
   * _localFieldCount is the number of observable fields a subclass watches. The view arguments
   * follow the order of the fields, so a subclass must pass its views in exactly that order or
   * they end up in the wrong fields.
   */
  protected LayoutPublishAssociateGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAssociateGood,
      android.widget.LinearLayout contentLayout,
      androidx.core.widget.NestedScrollView nsView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView rvChooseCircle,
      android.widget.TextView tvChooseCircle,
      android.widget.TextView tvCircleRequired,
      android.view.View viewLine1,
      android.view.View viewLine2) {
    // The parent is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAssociateGood = clAssociateGood;
    this.contentLayout = contentLayout;
    this.nsView = nsView;
    this.rootLayout = rootLayout;
    this.rvChooseCircle = rvChooseCircle;
    this.tvChooseCircle = tvChooseCircle;
    this.tvCircleRequired = tvCircleRequired;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters for the new root view.
   */
  @NonNull
  public static LayoutPublishAssociateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishAssociateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding library, so the result is already a binding for
    // this layout with its fields filled.
    return ViewDataBinding.<LayoutPublishAssociateGoodBinding>inflateInternal(inflater, R.layout.layout_publish_associate_good, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and gets
   * no layout parameters from a parent.
   */
  @NonNull
  public static LayoutPublishAssociateGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishAssociateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPublishAssociateGoodBinding>inflateInternal(inflater, R.layout.layout_publish_associate_good, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LayoutPublishAssociateGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPublishAssociateGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the given layout id, and the cast narrows
    // it to this type.
    return (LayoutPublishAssociateGoodBinding)bind(component, view, R.layout.layout_publish_associate_good);
  }
}
