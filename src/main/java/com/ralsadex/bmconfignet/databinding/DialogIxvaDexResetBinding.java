/*
 * Abstract binding for the dialog_ir_remote_reset layout, exposing its title, content text and its
 * confirm and cancel texts as final fields. The static inflate and bind methods all end in the
 * data binding library, which builds the generated implementation for that layout; the default
 * component is used where the caller passes none.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public abstract class DialogIxvaDexResetBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies these four views from its bindings array, and this parameter order fixes
   * the order in which it must pass them.
   */
  protected DialogIxvaDexResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogIxvaDexResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only gets layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIxvaDexResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIxvaDexResetBinding>inflateInternal(inflater, R.layout.dialog_ir_remote_reset, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIxvaDexResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIxvaDexResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is left detached for the caller to place.
    return ViewDataBinding.<DialogIxvaDexResetBinding>inflateInternal(inflater, R.layout.dialog_ir_remote_reset, null, false, component);
  }

  public static DialogIxvaDexResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIxvaDexResetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from dialog_ir_remote_reset; the cast relies on the view
    // coming from that layout.
    return (DialogIxvaDexResetBinding)bind(component, view, R.layout.dialog_ir_remote_reset);
  }
}
