/*
 * Declares the binding type for the VIP sign-in layout. It exposes seven numbered day slots, each
 * with a day image, a point image and a text view, along with six line images and plain start and
 * end views. Three bindable values, a level, a sign-in day and a DrawableResolver, live in
 * protected fields. Their setters are abstract and left to the concrete binding, while the getters
 * here just return the stored fields. Inflating or binding goes through ViewDataBinding with the
 * service_vip_time layout id, which picks that concrete class.
 */
package com.ralsadex.bmservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice.R;

import app.points.ui.DrawableResolver;

public abstract class ServiceVipTimeBinding extends ViewDataBinding {
  @Bindable
  protected Integer mLevel;

  /**
   * Null until setSignInDay is called on the concrete binding.
   */
  @Bindable
  protected Integer mSignInDay;

  /**
   * The resolver object comes from the caller; this class only stores and returns it.
   */
  @Bindable
  protected DrawableResolver mVipDrawable;

  /**
   * Plain View paired with the start field further down.
   */
  @NonNull
  public final View end;

  /**
   * imgDay1 to imgDay7, imgPoint1 to imgPoint7 and tvDay1 to tvDay7 each form a run of seven
   * numbered views.
   */
  @NonNull
  public final ImageView imgDay1;

  @NonNull
  public final ImageView imgDay2;

  @NonNull
  public final ImageView imgDay3;

  @NonNull
  public final ImageView imgDay4;

  @NonNull
  public final ImageView imgDay5;

  @NonNull
  public final ImageView imgDay6;

  @NonNull
  public final ImageView imgDay7;

  @NonNull
  public final ImageView imgPoint1;

  @NonNull
  public final ImageView imgPoint2;

  @NonNull
  public final ImageView imgPoint3;

  @NonNull
  public final ImageView imgPoint4;

  @NonNull
  public final ImageView imgPoint5;

  @NonNull
  public final ImageView imgPoint6;

  @NonNull
  public final ImageView imgPoint7;

  /**
   * Six line images, one fewer than the seven numbered day slots.
   */
  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView line4;

  @NonNull
  public final ImageView line5;

  @NonNull
  public final ImageView line6;

  @NonNull
  public final View start;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  /**
   * Views are passed in the same order as the fields and assigned unchanged; the local field count
   * goes straight to ViewDataBinding.
   */
  protected ServiceVipTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View end, ImageView imgDay1, ImageView imgDay2, ImageView imgDay3, ImageView imgDay4,
      ImageView imgDay5, ImageView imgDay6, ImageView imgDay7, ImageView imgPoint1,
      ImageView imgPoint2, ImageView imgPoint3, ImageView imgPoint4, ImageView imgPoint5,
      ImageView imgPoint6, ImageView imgPoint7, ImageView line1, ImageView line2, ImageView line3,
      ImageView line4, ImageView line5, ImageView line6, View start, TextView tvDay1,
      TextView tvDay2, TextView tvDay3, TextView tvDay4, TextView tvDay5, TextView tvDay6,
      TextView tvDay7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.imgDay1 = imgDay1;
    this.imgDay2 = imgDay2;
    this.imgDay3 = imgDay3;
    this.imgDay4 = imgDay4;
    this.imgDay5 = imgDay5;
    this.imgDay6 = imgDay6;
    this.imgDay7 = imgDay7;
    this.imgPoint1 = imgPoint1;
    this.imgPoint2 = imgPoint2;
    this.imgPoint3 = imgPoint3;
    this.imgPoint4 = imgPoint4;
    this.imgPoint5 = imgPoint5;
    this.imgPoint6 = imgPoint6;
    this.imgPoint7 = imgPoint7;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.start = start;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
  }

  /**
   * Implemented by the concrete binding; getLevel returns whatever was last stored in mLevel.
   */
  public abstract void setLevel(@Nullable Integer level);

  /**
   * Returns null until a level has been stored.
   */
  @Nullable
  public Integer getLevel() {
    return mLevel;
  }

  public abstract void setSignInDay(@Nullable Integer signInDay);

  @Nullable
  public Integer getSignInDay() {
    return mSignInDay;
  }

  /**
   * Each setter has a matching getter that reads the protected field directly.
   */
  public abstract void setVipDrawable(@Nullable DrawableResolver vipDrawable);

  @Nullable
  public DrawableResolver getVipDrawable() {
    return mVipDrawable;
  }

  @NonNull
  public static ServiceVipTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceVipTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceVipTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads taking a component are the ones that actually inflate; the other
    // overloads delegate to them.
    return ViewDataBinding.<ServiceVipTimeBinding>inflateInternal(inflater, R.layout.service_vip_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServiceVipTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceVipTimeBinding>inflateInternal(inflater, R.layout.service_vip_time, null, false, component);
  }

  /**
   * Binds an existing view hierarchy, which must have been inflated from service_vip_time.
   */
  public static ServiceVipTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceVipTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the runtime resolves that layout to a subclass of this type.
    return (ServiceVipTimeBinding)bind(component, view, R.layout.service_vip_time);
  }
}
