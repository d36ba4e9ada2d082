/*
 * Gives typed access to the views of the recommend-circle item layout: an image, two text views
 * and an overlay view, held in final fields set once at construction. Every inflate and bind
 * overload hands off to the data-binding runtime with R.layout.item_recommend_circle. The
 * overloads without a component argument pass DataBindingUtil's default component, and the ones
 * that take a component are deprecated.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemRecommendCircleBinding extends ViewDataBinding {
  @NonNull
  public final FixedRatioImageView friImageView;

  @NonNull
  public final TextView tvIntoCircle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLayer;

  @Deprecated
  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; when attachToRoot is true the inflated view is added to
    // root, and the component may be null.
    return ViewDataBinding.<ItemRecommendCircleBinding>inflateInternal(inflater, R.layout.item_recommend_circle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemRecommendCircleBinding>inflateInternal(inflater, R.layout.item_recommend_circle, null, false, component);
  }

  public static ItemRecommendCircleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, reading the default component at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks the binding up by layout id, and the cast depends on that id mapping to
    // this type.
    return (ItemRecommendCircleBinding)bind(component, view, R.layout.item_recommend_circle);
  }

  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass passes views it has already located in the inflated tree; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ItemRecommendCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedRatioImageView friImageView, TextView tvIntoCircle, TextView tvTitle, View viewLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friImageView = friImageView;
    this.tvIntoCircle = tvIntoCircle;
    this.tvTitle = tvTitle;
    this.viewLayer = viewLayer;
  }
}
