/*
 * Gives typed access to five views of the smart_fragment layout: a pager, a tab strip, two image
 * views and a plain background view. The static inflate overloads build the layout and return its
 * binding, attached to a parent only when a root is given and attachToRoot is true. The bind
 * overloads wrap a view tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmscene.R;

/**
 * Binding of smart_fragment; written from its callers, as data binding generates it.
 */
public abstract class SmartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView ivSceneLog;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final View topBg;

  /**
   * The subclass passes each view from its mapped slot; the fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  protected SmartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewpager,
      TabLayout tabLayout,
      ImageView ivSceneLog,
      ImageView ivAdd,
      View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
    this.tabLayout = tabLayout;
    this.ivSceneLog = ivSceneLog;
    this.ivAdd = ivAdd;
    this.topBg = topBg;
  }

  @NonNull
  public static SmartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartFragmentBinding>inflateInternal(inflater, R.layout.smart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SmartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<SmartFragmentBinding>inflateInternal(inflater, R.layout.smart_fragment, null, false, component);
  }

  public static SmartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmartFragmentBinding)bind(component, view, R.layout.smart_fragment);
  }
}
