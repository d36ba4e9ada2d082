/*
 * Declares the abstract binding for the dialog_title_text layout. It holds the bottom
 * LinearLayout, the title and content TextViews and a bindable PopupDTO named bean. The static
 * inflate and bind overloads create or wrap the view tree for that layout id, supplying the
 * default component when none is passed. getBean only returns the stored field. setBean is left to
 * the generated subclass, which pushes the bean's title and content text into the views.
 */
package com.ralsadex.bmpush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpush.R;
import com.ralsadex.bmpush.pushdialog.bean.PushPopupBean;

public abstract class DialogTitleTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setBean runs in the subclass.
   */
  @Bindable
  protected PushPopupBean.PopupDTO mBean;

  /**
   * The view order must match the call in the subclass constructor, which passes these views from
   * bindings slots 3, 2 and 1.
   */
  protected DialogTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<DialogTitleTextBinding>inflateInternal(inflater, R.layout.dialog_title_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTitleTextBinding>inflateInternal(inflater, R.layout.dialog_title_text, root, attachToRoot, component);
  }

  public static DialogTitleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for dialog_title_text being a subclass of this type.
    return (DialogTitleTextBinding)bind(component, view, R.layout.dialog_title_text);
  }

  @Nullable
  public PushPopupBean.PopupDTO getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable PushPopupBean.PopupDTO bean);
}
