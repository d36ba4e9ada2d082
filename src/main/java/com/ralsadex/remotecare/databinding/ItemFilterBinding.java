/*
 * View binding for item_filter, whose root view is the layout's only TextView, so getRoot and
 * filterName return the same view.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.remotecare.R;

public final class ItemFilterBinding implements ViewBinding {
  /**
   * Same object as filterName; kept separately to satisfy the ViewBinding root contract.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView filterName;

  /**
   * Private so instances come only from bind, which checks the root first.
   */
  private ItemFilterBinding(@NonNull TextView rootView, @NonNull TextView filterName) {
    this.rootView = rootView;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand afterwards, so the call returns the item view
    // itself rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView filterName = (TextView) rootView;

    return new ItemFilterBinding((TextView) rootView, filterName);
  }
}
