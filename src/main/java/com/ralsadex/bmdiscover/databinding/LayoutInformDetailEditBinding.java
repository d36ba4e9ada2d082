/*
 * Exposes the two identified views of the layout_inform_detail_edit layout, an
 * EditTextWithScrollView and a TextView, as public final fields. It also offers static factories
 * that inflate the layout or bind a view that is already inflated. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id fixed, so the object returned is a
 * concrete subclass whose constructor fills the fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class LayoutInformDetailEditBinding extends ViewDataBinding {
  @NonNull
  public final com.mm.michat.collect.widget.EditTextWithScrollView etContent;

  @NonNull
  public final android.widget.TextView tvEtNum;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass will
   * watch, and the view arguments must come from the tree under _root.
   */
  protected LayoutInformDetailEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mm.michat.collect.widget.EditTextWithScrollView etContent,
      android.widget.TextView tvEtNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvEtNum = tvEtNum;
  }

  @NonNull
  public static LayoutInformDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInformDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInformDetailEditBinding>inflateInternal(inflater, R.layout.layout_inform_detail_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInformDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the new root gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInformDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInformDetailEditBinding>inflateInternal(inflater, R.layout.layout_inform_detail_edit, null, false, component);
  }

  public static LayoutInformDetailEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInformDetailEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the inherited bind returns a plain ViewDataBinding.
    return (LayoutInformDetailEditBinding)bind(component, view, R.layout.layout_inform_detail_edit);
  }
}
