/*
 * Declares the four view fields of the activity_feedback layout (two TextViews, an EditText and a
 * RatingBar) and the static factories that create a binding for it. The inflate overloads route to
 * inflateInternal with R.layout.activity_feedback, and the bind overloads route to
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes the views in this fixed order, with btnConfirm first. The count is
   * forwarded to ViewDataBinding unchanged.
   */
  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText etContent, RatingBar ratingBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag pass through unchanged, so the rules for attaching the root
    // belong to inflateInternal.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.activity_feedback, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_feedback, since the result is cast to this binding type.
    return (FeedbackActivityBinding)bind(component, view, R.layout.activity_feedback);
  }
}
