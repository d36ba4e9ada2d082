/*
 * Inflates a layout and binds five of its children to final fields: a frame layout, a linear
 * layout, two recycler views and a text view. Both inflate overloads end in bind, which resolves
 * each id in turn and throws naming the first that is absent. Once built, the fields and root
 * never change.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpvaftersale.R;

public final class PvaftersaleDialogLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final LinearLayout llSearchLogistic;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final TextView tvTipChar;

  @NonNull
  public static PvaftersaleDialogLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attaching is off, so nothing is added to any view tree here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleDialogLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only shapes layout params; addView below performs any attachment.
    View root = inflater.inflate(R.layout.pvaftersale_dialog_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PvaftersaleDialogLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIndicator, @NonNull LinearLayout llSearchLogistic,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView rvIndicator,
      @NonNull TextView tvTipChar) {
    this.rootView = rootView;
    this.flIndicator = flIndicator;
    this.llSearchLogistic = llSearchLogistic;
    this.recyclerview = recyclerview;
    this.rvIndicator = rvIndicator;
    this.tvTipChar = tvTipChar;
  }

  @NonNull
  public static PvaftersaleDialogLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each lookup may break out of this block, and id then names the view that was not found. If
    // fl_indicator resolves but ll_search_logistic does not, the message names ll_search_logistic
    // and the recycler views are never searched.
    missingId: {
      id = R.id.fl_indicator;
      // The generic result is cast to FrameLayout on assignment, so a view with this id of another
      // type throws ClassCastException instead of breaking out.
      FrameLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      id = R.id.ll_search_logistic;
      LinearLayout llSearchLogistic = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLogistic == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tip_char;
      TextView tvTipChar = ViewBindings.findChildViewById(rootView, id);
      if (tvTipChar == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new PvaftersaleDialogLogisticsBinding((ConstraintLayout) rootView, flIndicator,
          llSearchLogistic, recyclerview, rvIndicator, tvTipChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
