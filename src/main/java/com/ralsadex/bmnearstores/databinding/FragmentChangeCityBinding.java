/*
 * Typed handle over the fragment_change_city layout that exposes an image view, a
 * FirstLetterRecycleView and three text views. Instances come either from an inflate overload,
 * which inflates the layout by id, or from bind, which wraps a view tree that already exists. Both
 * routes use the same layout id, so the view returned by the library must belong to this layout.
 * The five view fields are final and set only in the constructor.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.R;

public abstract class FragmentChangeCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAnimation;

  @NonNull
  public final com.ralsadex.bmnearstores.widgets.FirstLetterRecycleView letterView;

  @NonNull
  public final android.widget.TextView tvStoresNull;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvRefresh;

  /**
   * Subclasses must supply the views in this order: ivAnimation, letterView, tvStoresNull, tvCity,
   * tvRefresh. Swapping two TextViews would compile but point the fields at the wrong views.
   */
  protected FragmentChangeCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAnimation,
      com.ralsadex.bmnearstores.widgets.FirstLetterRecycleView letterView,
      android.widget.TextView tvStoresNull,
      android.widget.TextView tvCity,
      android.widget.TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimation = ivAnimation;
    this.letterView = letterView;
    this.tvStoresNull = tvStoresNull;
    this.tvCity = tvCity;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static FragmentChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root. Either way, root supplies the layout params
    // for the inflated root.
    return ViewDataBinding.<FragmentChangeCityBinding>inflateInternal(inflater, R.layout.fragment_change_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view's layout_ attributes are not turned
    // into layout params.
    return ViewDataBinding.<FragmentChangeCityBinding>inflateInternal(inflater, R.layout.fragment_change_city, null, false, component);
  }

  public static FragmentChangeCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeCityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_change_city tree for the cast to be valid.
    return (FragmentChangeCityBinding)bind(component, view, R.layout.fragment_change_city);
  }
}
