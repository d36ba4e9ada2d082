/*
 * Holds the typed view references of the include_bottom_sheet layout and the static ways to obtain
 * them. The inflate overloads all reach ViewDataBinding.inflateInternal with that layout id, and
 * bind handles a view already inflated from it. typeView is an AreaTypeView, while bottomSheet is
 * typed only as a plain View.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.R;

public abstract class IncludeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomSheet;

  @NonNull
  public final android.widget.ImageView ivCenter;

  @NonNull
  public final android.widget.ImageView ivExpand;

  @NonNull
  public final android.widget.ImageView ivLocation;

  /**
   * Custom AreaTypeView placed in the sheet. Here it is held as a view, not as a nested binding.
   */
  @NonNull
  public final com.ralsadex.bmnearstores.widgets.AreaTypeView typeView;

  protected IncludeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomSheet,
      android.widget.ImageView ivCenter,
      android.widget.ImageView ivExpand,
      android.widget.ImageView ivLocation,
      com.ralsadex.bmnearstores.widgets.AreaTypeView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.ivCenter = ivCenter;
    this.ivExpand = ivExpand;
    this.ivLocation = ivLocation;
    this.typeView = typeView;
  }

  @NonNull
  public static IncludeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBottomSheetBinding>inflateInternal(inflater, R.layout.include_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // where it is needed.
    return ViewDataBinding.<IncludeBottomSheetBinding>inflateInternal(inflater, R.layout.include_bottom_sheet, null, false, component);
  }

  public static IncludeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and the
    // include_bottom_sheet layout id.
    return (IncludeBottomSheetBinding)bind(component, view, R.layout.include_bottom_sheet);
  }
}
