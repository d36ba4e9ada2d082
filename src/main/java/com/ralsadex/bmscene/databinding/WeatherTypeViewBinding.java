/*
 * Holds the icon, title and subtitle views of the weather_type_view layout, and creates the
 * binding either by inflating that layout or by wrapping a view inflated from it. Overloads
 * without a component forward DataBindingUtil's default component. The ones with a component call
 * ViewDataBinding.inflateInternal or bind with the weather_type_view layout id. The protected
 * constructor sets the fields once, from views the subclass has already found.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of weather_type_view; written from its callers, as data binding generates it.
 */
public abstract class WeatherTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Icon, title and subtitle must come in this order, matching the slots the subclass casts them
   * from.
   */
  protected WeatherTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvTitle,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static WeatherTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherTypeViewBinding>inflateInternal(inflater, R.layout.weather_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the parentless inflateInternal call, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WeatherTypeViewBinding>inflateInternal(inflater, R.layout.weather_type_view, null, false, component);
  }

  public static WeatherTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeatherTypeViewBinding)bind(component, view, R.layout.weather_type_view);
  }
}
