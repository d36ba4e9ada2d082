/*
 * View binding for pointcenter_item_nomore, a layout with no child views looked up by id, so the
 * binding holds only its ConstraintLayout root. inflate creates the view, attaches it to the
 * parent only when asked, and hands it to bind.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmpointcenter.R;

public final class PointcenterItemNomoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PointcenterItemNomoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointcenterItemNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointcenterItemNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.pointcenter_item_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointcenterItemNomoreBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail first, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new PointcenterItemNomoreBinding((ConstraintLayout) rootView);
  }
}
