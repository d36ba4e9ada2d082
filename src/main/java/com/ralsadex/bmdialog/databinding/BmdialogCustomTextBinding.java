/*
 * Abstract data-binding class for the bmdialog_custom_text layout, exposing its three id-bearing
 * views as final fields. Static inflate methods create the layout, and bind wraps an inflated
 * view. Both delegate to ViewDataBinding, which returns the concrete class for this layout.
 * Overloads without a component substitute DataBindingUtil's default component.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public abstract class BmdialogCustomTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled by the concrete subclass from mapped view slots; the argument order must match these
   * parameters.
   */
  protected BmdialogCustomTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated root to root. With false, root only provides layout
   * params.
   */
  @NonNull
  public static BmdialogCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout_ attributes on the root are not applied until the view is added
   * to a parent.
   */
  @NonNull
  public static BmdialogCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmdialogCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmdialogCustomTextBinding>inflateInternal(inflater, R.layout.bmdialog_custom_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmdialogCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmdialogCustomTextBinding>inflateInternal(inflater, R.layout.bmdialog_custom_text, null, false, component);
  }

  /**
   * Expects a view inflated from bmdialog_custom_text; the layout id passed on selects the
   * matching binding class.
   */
  public static BmdialogCustomTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmdialogCustomTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (BmdialogCustomTextBinding)bind(component, view, R.layout.bmdialog_custom_text);
  }
}
