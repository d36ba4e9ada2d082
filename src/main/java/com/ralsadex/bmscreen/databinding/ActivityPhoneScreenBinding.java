/*
 * Abstract data binding base for the phone screen layout, holding five entry views and a bindable
 * PhoneScreenActivity.ClickHandler. Four of the entry views are CustomShadowChildLayout and the
 * music entry is a plain TextView. Writing the handler is left to the concrete binding through the
 * abstract setHandler, and getHandler reads the stored field, which is null until it is set. The
 * inflate and bind overloads all resolve R.layout.activity_phone_screen through ViewDataBinding,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public abstract class ActivityPhoneScreenBinding extends ViewDataBinding {
  @Bindable
  protected PhoneScreenActivity.ClickHandler mHandler;

  @NonNull
  public final CustomShadowChildLayout tvFile;

  @NonNull
  public final CustomShadowChildLayout tvImage;

  @NonNull
  public final CustomShadowChildLayout tvMirror;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final CustomShadowChildLayout tvVideo;

  /**
   * The parameter order is file, image, mirror, music, video, and the subclass's super call must
   * pass the views from its bindings array in that order.
   */
  protected ActivityPhoneScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomShadowChildLayout tvFile, CustomShadowChildLayout tvImage,
      CustomShadowChildLayout tvMirror, TextView tvMusic, CustomShadowChildLayout tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFile = tvFile;
    this.tvImage = tvImage;
    this.tvMirror = tvMirror;
    this.tvMusic = tvMusic;
    this.tvVideo = tvVideo;
  }

  /**
   * Abstract here; getHandler reads mHandler, so an implementation has to store the handler there
   * for getHandler to return it.
   */
  public abstract void setHandler(@Nullable PhoneScreenActivity.ClickHandler handler);

  @Nullable
  public PhoneScreenActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id; root and component may be null.
    return ViewDataBinding.<ActivityPhoneScreenBinding>inflateInternal(inflater, R.layout.activity_phone_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as passing a null root and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityPhoneScreenBinding>inflateInternal(inflater, R.layout.activity_phone_screen, null, false, component);
  }

  public static ActivityPhoneScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_phone_screen, since the
    // layout id chooses which binding class is built.
    return (ActivityPhoneScreenBinding)bind(component, view, R.layout.activity_phone_screen);
  }
}
