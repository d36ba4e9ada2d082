/*
 * Abstract data-binding class for the bmdialog_custom_video_call layout, with ten id-bearing views
 * exposed as final fields: four images and six text views. Static inflate methods inflate the
 * layout, and bind wraps an existing view. Both call into ViewDataBinding, which returns this
 * layout's concrete binding class. The overloads without a component pass DataBindingUtil's
 * default component, and the component-taking overloads are the deprecated ones.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public abstract class BmdialogCustomVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the concrete subclass calls this, passing views from mapped slots. The argument order
   * must match these parameters exactly, or image and text views land in the wrong fields.
   */
  protected BmdialogCustomVideoCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, ImageView ivOpen, ImageView ivPhone,
      ImageView ivRefuse, TextView tvContent, TextView tvOpen, TextView tvPhone,
      TextView tvRefuse, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivOpen = ivOpen;
    this.ivPhone = ivPhone;
    this.ivRefuse = ivRefuse;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
    this.tvPhone = tvPhone;
    this.tvRefuse = tvRefuse;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root is used only to
   * build layout params.
   */
  @NonNull
  public static BmdialogCustomVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated without a parent, so layout_ attributes on the root element take effect only once the
   * view is added to a parent.
   */
  @NonNull
  public static BmdialogCustomVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmdialogCustomVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmdialogCustomVideoCallBinding>inflateInternal(inflater, R.layout.bmdialog_custom_video_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmdialogCustomVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmdialogCustomVideoCallBinding>inflateInternal(inflater, R.layout.bmdialog_custom_video_call, null, false, component);
  }

  /**
   * Expects a view inflated from bmdialog_custom_video_call; the layout id passed on selects the
   * matching binding class.
   */
  public static BmdialogCustomVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmdialogCustomVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (BmdialogCustomVideoCallBinding)bind(component, view, R.layout.bmdialog_custom_video_call);
  }
}
