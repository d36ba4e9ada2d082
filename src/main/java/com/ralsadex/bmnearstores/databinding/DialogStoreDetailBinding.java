/*
 * Typed handle over the dialog_store_detail layout that exposes one image view and three text
 * views for direct use. Callers get an instance in one of two ways: they inflate the layout
 * through an inflate overload, or they wrap a view that is already inflated through bind. Every
 * path ends in a ViewDataBinding helper called with the same layout id, and that helper builds the
 * concrete subclass. The four view fields are set once in the constructor and are final, so a
 * holder can keep them for the life of the binding.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.R;

public abstract class DialogStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNavigation;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Subclasses must pass the views in exactly this order: the ImageView first, then the address,
   * distance and title TextViews. _localFieldCount is the number of observed fields the subclass
   * tracks.
   */
  protected DialogStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNavigation,
      android.widget.TextView tvAddress,
      android.widget.TextView tvDistance,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavigation = ivNavigation;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root still
    // supplies layout params for the returned view.
    return ViewDataBinding.<DialogStoreDetailBinding>inflateInternal(inflater, R.layout.dialog_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view have nothing to apply
    // against, so the returned root comes back without those params.
    return ViewDataBinding.<DialogStoreDetailBinding>inflateInternal(inflater, R.layout.dialog_store_detail, null, false, component);
  }

  public static DialogStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_store_detail tree, because the layout
    // id chooses which binding class is built.
    return (DialogStoreDetailBinding)bind(component, view, R.layout.dialog_store_detail);
  }
}
