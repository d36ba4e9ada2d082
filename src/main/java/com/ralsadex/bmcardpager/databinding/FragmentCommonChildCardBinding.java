/*
 * Abstract binding for fragment_common_child_card that exposes a single ChildRecyclerView.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout id. Binding goes through
 * the base class's bind, and its result is cast to this type.
 */
package com.ralsadex.bmcardpager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcardpager.R;
import com.ralsadex.libbaseui.view.ChildRecyclerView;

public abstract class FragmentCommonChildCardBinding extends ViewDataBinding {
  @NonNull
  public final ChildRecyclerView rvChild;

  protected FragmentCommonChildCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChildRecyclerView rvChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChild = rvChild;
  }

  @NonNull
  public static FragmentCommonChildCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that is the same as the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonChildCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonChildCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonChildCardBinding>inflateInternal(inflater, R.layout.fragment_common_child_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonChildCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentCommonChildCardBinding>inflateInternal(inflater, R.layout.fragment_common_child_card, null, false, component);
  }

  public static FragmentCommonChildCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonChildCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException when the view's tag is not
    // layout/fragment_common_child_card_0, and RuntimeException when the tag is null.
    return (FragmentCommonChildCardBinding)bind(component, view, R.layout.fragment_common_child_card);
  }
}
