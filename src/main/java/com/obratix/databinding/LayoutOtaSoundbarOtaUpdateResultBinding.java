/*
 * Gives typed access to the views of the soundbar OTA update-result layout, which has a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind resolves six
 * children by id, treats the root itself as clResult, and calls the private constructor only when
 * all six are found. A missing child ends bind with a NullPointerException that carries that id's
 * resource name.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;
import com.ralsadex.bmiot.widgets.IotOtaDynamicEffectsView;

public final class LayoutOtaSoundbarOtaUpdateResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLeft;

  @NonNull
  public final Button btRight;

  /**
   * Found by id under the root, unlike clResult.
   */
  @NonNull
  public final ConstraintLayout clBtTwo;

  /**
   * Same object as the root view; no id lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final Button resultBtBottom;

  /**
   * The generic lookup assigns the found view to this type, so a view of another class under this
   * id fails with ClassCastException.
   */
  @NonNull
  public final IotOtaDynamicEffectsView resultDynamicEffectsView;

  @NonNull
  public final TextView tvResultOtaBigTips;

  @NonNull
  public final TextView tvResultOtaUpdateTips;

  private LayoutOtaSoundbarOtaUpdateResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btLeft, @NonNull Button btRight, @NonNull ConstraintLayout clBtTwo,
      @NonNull ConstraintLayout clResult, @NonNull Button resultBtBottom,
      @NonNull IotOtaDynamicEffectsView resultDynamicEffectsView,
      @NonNull TextView tvResultOtaBigTips, @NonNull TextView tvResultOtaUpdateTips) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.clBtTwo = clBtTwo;
    this.clResult = clResult;
    this.resultBtBottom = resultBtBottom;
    this.resultDynamicEffectsView = resultDynamicEffectsView;
    this.tvResultOtaBigTips = tvResultOtaBigTips;
    this.tvResultOtaUpdateTips = tvResultOtaUpdateTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and uses parent only for layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ota_soundbar_ota_update_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdateResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks to the error path with id left at the view that was
    // missing.
    missingId: {
      id = R.id.bt_left;
      // Lookups run in a fixed order, so when several children are missing the error names the
      // first one checked, bt_left before bt_right.
      Button btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      Button btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.cl_bt_two;
      ConstraintLayout clBtTwo = ViewBindings.findChildViewById(rootView, id);
      if (clBtTwo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view message.
      ConstraintLayout clResult = (ConstraintLayout) rootView;

      id = R.id.result_bt_bottom;
      Button resultBtBottom = ViewBindings.findChildViewById(rootView, id);
      if (resultBtBottom == null) {
        break missingId;
      }

      id = R.id.result_dynamic_effects_view;
      IotOtaDynamicEffectsView resultDynamicEffectsView = ViewBindings.findChildViewById(rootView, id);
      if (resultDynamicEffectsView == null) {
        break missingId;
      }

      id = R.id.tv_result_ota_big_tips;
      TextView tvResultOtaBigTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultOtaBigTips == null) {
        break missingId;
      }

      id = R.id.tv_result_ota_update_tips;
      TextView tvResultOtaUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultOtaUpdateTips == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root fills both rootView and clResult.
      return new LayoutOtaSoundbarOtaUpdateResultBinding((ConstraintLayout) rootView, btLeft,
          btRight, clBtTwo, clResult, resultBtBottom, resultDynamicEffectsView, tvResultOtaBigTips,
          tvResultOtaUpdateTips);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
