/*
 * Typed base for the data binding of layout_feedback_edit_content, exposing a ScrollEditText and a
 * TextView as final fields. Each inflate and bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_feedback_edit_content, and the result is cast to
 * this type. The overloads without a component fill in DataBindingUtil's default component. The
 * no-parent inflate does not attach. The parent form attaches only when attachToRoot is true, and
 * even then it returns the binding, not the parent.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.example.bmlogplatform.log.utils.ScrollEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.R;

/**
 * Data-binding class for layout_feedback_edit_content, written as the generated ones are.
 */
public abstract class LayoutFeedbackEditContentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollEditText etComment;

  @NonNull
  public final TextView tvEtNumLimit;

  /**
   * Both views are handed in by the subclass after it has mapped them from the inflated tree.
   */
  protected LayoutFeedbackEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollEditText etComment, TextView tvEtNumLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.tvEtNumLimit = tvEtNumLimit;
  }

  @NonNull
  public static LayoutFeedbackEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component goes through the same inflateInternal path as an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedbackEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one the app's mapper knows, or no binding of this type is
    // built.
    return ViewDataBinding.<LayoutFeedbackEditContentBinding>inflateInternal(inflater, R.layout.layout_feedback_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload, which passes a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedbackEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the root keeps no parent layout params.
    return ViewDataBinding.<LayoutFeedbackEditContentBinding>inflateInternal(inflater, R.layout.layout_feedback_edit_content, null, false, component);
  }

  public static LayoutFeedbackEditContentBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedbackEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (LayoutFeedbackEditContentBinding)bind(component, view, R.layout.layout_feedback_edit_content);
  }
}
