/*
 * Declares the typed view holder for the splash_ad_layout resource. It exposes five views as final
 * fields, which the constructor fills once, and static factories that either inflate the layout or
 * attach to a view that is already inflated. Every inflate overload passes
 * R.layout.splash_ad_layout to ViewDataBinding.inflateInternal, directly or through another
 * overload. Both bind overloads use ViewDataBinding's bind with the same layout id.
 * SplashAdLayoutBindingImpl supplies the views through the constructor.
 */
package com.ralsadex.bmmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmain.R;

public abstract class SplashAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bgBottom;

  @NonNull
  public final LinearLayout clInto;

  @NonNull
  public final ImageView imgResource;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView txtSkip;

  /**
   * Subclasses pass in the views already found in the inflated tree. _localFieldCount is the
   * number of observed fields the subclass tracks; SplashAdLayoutBindingImpl passes zero.
   */
  protected SplashAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgBottom, LinearLayout clInto, ImageView imgResource, ConstraintLayout layout2,
      TextView txtSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.clInto = clInto;
    this.imgResource = imgResource;
    this.layout2 = layout2;
    this.txtSkip = txtSkip;
  }

  @NonNull
  public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument component form below.
    return ViewDataBinding.<SplashAdLayoutBinding>inflateInternal(inflater, R.layout.splash_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<SplashAdLayoutBinding>inflateInternal(inflater, R.layout.splash_ad_layout, null, false, component);
  }

  public static SplashAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from splash_ad_layout, because bind looks up
    // the binding for that layout id.
    return (SplashAdLayoutBinding)bind(component, view, R.layout.splash_ad_layout);
  }
}
