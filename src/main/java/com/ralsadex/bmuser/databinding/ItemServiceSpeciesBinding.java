/*
 * Abstract data-binding holder for the item_service_species layout, exposing its image and title
 * views. Every static factory ends in the library's bind or inflateInternal for this layout id and
 * casts the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let callers supply their own
 * component.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemServiceSpeciesBinding extends ViewDataBinding {
  @NonNull
  public final FixedRatioImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observable fields
   * the binding tracks.
   */
  protected ItemServiceSpeciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedRatioImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public static ItemServiceSpeciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceSpeciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // back to this abstract type.
    return (ItemServiceSpeciesBinding)bind(component, view, R.layout.item_service_species);
  }

  @Deprecated
  @NonNull
  public static ItemServiceSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so attaching follows that method's
    // rules instead of a manual addView.
    return (ItemServiceSpeciesBinding)inflateInternal(inflater, R.layout.item_service_species, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root belongs to no view group.
    return (ItemServiceSpeciesBinding)inflateInternal(inflater, R.layout.item_service_species, null, false, component);
  }
}
