/*
 * Gives typed access to the views of the location_activity_setting_location layout and holds one
 * bindable String variable, address. Callers set it through the abstract setAddress, which a
 * subclass implements to mark the binding dirty and schedule a rebind, and read it back through
 * getAddress. Every inflate overload ends in inflateInternal with this layout id, and the bind
 * overloads attach to an already inflated view. When no component is given, the component is taken
 * from DataBindingUtil's default.
 */
package com.example.liblocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.liblocation.R;

public abstract class SettingLocationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout autoGpsLocateLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ListView lvCountry;

  @NonNull
  public final RelativeLayout selectedAddressLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txtAutoGpsLocate;

  @NonNull
  public final TextView txtSelAddress;

  @NonNull
  public final TextView txtSelectingCountry;

  @Bindable
  protected String mAddress;

  protected SettingLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout autoGpsLocateLayout, ImageView imageView1, ImageView imgLocation,
      ListView lvCountry, RelativeLayout selectedAddressLayout, View toolbar,
      TextView txtAutoGpsLocate, TextView txtSelAddress, TextView txtSelectingCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoGpsLocateLayout = autoGpsLocateLayout;
    this.imageView1 = imageView1;
    this.imgLocation = imgLocation;
    this.lvCountry = lvCountry;
    this.selectedAddressLayout = selectedAddressLayout;
    this.toolbar = toolbar;
    this.txtAutoGpsLocate = txtAutoGpsLocate;
    this.txtSelAddress = txtSelAddress;
    this.txtSelectingCountry = txtSelectingCountry;
  }

  /**
   * Implementations must both update mAddress and request a rebind; assigning the field directly
   * would leave the view showing the old text.
   */
  public abstract void setAddress(@Nullable String address);

  /**
   * Returns the last value passed to setAddress, or null if none was set.
   */
  @Nullable
  public String getAddress() {
    return mAddress;
  }

  @NonNull
  public static SettingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is a detached view.
    return ViewDataBinding.<SettingLocationBinding>inflateInternal(inflater, R.layout.location_activity_setting_location, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SettingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingLocationBinding>inflateInternal(inflater, R.layout.location_activity_setting_location, root, attachToRoot, component);
  }

  public static SettingLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingLocationBinding)bind(component, view, R.layout.location_activity_setting_location);
  }
}
