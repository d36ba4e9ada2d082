/*
 * Gives typed access to the three views of the activity_associate_good layout: a search EditText,
 * a delete ImageView and a cancel TextView. Every static inflate and bind overload passes this
 * layout's id to ViewDataBinding. A concrete subclass supplies the views it found to the protected
 * constructor, which stores them in the public final fields.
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

public abstract class ActivityAssociateGoodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The views arrive in the order etSearch, ivDelete, tvCancel; _localFieldCount passes unchanged
   * to ViewDataBinding.
   */
  protected ActivityAssociateGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivDelete,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityAssociateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssociateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAssociateGoodBinding>inflateInternal(inflater, R.layout.activity_associate_good, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssociateGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssociateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes are not resolved against one,
    // and the caller must attach the result itself.
    return ViewDataBinding.<ActivityAssociateGoodBinding>inflateInternal(inflater, R.layout.activity_associate_good, null, false, component);
  }

  public static ActivityAssociateGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssociateGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (ActivityAssociateGoodBinding)bind(component, view, R.layout.activity_associate_good);
  }
}
