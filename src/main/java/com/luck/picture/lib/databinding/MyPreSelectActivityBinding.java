/*
 * Holds typed references to three views of the my_pre_select_activity layout, an ImageView, a
 * TextView and a ViewPager2, and offers the ways to obtain a binding for that layout. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with the layout id. bind does the same for
 * a view that is already inflated. The constructor is protected, so instances come from a concrete
 * subclass built during inflation.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public abstract class MyPreSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView pictureLeftBack;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Views arrive from the subclass in this order and are stored once; the fields are final, so
   * they cannot be swapped later.
   */
  protected MyPreSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView pictureLeftBack, android.widget.TextView tvConfirm, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureLeftBack = pictureLeftBack;
    this.tvConfirm = tvConfirm;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MyPreSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPreSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // LayoutParams for the layout's top element.
    return ViewDataBinding.<MyPreSelectActivityBinding>inflateInternal(inflater, R.layout.my_pre_select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyPreSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPreSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the top element's layout_ attributes
    // produce no LayoutParams until the caller adds the view to a container.
    return ViewDataBinding.<MyPreSelectActivityBinding>inflateInternal(inflater, R.layout.my_pre_select_activity, null, false, component);
  }

  public static MyPreSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPreSelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it, so view must come from
    // my_pre_select_activity.
    return (MyPreSelectActivityBinding)bind(component, view, R.layout.my_pre_select_activity);
  }
}
