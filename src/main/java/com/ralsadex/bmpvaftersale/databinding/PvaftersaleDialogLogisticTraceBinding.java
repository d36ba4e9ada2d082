/*
 * Inflates a layout and binds seven of its children to final fields: a guideline, an image, a
 * linear layout, a plain view, a recycler view and two text views. Both inflate paths pass through
 * bind, which looks the children up in a fixed sequence and then either builds the immutable
 * instance or throws with the resource name of the first absent id. getRoot returns the root that
 * bind cast to ConstraintLayout.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpvaftersale.R;

public final class PvaftersaleDialogLogisticTraceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final LinearLayout llLogisticEmpty;

  /**
   * Typed only as View, so callers must cast it themselves to reach any subclass methods.
   */
  @NonNull
  public final View loadingLayout;

  @NonNull
  public final RecyclerView rvLogisticTrace;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogisticsInfo;

  @NonNull
  public static PvaftersaleDialogLogisticTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root has no parent and no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleDialogLogisticTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // then searches and casts.
    View root = inflater.inflate(R.layout.pvaftersale_dialog_logistic_trace, parent, false);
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

  private PvaftersaleDialogLogisticTraceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glTop, @NonNull ImageView ivLogistics,
      @NonNull LinearLayout llLogisticEmpty, @NonNull View loadingLayout,
      @NonNull RecyclerView rvLogisticTrace, @NonNull TextView tvCancel,
      @NonNull TextView tvLogisticsInfo) {
    this.rootView = rootView;
    this.glTop = glTop;
    this.ivLogistics = ivLogistics;
    this.llLogisticEmpty = llLogisticEmpty;
    this.loadingLayout = loadingLayout;
    this.rvLogisticTrace = rvLogisticTrace;
    this.tvCancel = tvCancel;
    this.tvLogisticsInfo = tvLogisticsInfo;
  }

  @NonNull
  public static PvaftersaleDialogLogisticTraceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The lookups run top to bottom and the first null stops the rest. For example, with gl_top
    // present and iv_logistics missing, only two lookups run and the message names iv_logistics.
    missingId: {
      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_logistics;
      ImageView ivLogistics = ViewBindings.findChildViewById(rootView, id);
      if (ivLogistics == null) {
        break missingId;
      }

      id = R.id.ll_logistic_empty;
      LinearLayout llLogisticEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticEmpty == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rv_logistic_trace;
      RecyclerView rvLogisticTrace = ViewBindings.findChildViewById(rootView, id);
      if (rvLogisticTrace == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_logistics_info;
      TextView tvLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PvaftersaleDialogLogisticTraceBinding((ConstraintLayout) rootView, glTop,
          ivLogistics, llLogisticEmpty, loadingLayout, rvLogisticTrace, tvCancel, tvLogisticsInfo);
    }
    // The name comes from the id left in place by the failing lookup, never from a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
