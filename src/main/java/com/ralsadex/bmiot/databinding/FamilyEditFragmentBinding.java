/*
 * Exposes five views of the family_edit_fragment layout, namely three TextViews, a CheckBox and a
 * RecyclerView, and offers static factories to inflate the layout or bind a view already inflated
 * from it. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, both keyed by R.layout.family_edit_fragment, so the mapper supplies the
 * concrete subclass. The component-less overloads forward with
 * DataBindingUtil.getDefaultComponent(). Each field is assigned once, in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class FamilyEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * cbEdit is a CheckBox, so its checked state can be read or set directly through this field.
   */
  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Views must be passed as tvTitle, tvContent, cbEdit, tvSure, rvList; swapping two TextViews
   * would compile and fill the wrong fields.
   */
  protected FamilyEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvContent,
      CheckBox cbEdit,
      TextView tvSure,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.cbEdit = cbEdit;
    this.tvSure = tvSure;
    this.rvList = rvList;
  }

  @NonNull
  public static FamilyEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false, or a null root, leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's component is handed to the created binding in place of the default.
    return ViewDataBinding.<FamilyEditFragmentBinding>inflateInternal(inflater, R.layout.family_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null root and false the returned root has no parent until the caller adds it.
    return ViewDataBinding.<FamilyEditFragmentBinding>inflateInternal(inflater, R.layout.family_edit_fragment, null, false, component);
  }

  public static FamilyEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from family_edit_fragment, since the lookup goes by that
    // layout id.
    return (FamilyEditFragmentBinding)bind(component, view, R.layout.family_edit_fragment);
  }
}
