/*
 * Exposes the tab bar, a more-tabs icon and the view pager of the activity_multi_screen_main
 * layout as final fields, along with static factories that create or attach the binding. The short
 * factories look up DataBindingUtil's default component and delegate to deprecated overloads that
 * accept an explicit component. Those overloads call ViewDataBinding, which picks the concrete
 * binding for the layout id and fills the fields through the protected constructor.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmscreen.R;

public abstract class ActivityMultiScreenMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabMore;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The view arguments arrive in the declared order icon, tabs, pager, which a subclass must match
   * when it passes its scanned views.
   */
  protected ActivityMultiScreenMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTabMore, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabMore = ivTabMore;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public static ActivityMultiScreenMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiScreenMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned general binding is cast to this type, relying on the layout id to select the
    // matching class.
    return (ActivityMultiScreenMainBinding)bind(component, view, R.layout.activity_multi_screen_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMultiScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiScreenMainBinding>inflateInternal(inflater, R.layout.activity_multi_screen_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMultiScreenMainBinding>inflateInternal(inflater, R.layout.activity_multi_screen_main, null, false, component);
  }
}
