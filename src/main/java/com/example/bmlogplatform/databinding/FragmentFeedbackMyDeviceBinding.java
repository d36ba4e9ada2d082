/*
 * Declares the typed handle to the R.layout.fragment_feedback_my_device layout: a RecyclerView,
 * two ImageViews, a LinearLayout and two TextViews. Each inflate and bind overload funnels into
 * the data binding library, which builds FragmentFeedbackMyDeviceBindingImpl and passes the found
 * views to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the variants marked deprecated.
 */
package com.example.bmlogplatform.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmlogplatform.R;

public abstract class FragmentFeedbackMyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final ImageView ivDeviceEmpty;

  @NonNull
  public final ImageView ivHomeSelector;

  @NonNull
  public final LinearLayout layoutDeviceEmpty;

  @NonNull
  public final TextView tvDeviceEmpty;

  @NonNull
  public final TextView tvFamilySelector;

  /**
   * Stores each view once; the fields are final, so a binding stays tied to the one tree it was
   * created for.
   */
  protected FragmentFeedbackMyDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView deviceRecycler, ImageView ivDeviceEmpty,
      ImageView ivHomeSelector, LinearLayout layoutDeviceEmpty, TextView tvDeviceEmpty,
      TextView tvFamilySelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRecycler = deviceRecycler;
    this.ivDeviceEmpty = ivDeviceEmpty;
    this.ivHomeSelector = ivHomeSelector;
    this.layoutDeviceEmpty = layoutDeviceEmpty;
    this.tvDeviceEmpty = tvDeviceEmpty;
    this.tvFamilySelector = tvFamilySelector;
  }

  @NonNull
  public static FragmentFeedbackMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the binding's root is the layout's top view and the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentFeedbackMyDeviceBinding>inflateInternal(inflater, R.layout.fragment_feedback_my_device, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with the default component filled in; passing attachToRoot
    // true adds the root to the given parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackMyDeviceBinding>inflateInternal(inflater, R.layout.fragment_feedback_my_device, root, attachToRoot, component);
  }

  public static FragmentFeedbackMyDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackMyDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree of this layout; the cast is valid because the layout id
    // decides the binding class returned.
    return (FragmentFeedbackMyDeviceBinding)bind(component, view, R.layout.fragment_feedback_my_device);
  }
}
