/*
 * Provides a binding for comm_feedback_enter_layout that holds no view fields, only the root kept
 * by ViewDataBinding. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal with this layout id; bind wraps
 * a view tree that already exists.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for comm_feedback_enter_layout, a layout whose views no code looks up.
 */
public abstract class CommFeedbackEnterLayoutBinding extends ViewDataBinding {
  /**
   * The binding takes no views beyond the root, so this constructor only forwards its arguments to
   * ViewDataBinding.
   */
  protected CommFeedbackEnterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommFeedbackEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommFeedbackEnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommFeedbackEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommFeedbackEnterLayoutBinding>inflateInternal(inflater, R.layout.comm_feedback_enter_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommFeedbackEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root has no parent until
    // the caller adds it to one.
    return ViewDataBinding.<CommFeedbackEnterLayoutBinding>inflateInternal(inflater, R.layout.comm_feedback_enter_layout, null, false, component);
  }

  public static CommFeedbackEnterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommFeedbackEnterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (CommFeedbackEnterLayoutBinding)bind(component, view, R.layout.comm_feedback_enter_layout);
  }
}
