/*
 * Abstract binding for the family_manage_list_item_view layout, holding a plain View and two
 * TextViews for name and detail as final fields filled by the subclass constructor. The inflate
 * overloads inflate that layout and the bind overloads wrap an already inflated one. The
 * non-deprecated forms delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class FamilyManageListBinding extends ViewDataBinding {
  @NonNull
  public final View familyListSplit;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final TextView familyDetail;

  /**
   * familyListSplit is typed as a plain View, so callers get no widget-specific methods from it.
   */
  protected FamilyManageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View familyListSplit,
      TextView familyName,
      TextView familyDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyListSplit = familyListSplit;
    this.familyName = familyName;
    this.familyDetail = familyDetail;
  }

  @NonNull
  public static FamilyManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through: true adds the inflated view to root, and false only uses
    // root, when given, for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyManageListBinding>inflateInternal(inflater, R.layout.family_manage_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FamilyManageListBinding>inflateInternal(inflater, R.layout.family_manage_list_item_view, null, false, component);
  }

  public static FamilyManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyManageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fits only views inflated from this layout, and the result is cast to this type.
    return (FamilyManageListBinding)bind(component, view, R.layout.family_manage_list_item_view);
  }
}
