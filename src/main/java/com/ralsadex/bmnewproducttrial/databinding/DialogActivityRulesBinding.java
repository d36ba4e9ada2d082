/*
 * Holds typed references to the dialog_activity_rules layout: two TextViews (a title and an
 * agreement label), an ImageView named for cancel, and a RecyclerView for the rule content. All
 * inflate overloads end in ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind,
 * both with R.layout.dialog_activity_rules and DataBindingUtil's default component unless one is
 * passed. A concrete subclass fills the fields once through the protected constructor.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmnewproducttrial.R;

public abstract class DialogActivityRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvRulesContent;

  @NonNull
  public final TextView tvRulesAgreement;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are stored unchanged in final fields, so these view references stay fixed for
   * the life of the binding.
   */
  protected DialogActivityRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, RecyclerView rvRulesContent, TextView tvRulesAgreement, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rvRulesContent = rvRulesContent;
    this.tvRulesAgreement = tvRulesAgreement;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root yields a detached view with no parent layout parameters, whatever attachToRoot
    // is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActivityRulesBinding>inflateInternal(inflater, R.layout.dialog_activity_rules, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as inflating with a null root and attachToRoot false, so the result is
    // detached.
    return ViewDataBinding.<DialogActivityRulesBinding>inflateInternal(inflater, R.layout.dialog_activity_rules, null, false, component);
  }

  public static DialogActivityRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The method casts whatever binding the library builds for this layout id, so a view inflated
    // from another layout would not yield this type.
    return (DialogActivityRulesBinding)bind(component, view, R.layout.dialog_activity_rules);
  }
}
