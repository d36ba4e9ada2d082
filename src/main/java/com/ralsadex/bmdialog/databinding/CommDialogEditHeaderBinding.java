/*
 * Gives typed access to the four views of comm_dialog_edit_header: an EditText for input, and
 * title, sub-title and tips TextViews. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.comm_dialog_edit_header. The runtime supplies the subclass that fills the final
 * fields from the inflated tree.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public abstract class CommDialogEditHeaderBinding extends ViewDataBinding {
  /**
   * The input field. The class exposes no setter or variable for its text, so callers read and
   * write it on the view directly.
   */
  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters come in name order: input, sub-title, tips, title.
   */
  protected CommDialogEditHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInput, android.widget.TextView tvSubTitle, android.widget.TextView tvTips, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommDialogEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the three-argument overload passes the default
   * component into it.
   */
  @NonNull
  @Deprecated
  public static CommDialogEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommDialogEditHeaderBinding>inflateInternal(inflater, R.layout.comm_dialog_edit_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommDialogEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root.
    return ViewDataBinding.<CommDialogEditHeaderBinding>inflateInternal(inflater, R.layout.comm_dialog_edit_header, null, false, component);
  }

  public static CommDialogEditHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDialogEditHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must come from comm_dialog_edit_header, because the layout id is fixed here.
    return (CommDialogEditHeaderBinding)bind(component, view, R.layout.comm_dialog_edit_header);
  }
}
