/*
 * Exposes the top area of the circle message screen: two nested bindings for included sub-layouts,
 * one for the official entry and one for visitors, plus a TextView named tvEmpty. Code reaches the
 * inner views through inOfficial and inVisitors, for example inOfficial.tvTitle, not through
 * fields of this class. The inflate and bind overloads all resolve to include_circle_message_top
 * and use the default binding component unless one is passed.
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

public abstract class IncludeCircleMessageTopBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.bmdiscover.databinding.ItemCircleMessageOfficialBinding inOfficial;

  @NonNull
  public final com.ralsadex.bmdiscover.databinding.ItemCircleMessageVisitorsBinding inVisitors;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Both nested bindings are annotated NonNull, so the layout is expected to contain both
   * includes.
   */
  protected IncludeCircleMessageTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.bmdiscover.databinding.ItemCircleMessageOfficialBinding inOfficial,
      com.ralsadex.bmdiscover.databinding.ItemCircleMessageVisitorsBinding inVisitors,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inOfficial = inOfficial;
    this.inVisitors = inVisitors;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static IncludeCircleMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to build layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCircleMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCircleMessageTopBinding>inflateInternal(inflater, R.layout.include_circle_message_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCircleMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCircleMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCircleMessageTopBinding>inflateInternal(inflater, R.layout.include_circle_message_top, null, false, component);
  }

  /**
   * The view must be the root of an include_circle_message_top layout for the cast to hold.
   */
  public static IncludeCircleMessageTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCircleMessageTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCircleMessageTopBinding)bind(component, view, R.layout.include_circle_message_top);
  }
}
