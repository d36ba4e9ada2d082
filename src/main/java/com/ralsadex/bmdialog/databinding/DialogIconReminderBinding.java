/*
 * Exposes the icon ImageView and the content TextView of the dialog_icon_reminder layout, together
 * with the static ways to get them. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_icon_reminder, and bind wraps an already
 * inflated root. DialogIconReminderBindingImpl passes both views through the protected
 * constructor.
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

public abstract class DialogIconReminderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Stores the two views taken from slots 1 and 2 of the mapped array; _localFieldCount arrives as
   * 0 from the subclass.
   */
  protected DialogIconReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogIconReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIconReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIconReminderBinding>inflateInternal(inflater, R.layout.dialog_icon_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIconReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIconReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIconReminderBinding>inflateInternal(inflater, R.layout.dialog_icon_reminder, null, false, component);
  }

  public static DialogIconReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIconReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_icon_reminder layout.
    return (DialogIconReminderBinding)bind(component, view, R.layout.dialog_icon_reminder);
  }
}
