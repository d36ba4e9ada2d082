/*
 * Typed view holder for the activity_near_stores layout, built on the androidx data binding
 * ViewDataBinding. Callers get an instance from inflate, which inflates that layout, or from bind,
 * which wraps a view that is already inflated. Both routes end in the library, which creates the
 * generated subclass and passes it the views it found. The final fields give direct access to the
 * map, banner, bottom sheet, navigation views and the included title binding. showEngineer is the
 * only bindable value: it is read through getShowEngineer and written through the abstract setter
 * that the subclass provides.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.ui.view.TabShadowView;
import com.ralsadex.bmnearstores.R;
import com.ralsadex.bmnearstores.widgets.AdBannerView;
import com.ralsadex.bmnearstores.widgets.ThreeBottomSheet;
import com.ralsadex.bmnearstores.widgets.map.NearMapView;

public abstract class ActivityCalbeMexBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adView;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView goNav;

  @NonNull
  public final LayoutNearStoreTitleBinding includeTitle;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final NearMapView mapView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final ThreeBottomSheet tbs;

  @NonNull
  public final TabShadowView tsNav;

  /**
   * Backing value for getShowEngineer. Only the subclass setter assigns it, so it stays false
   * until setShowEngineer or setVariable is called.
   */
  @Bindable
  protected boolean mShowEngineer;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to track, for example included bindings.
   */
  protected ActivityCalbeMexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adView, ConstraintLayout clNav, ConstraintLayout clRoot, TextView goNav,
      LayoutNearStoreTitleBinding includeTitle, ImageView ivLocation, NearMapView mapView,
      RelativeLayout rlParent, ThreeBottomSheet tbs, TabShadowView tsNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clNav = clNav;
    this.clRoot = clRoot;
    this.goNav = goNav;
    this.includeTitle = includeTitle;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
    this.rlParent = rlParent;
    this.tbs = tbs;
    this.tsNav = tsNav;
  }

  public abstract void setShowEngineer(boolean showEngineer);

  public boolean getShowEngineer() {
    return mShowEngineer;
  }

  @NonNull
  public static ActivityCalbeMexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so this call behaves like the
    // four-argument overload given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalbeMexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalbeMexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_near_stores under root, attaching it only when attachToRoot is true, and
    // lets the library create and fill the binding.
    return ViewDataBinding.<ActivityCalbeMexBinding>inflateInternal(inflater, R.layout.activity_near_stores, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCalbeMexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalbeMexBinding>inflateInternal(inflater, R.layout.activity_near_stores, null, false, component);
  }

  public static ActivityCalbeMexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalbeMexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for activity_near_stores to this type; view is expected to be
    // the root of that inflated layout.
    return (ActivityCalbeMexBinding)bind(component, view, R.layout.activity_near_stores);
  }
}
