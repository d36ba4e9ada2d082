/*
 * Abstract data-binding class for the bmdialog_custom_img layout, exposing its seven id-bearing
 * views as final fields. The static inflate methods inflate that layout, and bind attaches to an
 * already inflated view. Both go through ViewDataBinding, which returns the concrete subclass for
 * the layout. Overloads without a component pass DataBindingUtil's default component, so callers
 * normally use the short forms.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public abstract class BmdialogCustomImgBinding extends ViewDataBinding {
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
   * Called only by the concrete subclass, which passes each view from its mapped slot. The
   * argument order must match the parameter list, or views end up in the wrong fields.
   */
  protected BmdialogCustomImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static BmdialogCustomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not resolved against
   * any parent until the view is added somewhere.
   */
  @NonNull
  public static BmdialogCustomImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmdialogCustomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmdialogCustomImgBinding>inflateInternal(inflater, R.layout.bmdialog_custom_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmdialogCustomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmdialogCustomImgBinding>inflateInternal(inflater, R.layout.bmdialog_custom_img, null, false, component);
  }

  /**
   * Expects a view inflated from bmdialog_custom_img; the layout id is passed so ViewDataBinding
   * can pick the matching binding class.
   */
  public static BmdialogCustomImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmdialogCustomImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (BmdialogCustomImgBinding)bind(component, view, R.layout.bmdialog_custom_img);
  }
}
