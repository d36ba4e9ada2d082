/*
 * Exposes the three views of scene_virtual_loop_view: a text view held as sceneName, a looping
 * pager and a tab layout. The static inflate overloads create the layout and attach it to a parent
 * when asked. The bind overloads wrap a tree that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts,
 * which call inflateInternal or the base bind with this layout's id.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.LoopViewPager2;

/**
 * Binding of scene_virtual_loop_view; written from its callers, as data binding generates it.
 */
public abstract class VirtualLoopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView sceneName;

  @NonNull
  public final LoopViewPager2 loopViewPager2;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The views come from the subclass's slots 1 to 3 in the order sceneName, loopViewPager2,
   * tabLayout, and the fields are final.
   */
  protected VirtualLoopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sceneName,
      LoopViewPager2 loopViewPager2,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneName = sceneName;
    this.loopViewPager2 = loopViewPager2;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static VirtualLoopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root at once; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualLoopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualLoopViewBinding>inflateInternal(inflater, R.layout.scene_virtual_loop_view, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualLoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualLoopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VirtualLoopViewBinding>inflateInternal(inflater, R.layout.scene_virtual_loop_view, null, false, component);
  }

  public static VirtualLoopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualLoopViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VirtualLoopViewBinding)bind(component, view, R.layout.scene_virtual_loop_view);
  }
}
