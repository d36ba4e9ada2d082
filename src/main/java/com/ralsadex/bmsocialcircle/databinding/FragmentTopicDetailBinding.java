/*
 * Gives typed access to the ChildRecyclerView of the fragment_topic_detail layout and the static
 * factories that produce it. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_topic_detail. The bind overloads wrap an already inflated view. Overloads with
 * no component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

public abstract class FragmentTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.libbaseui.view.ChildRecyclerView childRecycler;

  /**
   * FragmentTopicDetailBindingImpl provides childRecycler after locating it by id. The field is
   * final.
   */
  protected FragmentTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.ChildRecyclerView childRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecycler = childRecycler;
  }

  /**
   * Pass attachToRoot false when a fragment will attach getRoot() itself. root then only shapes
   * the layout params.
   */
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is forwarded as is.
   */
  @NonNull
  @Deprecated
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicDetailBinding>inflateInternal(inflater, R.layout.fragment_topic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the root's layout params are not resolved yet.
   */
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicDetailBinding>inflateInternal(inflater, R.layout.fragment_topic_detail, null, false, component);
  }

  /**
   * Wraps an existing view holding fragment_topic_detail instead of inflating again.
   */
  public static FragmentTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides the binding built, which is then cast to this abstract
    // type.
    return (FragmentTopicDetailBinding)bind(component, view, R.layout.fragment_topic_detail);
  }
}
