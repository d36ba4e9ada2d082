/*
 * Declares the data-binding type for the setting editor layout: a label, an editable field and a
 * clear icon. The static bind and inflate methods delegate to ViewDataBinding, which builds the
 * concrete subclass for R.layout.bmuser_setting_editor, and then cast the result to this type.
 * Overloads without a component use whatever default is set on DataBindingUtil.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

@SuppressWarnings("unused")
public abstract class BmuserSettingEditorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemClear;

  @NonNull
  public final EditText itemContent;

  @NonNull
  public final TextView itemName;

  /**
   * Called only by subclasses. _localFieldCount is the number of observable slots the subclass
   * tracks, and it is passed straight to ViewDataBinding.
   */
  protected BmuserSettingEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemClear, EditText itemContent, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClear = itemClear;
    this.itemContent = itemContent;
    this.itemName = itemName;
  }

  public static BmuserSettingEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmuserSettingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmuserSettingEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bmuser_setting_editor, because the library picks
    // the binding class from that layout id.
    return (BmuserSettingEditorBinding)bind(component, view, R.layout.bmuser_setting_editor);
  }

  @Deprecated
  @NonNull
  public static BmuserSettingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to inflateInternal rather than
    // done by hand.
    return (BmuserSettingEditorBinding)inflateInternal(inflater, R.layout.bmuser_setting_editor,
      root, attachToRoot, component);
  }

  @NonNull
  public static BmuserSettingEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BmuserSettingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and has no parent-derived layout params.
    return (BmuserSettingEditorBinding)inflateInternal(inflater, R.layout.bmuser_setting_editor, null, false, component);
  }
}
