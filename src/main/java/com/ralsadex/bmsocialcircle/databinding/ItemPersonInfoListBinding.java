/*
 * Holds typed references to three views of the item_person_info_list layout, a LinearLayout, a
 * TabLayout and a ViewPager, plus static factories that return an instance. The inflate overloads
 * build a new tree from the layout id through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a tree that already exists. In both cases the concrete subclass comes from the data binding
 * library, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmsocialcircle.R;

public abstract class ItemPersonInfoListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in alphabetical field order. The three differ in type, so a subclass that
   * casts the wrong slot fails with ClassCastException at runtime instead of binding silently.
   */
  protected ItemPersonInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabLayout = llTabLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemPersonInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonInfoListBinding>inflateInternal(inflater, R.layout.item_person_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from one and stays detached until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<ItemPersonInfoListBinding>inflateInternal(inflater, R.layout.item_person_info_list, null, false, component);
  }

  public static ItemPersonInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the item_person_info_list layout id, so view must be that
    // layout's root for the cast to hold.
    return (ItemPersonInfoListBinding)bind(component, view, R.layout.item_person_info_list);
  }
}
