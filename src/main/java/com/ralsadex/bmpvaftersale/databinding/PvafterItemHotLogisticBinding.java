/*
 * Gives typed access to the hot-logistic item layout, whose root view is itself the FlexboxLayout
 * exposed as flexHotLogistic, so both fields hold the same object. Callers either inflate the
 * layout, which then delegates to bind, or pass an already inflated view straight to bind.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ralsadex.bmpvaftersale.R;

public final class PvafterItemHotLogisticBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexHotLogistic;

  private PvafterItemHotLogisticBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexHotLogistic) {
    this.rootView = rootView;
    this.flexHotLogistic = flexHotLogistic;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvafterItemHotLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvafterItemHotLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching happens below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pvafter_item_hot_logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvafterItemHotLogisticBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here, so bind cannot fail with a missing ID. The root must itself be
    // a FlexboxLayout, and a view of another type fails this cast.
    FlexboxLayout flexHotLogistic = (FlexboxLayout) rootView;

    return new PvafterItemHotLogisticBinding((FlexboxLayout) rootView, flexHotLogistic);
  }
}
