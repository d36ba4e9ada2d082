/*
 * Holds typed references to the views of scene_condition_change_view. These form two parallel
 * groups, "all" and "any", each made of a LinearLayout, a TextView and an ImageView. Static
 * factories inflate or bind the layout via ViewDataBinding and cast the result. The subclass fills
 * the six final fields through the protected constructor.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_condition_change_view; written from its callers, as data binding generates it.
 */
public abstract class SceneConditionChangeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final LinearLayout llAny;

  @NonNull
  public final TextView tvAny;

  @NonNull
  public final ImageView ivAllCondition;

  @NonNull
  public final ImageView ivAnyCondition;

  /**
   * Argument order is containers and labels first, then the two images; the subclass passes slots
   * 1 to 6 in exactly this order.
   */
  protected SceneConditionChangeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAll,
      TextView tvAll,
      LinearLayout llAny,
      TextView tvAny,
      ImageView ivAllCondition,
      ImageView ivAnyCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.tvAll = tvAll;
    this.llAny = llAny;
    this.tvAny = tvAny;
    this.ivAllCondition = ivAllCondition;
    this.ivAnyCondition = ivAnyCondition;
  }

  /**
   * With attachToRoot true the layout joins root at once; otherwise root, when given, only shapes
   * layout parameters.
   */
  @NonNull
  public static SceneConditionChangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneConditionChangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneConditionChangeViewBinding>inflateInternal(inflater, R.layout.scene_condition_change_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneConditionChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with a caller-chosen component; the result never has a
   * parent.
   */
  @NonNull
  @Deprecated
  public static SceneConditionChangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneConditionChangeViewBinding>inflateInternal(inflater, R.layout.scene_condition_change_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static SceneConditionChangeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConditionChangeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneConditionChangeViewBinding)bind(component, view, R.layout.scene_condition_change_view);
  }
}
