/*
 * Holds typed references to the two text views and the image view of scene_recommend_time_layout,
 * and offers static factories that either inflate that layout or attach to a root already inflated
 * from it. Each inflate overload without a component argument fetches the default binding
 * component and passes it to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal, and bind works the same way through ViewDataBinding.bind.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public abstract class SceneRecommendTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvWeekTimeValue;

  @NonNull
  public final android.widget.TextView tvWorkTimeValue;

  @NonNull
  public final android.widget.ImageView ivRight;

  /**
   * Subclasses pass in the views they found in the inflated tree. The fields are final, so each
   * binding keeps the same view objects for its whole life.
   */
  protected SceneRecommendTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvWeekTimeValue, android.widget.TextView tvWorkTimeValue, android.widget.ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWeekTimeValue = tvWeekTimeValue;
    this.tvWorkTimeValue = tvWorkTimeValue;
    this.ivRight = ivRight;
  }

  @NonNull
  public static SceneRecommendTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneRecommendTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneRecommendTimeLayoutBinding>inflateInternal(inflater, R.layout.scene_recommend_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SceneRecommendTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneRecommendTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means attachToRoot is false and no parent layout params are applied
    // to the root, so the caller must place getRoot in a container itself.
    return ViewDataBinding.<SceneRecommendTimeLayoutBinding>inflateInternal(inflater, R.layout.scene_recommend_time_layout, null, false, component);
  }

  public static SceneRecommendTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneRecommendTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneRecommendTimeLayoutBinding)bind(component, view, R.layout.scene_recommend_time_layout);
  }
}
