/*
 * Exposes the five views of the activity_light_group_choose layout as final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_light_group_choose, so the object returned is the concrete binding the data
 * binding mapper registers for that layout id. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so both paths share one route. The
 * fields are set once in the constructor and never reassigned.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class ActivityLightGroupChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView lightGroupTitle;

  @NonNull
  public final TextView lightGroupFinish;

  @NonNull
  public final View lightGroupListBg;

  @NonNull
  public final View lightNoGroupBg;

  @NonNull
  public final RecyclerView lightGroupRecycler;

  /**
   * Protected so only a subclass can build it; _localFieldCount goes to ViewDataBinding to size
   * its table of observable listeners, and each view must already be cast to its field type.
   */
  protected ActivityLightGroupChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lightGroupTitle,
      TextView lightGroupFinish,
      View lightGroupListBg,
      View lightNoGroupBg,
      RecyclerView lightGroupRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightGroupTitle = lightGroupTitle;
    this.lightGroupFinish = lightGroupFinish;
    this.lightGroupListBg = lightGroupListBg;
    this.lightNoGroupBg = lightNoGroupBg;
    this.lightGroupRecycler = lightGroupRecycler;
  }

  @NonNull
  public static ActivityLightGroupChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true the new tree is added to root; with attachToRoot
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightGroupChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the binding that inflateInternal creates, so a caller-supplied
    // component replaces the default one.
    return ViewDataBinding.<ActivityLightGroupChooseBinding>inflateInternal(inflater, R.layout.activity_light_group_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightGroupChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attachment, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightGroupChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLightGroupChooseBinding>inflateInternal(inflater, R.layout.activity_light_group_choose, null, false, component);
  }

  public static ActivityLightGroupChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLightGroupChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_light_group_choose layout, since
    // the lookup is keyed by that layout id.
    return (ActivityLightGroupChooseBinding)bind(component, view, R.layout.activity_light_group_choose);
  }
}
