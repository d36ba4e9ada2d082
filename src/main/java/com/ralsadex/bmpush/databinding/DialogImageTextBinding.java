/*
 * Declares the abstract binding for the dialog_image_text layout. It holds final references to
 * seven of the layout's views and a bindable PopupDTO named bean. The static inflate and bind
 * overloads create or wrap the view tree for that layout id, filling in the default component when
 * none is given. Reading the bean is done here, while setting it is left to the generated
 * subclass, which also moves the bean's text and time into the views.
 */
package com.ralsadex.bmpush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpush.R;
import com.ralsadex.bmpush.pushdialog.bean.PushPopupBean;

public abstract class DialogImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written only through setBean in the subclass. It stays null until then, and getBean returns
   * that null.
   */
  @Bindable
  protected PushPopupBean.PopupDTO mBean;

  /**
   * The subclass resolves each view from its bindings array and passes them in this fixed order,
   * so the parameter order must match that call.
   */
  protected DialogImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llBottom, LinearLayout llContent, TextView tvContent,
      TextView tvTime, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the returned root detached.
    return ViewDataBinding.<DialogImageTextBinding>inflateInternal(inflater, R.layout.dialog_image_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageTextBinding>inflateInternal(inflater, R.layout.dialog_image_text, root, attachToRoot, component);
  }

  public static DialogImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImageTextBinding)bind(component, view, R.layout.dialog_image_text);
  }

  @Nullable
  public PushPopupBean.PopupDTO getBean() {
    return mBean;
  }

  /**
   * The generated subclass stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable PushPopupBean.PopupDTO bean);
}
