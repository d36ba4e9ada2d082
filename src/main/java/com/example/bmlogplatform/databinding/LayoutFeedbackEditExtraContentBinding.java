/*
 * Typed base for the data binding of layout_feedback_edit_extra_content, exposing a
 * ConstraintLayout, an EditText inside it and a TextView as final fields. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id. The result
 * is cast to this type, so the subclass built for the id must extend it. Overloads without a
 * component use DataBindingUtil's default component. inflate(inflater) inflates with no parent and
 * does not attach, while the three-argument form lets the caller choose the parent and whether to
 * attach, and still returns the binding.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.R;

/**
 * Data-binding class for layout_feedback_edit_extra_content, written as the generated ones are.
 */
public abstract class LayoutFeedbackEditExtraContentBinding extends ViewDataBinding {
  /**
   * Container view of the extra comment area, exposed so callers can act on the whole group at
   * once.
   */
  @NonNull
  public final ConstraintLayout cslExtraComment;

  @NonNull
  public final EditText etExtraComment;

  @NonNull
  public final TextView tvEtExtraNumLimit;

  /**
   * The subclass passes the three views in mapped order, along with a local field count of 0.
   */
  protected LayoutFeedbackEditExtraContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cslExtraComment, EditText etExtraComment, TextView tvEtExtraNumLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslExtraComment = cslExtraComment;
    this.etExtraComment = etExtraComment;
    this.tvEtExtraNumLimit = tvEtExtraNumLimit;
  }

  @NonNull
  public static LayoutFeedbackEditExtraContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so there is one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedbackEditExtraContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together, so the returned binding already holds all three
    // views.
    return ViewDataBinding.<LayoutFeedbackEditExtraContentBinding>inflateInternal(inflater, R.layout.layout_feedback_edit_extra_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackEditExtraContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, which uses a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedbackEditExtraContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params are not applied against a container.
    return ViewDataBinding.<LayoutFeedbackEditExtraContentBinding>inflateInternal(inflater, R.layout.layout_feedback_edit_extra_content, null, false, component);
  }

  public static LayoutFeedbackEditExtraContentBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedbackEditExtraContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view came from this layout; the layout id selects the binding class that
    // is built.
    return (LayoutFeedbackEditExtraContentBinding)bind(component, view, R.layout.layout_feedback_edit_extra_content);
  }
}
