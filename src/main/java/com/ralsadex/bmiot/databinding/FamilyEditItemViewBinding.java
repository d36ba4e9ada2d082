/*
 * Abstract binding for the family_edit_item_view layout, exposing its title and content TextViews
 * and its CheckBox as final fields that a subclass constructor sets once. Each static inflate and
 * bind overload ends in a library call that inflates or wraps the layout. The shorter forms fill
 * in the default binding component, and the deprecated forms let a caller pass its own.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class FamilyEditItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CheckBox cbEdit;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FamilyEditItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvContent,
      CheckBox cbEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.cbEdit = cbEdit;
  }

  @NonNull
  public static FamilyEditItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyEditItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view takes root's layout params, and it is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FamilyEditItemViewBinding>inflateInternal(inflater, R.layout.family_edit_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyEditItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyEditItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<FamilyEditItemViewBinding>inflateInternal(inflater, R.layout.family_edit_item_view, null, false, component);
  }

  public static FamilyEditItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyEditItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one, and casts the result
    // to this type.
    return (FamilyEditItemViewBinding)bind(component, view, R.layout.family_edit_item_view);
  }
}
