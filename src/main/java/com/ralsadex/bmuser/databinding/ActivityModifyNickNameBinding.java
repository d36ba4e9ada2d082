/*
 * Holds the nickname form's views from activity_modify_nick_name: the input, a clear icon and an
 * error text. The inflate overloads all end in inflateInternal with that layout, and the plain
 * ones supply DataBindingUtil's default component. bind wraps an existing view of the layout. A
 * subclass provides the three views through the protected constructor.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

/**
 * Holds the views of activity_modify_nick_name that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class ActivityModifyNickNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvError;

  /**
   * The three views are assigned once here and never change afterwards.
   */
  protected ActivityModifyNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNickname, ImageView ivClear, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivClear = ivClear;
    this.tvError = tvError;
  }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyNickNameBinding>inflateInternal(inflater, R.layout.activity_modify_nick_name, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached.
    return ViewDataBinding.<ActivityModifyNickNameBinding>inflateInternal(inflater, R.layout.activity_modify_nick_name, null, false, component);
  }

  public static ActivityModifyNickNameBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for activity_modify_nick_name, and the result is cast to
    // this type.
    return (ActivityModifyNickNameBinding)bind(component, view, R.layout.activity_modify_nick_name);
  }
}
