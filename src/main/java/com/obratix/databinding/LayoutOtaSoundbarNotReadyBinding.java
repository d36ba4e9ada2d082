/*
 * Holds typed references to the views of the soundbar OTA not-ready layout and builds them either
 * by inflating the layout or by attaching to an existing root. Both inflate overloads end in bind,
 * which resolves each required child by id in a fixed order and stops at the first one absent. The
 * root itself doubles as clNotReady, so getRoot and clNotReady return the same ConstraintLayout.
 * New instances come only from bind, since the constructor is private.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;
import com.ralsadex.bmiot.widgets.IotOtaDynamicEffectsView;

public final class LayoutOtaSoundbarNotReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNotReadyCancel;

  @NonNull
  public final Button btnNotReadyRetry;

  @NonNull
  public final CheckBox cbNotReadyConfirm;

  @NonNull
  public final ConstraintLayout clNotReady;

  @NonNull
  public final ConstraintLayout clNotReadyButtons;

  @NonNull
  public final LinearLayout llNotReadyConfirm;

  @NonNull
  public final IotOtaDynamicEffectsView notReadyDynamicEffectsView;

  @NonNull
  public final TextView tvNotReadyConfirm;

  @NonNull
  public final TextView tvNotReadyTips;

  @NonNull
  public static LayoutOtaSoundbarNotReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtaSoundbarNotReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout params; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ota_soundbar_not_ready, parent, false);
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

  private LayoutOtaSoundbarNotReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNotReadyCancel, @NonNull Button btnNotReadyRetry,
      @NonNull CheckBox cbNotReadyConfirm, @NonNull ConstraintLayout clNotReady,
      @NonNull ConstraintLayout clNotReadyButtons, @NonNull LinearLayout llNotReadyConfirm,
      @NonNull IotOtaDynamicEffectsView notReadyDynamicEffectsView,
      @NonNull TextView tvNotReadyConfirm, @NonNull TextView tvNotReadyTips) {
    this.rootView = rootView;
    this.btnNotReadyCancel = btnNotReadyCancel;
    this.btnNotReadyRetry = btnNotReadyRetry;
    this.cbNotReadyConfirm = cbNotReadyConfirm;
    this.clNotReady = clNotReady;
    this.clNotReadyButtons = clNotReadyButtons;
    this.llNotReadyConfirm = llNotReadyConfirm;
    this.notReadyDynamicEffectsView = notReadyDynamicEffectsView;
    this.tvNotReadyConfirm = tvNotReadyConfirm;
    this.tvNotReadyTips = tvNotReadyTips;
  }

  @NonNull
  public static LayoutOtaSoundbarNotReadyBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a lookup fails, the break leaves
    // it naming the missing view for the error message.
    int id;
    missingId: {
      id = R.id.btn_not_ready_cancel;
      // findChildViewById searches below the root, so a matching view at any depth under it
      // satisfies the lookup.
      Button btnNotReadyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNotReadyCancel == null) {
        break missingId;
      }

      id = R.id.btn_not_ready_retry;
      Button btnNotReadyRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnNotReadyRetry == null) {
        break missingId;
      }

      id = R.id.cb_not_ready_confirm;
      CheckBox cbNotReadyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbNotReadyConfirm == null) {
        break missingId;
      }

      // clNotReady is the root itself rather than a looked-up child, so it needs no null check; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clNotReady = (ConstraintLayout) rootView;

      id = R.id.cl_not_ready_buttons;
      ConstraintLayout clNotReadyButtons = ViewBindings.findChildViewById(rootView, id);
      if (clNotReadyButtons == null) {
        break missingId;
      }

      id = R.id.ll_not_ready_confirm;
      LinearLayout llNotReadyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llNotReadyConfirm == null) {
        break missingId;
      }

      id = R.id.not_ready_dynamic_effects_view;
      IotOtaDynamicEffectsView notReadyDynamicEffectsView = ViewBindings.findChildViewById(rootView, id);
      if (notReadyDynamicEffectsView == null) {
        break missingId;
      }

      id = R.id.tv_not_ready_confirm;
      TextView tvNotReadyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReadyConfirm == null) {
        break missingId;
      }

      id = R.id.tv_not_ready_tips;
      TextView tvNotReadyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReadyTips == null) {
        break missingId;
      }

      // This point is reached only when all eight child lookups have returned a view.
      return new LayoutOtaSoundbarNotReadyBinding((ConstraintLayout) rootView, btnNotReadyCancel,
          btnNotReadyRetry, cbNotReadyConfirm, clNotReady, clNotReadyButtons, llNotReadyConfirm,
          notReadyDynamicEffectsView, tvNotReadyConfirm, tvNotReadyTips);
    }
    // For example, if tv_not_ready_tips is absent, the first seven lookups pass and id is left as
    // the tips id. The message then carries its resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
