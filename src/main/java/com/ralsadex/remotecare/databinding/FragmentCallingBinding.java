/*
 * Declares the data-binding class for the fragment_calling layout: typed references to its video
 * area, close and header images, name and status labels, and a CallingFragment held as the
 * bindable handlers variable. FragmentCallingBindingImpl implements the abstract setHandlers and
 * wires ivClose clicks to the handlers. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_calling. When the
 * caller gives no component, they pass DataBindingUtil's default component.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.fragment.CallingFragment;

public abstract class FragmentCallingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoHide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llVideoClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Written by setHandlers in the subclass; getHandlers returns whatever was last set, including
   * null.
   */
  @Bindable
  protected CallingFragment mHandlers;

  protected FragmentCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoHide, ImageView ivClose, ImageView ivHeader, LinearLayout llVideoClose,
      TextView tvName, TextView tvStatusTips, ConstraintLayout videoLayout) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoHide = flVideoHide;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.llVideoClose = llVideoClose;
    this.tvName = tvName;
    this.tvStatusTips = tvStatusTips;
    this.videoLayout = videoLayout;
  }

  public abstract void setHandlers(@Nullable CallingFragment handlers);

  @Nullable
  public CallingFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflation, unlike the view-binding classes that add the
    // view to the parent themselves.
    return ViewDataBinding.<FragmentCallingBinding>inflateInternal(inflater, R.layout.fragment_calling, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallingBinding>inflateInternal(inflater, R.layout.fragment_calling, null, false, component);
  }

  public static FragmentCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from fragment_calling, because the static
    // bind picks the binding class by that layout ID.
    return (FragmentCallingBinding)bind(component, view, R.layout.fragment_calling);
  }
}
