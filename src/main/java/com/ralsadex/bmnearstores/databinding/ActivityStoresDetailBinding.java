/*
 * Typed view holder for activity_stores_detail, created through inflate or bind by the androidx
 * data binding library, which constructs the generated subclass. It exposes the root layout, a map
 * view, a location image and inDetail, the binding of an included dialog_store_detail layout.
 * Callers reach that nested layout's views through inDetail rather than looking them up.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.R;
import com.ralsadex.bmnearstores.widgets.map.NearMapView;

public abstract class ActivityStoresDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DialogStoreDetailBinding inDetail;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final NearMapView mapView;

  /**
   * Stores the views and the nested binding found by the subclass; the nested binding arrives
   * already created.
   */
  protected ActivityStoresDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, DialogStoreDetailBinding inDetail, ImageView ivLocation,
      NearMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.inDetail = inDetail;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityStoresDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoresDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoresDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_stores_detail, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityStoresDetailBinding>inflateInternal(inflater, R.layout.activity_stores_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoresDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoresDetailBinding>inflateInternal(inflater, R.layout.activity_stores_detail, null, false, component);
  }

  public static ActivityStoresDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoresDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated activity_stores_detail root view and casts it to
    // this type.
    return (ActivityStoresDetailBinding)bind(component, view, R.layout.activity_stores_detail);
  }
}
