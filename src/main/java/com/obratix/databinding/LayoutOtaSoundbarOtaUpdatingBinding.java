/*
 * Binds the soundbar OTA in-progress layout: its ConstraintLayout root, an included tips layout,
 * two text views and a dynamic-effects view. inflate builds the tree, and bind resolves each child
 * by id before calling the private constructor. If a child is absent, bind throws a
 * NullPointerException naming it. The root is never looked up; it becomes clUpdating directly.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;
import com.ralsadex.bmiot.widgets.IotOtaDynamicEffectsView;

public final class LayoutOtaSoundbarOtaUpdatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpdating;

  /**
   * Binding for the included tips layout, not the raw included view.
   */
  @NonNull
  public final LayoutIotOtaInfoTipsBinding rlUpdatingIotInfoTips;

  @NonNull
  public final TextView tvUpdatingOtaBigTips;

  @NonNull
  public final TextView tvUpdatingOtaUpdateTips;

  @NonNull
  public final IotOtaDynamicEffectsView updatingDynamicEffectsView;

  private LayoutOtaSoundbarOtaUpdatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpdating,
      @NonNull LayoutIotOtaInfoTipsBinding rlUpdatingIotInfoTips,
      @NonNull TextView tvUpdatingOtaBigTips, @NonNull TextView tvUpdatingOtaUpdateTips,
      @NonNull IotOtaDynamicEffectsView updatingDynamicEffectsView) {
    this.rootView = rootView;
    this.clUpdating = clUpdating;
    this.rlUpdatingIotInfoTips = rlUpdatingIotInfoTips;
    this.tvUpdatingOtaBigTips = tvUpdatingOtaBigTips;
    this.tvUpdatingOtaUpdateTips = tvUpdatingOtaUpdateTips;
    this.updatingDynamicEffectsView = updatingDynamicEffectsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done separately by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ota_soundbar_ota_updating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdatingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Labeled block: each break below follows an assignment to id, which keeps id set when the
    // error path reads it.
    missingId: {
      // Taken before any id is set; a root of another type throws ClassCastException here.
      ConstraintLayout clUpdating = (ConstraintLayout) rootView;

      id = R.id.rl_updating_iot_info_tips;
      View rlUpdatingIotInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatingIotInfoTips == null) {
        break missingId;
      }
      // The include's own inner views are resolved by LayoutIotOtaInfoTipsBinding.bind.
      LayoutIotOtaInfoTipsBinding binding_rlUpdatingIotInfoTips = LayoutIotOtaInfoTipsBinding.bind(rlUpdatingIotInfoTips);

      id = R.id.tv_updating_ota_big_tips;
      TextView tvUpdatingOtaBigTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatingOtaBigTips == null) {
        break missingId;
      }

      id = R.id.tv_updating_ota_update_tips;
      TextView tvUpdatingOtaUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatingOtaUpdateTips == null) {
        break missingId;
      }

      id = R.id.updating_dynamic_effects_view;
      IotOtaDynamicEffectsView updatingDynamicEffectsView = ViewBindings.findChildViewById(rootView, id);
      if (updatingDynamicEffectsView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root fills both rootView and clUpdating.
      return new LayoutOtaSoundbarOtaUpdatingBinding((ConstraintLayout) rootView, clUpdating,
          binding_rlUpdatingIotInfoTips, tvUpdatingOtaBigTips, tvUpdatingOtaUpdateTips,
          updatingDynamicEffectsView);
    }
    // Example: if updating_dynamic_effects_view is missing, id holds that value and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
