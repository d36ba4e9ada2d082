/*
 * Declares the data-binding view holders for layout_ble_feedback_array: a ConstraintLayout root, a
 * RecyclerView and a TextView. The abstract class only carries the typed fields. Its inflate and
 * bind factories hand the layout id to ViewDataBinding, which creates the concrete subclass and
 * fills the fields. Overloads without a component pass DataBindingUtil's default component into
 * the component-taking versions.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmlogplatform.R;

/**
 * 布局：layout_ble_feedback_array.xml
 */
public abstract class LayoutBleFeedbackArrayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final TextView tagQuestion;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments are already resolved from the inflated tree by the subclass.
   */
  protected LayoutBleFeedbackArrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView rvTypes, TextView tagQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvTypes = rvTypes;
    this.tagQuestion = tagQuestion;
  }

  @NonNull
  public static LayoutBleFeedbackArrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-taking overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBleFeedbackArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBleFeedbackArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutBleFeedbackArrayBinding>inflateInternal(inflater, R.layout.layout_ble_feedback_array, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBleFeedbackArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must place
    // the returned root in a container.
    return ViewDataBinding.<LayoutBleFeedbackArrayBinding>inflateInternal(inflater, R.layout.layout_ble_feedback_array, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, since the concrete binding is chosen by
   * the layout_ble_feedback_array id.
   */
  public static LayoutBleFeedbackArrayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBleFeedbackArrayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (LayoutBleFeedbackArrayBinding)bind(component, view, R.layout.layout_ble_feedback_array);
  }
}
