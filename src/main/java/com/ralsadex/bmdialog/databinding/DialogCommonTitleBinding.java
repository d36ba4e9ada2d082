/*
 * Declares the binding shape for the dialog_common_title layout: title, content, left and right
 * TextViews, a divider view, and one bindable CommonDialogBean stored in mBean. Callers get an
 * instance through the static inflate or bind overloads, which hand the layout id to
 * ViewDataBinding to build the concrete subclass. Data is then supplied through setBean, and the
 * subclass copies the bean's values into the views on the next rebind.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.bean.CommonDialogBean;

public abstract class DialogCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine2;

  /**
   * Holds the bean last passed to setBean and is read during executeBindings; while it is null,
   * the text views are bound with null text.
   */
  @Bindable
  protected CommonDialogBean mBean;

  protected DialogCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine2 = viewLine2;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind; the views change only
   * when that rebind runs.
   */
  public abstract void setBean(@Nullable CommonDialogBean bean);

  @Nullable
  public CommonDialogBean getBean() {
    // Returns the stored reference as is, or null if no bean has been set.
    return mBean;
  }

  @NonNull
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the framework attaches the view when asked.
    return ViewDataBinding.<DialogCommonTitleBinding>inflateInternal(inflater, R.layout.dialog_common_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTitleBinding>inflateInternal(inflater, R.layout.dialog_common_title, null, false, component);
  }

  public static DialogCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the framework builds; the result is cast to this
    // type.
    return (DialogCommonTitleBinding)bind(component, view, R.layout.dialog_common_title);
  }
}
