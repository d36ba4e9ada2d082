/*
 * Binds the layout_ota_soundbar_ota_update_ble_con tree, giving typed access to its LinearLayout
 * root and ten views. These are two buttons, two ConstraintLayout containers, two image views, a
 * Lottie animation view, two text views, and llBleCon, which is the root itself. The inflate
 * overloads create the tree detached, attach it to a parent only on request, and pass the root to
 * bind. bind looks up the nine children in the declared order and stops at the first one not
 * found. It throws with that view's resource name, so a successful call always yields an instance
 * whose fields are all set.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;

public final class LayoutOtaSoundbarOtaUpdateBleConBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConLeft;

  @NonNull
  public final Button btConRight;

  @NonNull
  public final ConstraintLayout clBleCon;

  @NonNull
  public final ConstraintLayout clConFail;

  @NonNull
  public final ImageView ivBleCon1;

  @NonNull
  public final ImageView ivBleCon2;

  @NonNull
  public final LinearLayout llBleCon;

  @NonNull
  public final LottieAnimationView lvCon1;

  @NonNull
  public final TextView tvCon1;

  @NonNull
  public final TextView tvCon2;

  private LayoutOtaSoundbarOtaUpdateBleConBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConLeft, @NonNull Button btConRight, @NonNull ConstraintLayout clBleCon,
      @NonNull ConstraintLayout clConFail, @NonNull ImageView ivBleCon1,
      @NonNull ImageView ivBleCon2, @NonNull LinearLayout llBleCon,
      @NonNull LottieAnimationView lvCon1, @NonNull TextView tvCon1, @NonNull TextView tvCon2) {
    this.rootView = rootView;
    this.btConLeft = btConLeft;
    this.btConRight = btConRight;
    this.clBleCon = clBleCon;
    this.clConFail = clConFail;
    this.ivBleCon1 = ivBleCon1;
    this.ivBleCon2 = ivBleCon2;
    this.llBleCon = llBleCon;
    this.lvCon1 = lvCon1;
    this.tvCon1 = tvCon1;
    this.tvCon2 = tvCon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdateBleConBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdateBleConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root. The manual addView then
    // attaches it when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ota_soundbar_ota_update_ble_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdateBleConBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. When a lookup returns null, the break exits with id still
    // naming that view, and the exception below reports it.
    missingId: {
      id = R.id.bt_con_left;
      Button btConLeft = ViewBindings.findChildViewById(rootView, id);
      if (btConLeft == null) {
        break missingId;
      }

      id = R.id.bt_con_right;
      Button btConRight = ViewBindings.findChildViewById(rootView, id);
      if (btConRight == null) {
        break missingId;
      }

      id = R.id.cl_ble_con;
      ConstraintLayout clBleCon = ViewBindings.findChildViewById(rootView, id);
      if (clBleCon == null) {
        break missingId;
      }

      id = R.id.cl_con_fail;
      ConstraintLayout clConFail = ViewBindings.findChildViewById(rootView, id);
      if (clConFail == null) {
        break missingId;
      }

      id = R.id.iv_ble_con1;
      ImageView ivBleCon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBleCon1 == null) {
        break missingId;
      }

      id = R.id.iv_ble_con2;
      ImageView ivBleCon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBleCon2 == null) {
        break missingId;
      }

      // llBleCon is taken from the root by cast, not looked up, so it is the same object as
      // rootView. If the root is not a LinearLayout, this cast fails with ClassCastException
      // before the remaining lookups run.
      LinearLayout llBleCon = (LinearLayout) rootView;

      id = R.id.lv_con1;
      // LottieAnimationView comes from the Lottie library, so the layout must declare this child
      // with that class for the typed field to hold it.
      LottieAnimationView lvCon1 = ViewBindings.findChildViewById(rootView, id);
      if (lvCon1 == null) {
        break missingId;
      }

      id = R.id.tv_con1;
      TextView tvCon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon1 == null) {
        break missingId;
      }

      id = R.id.tv_con2;
      TextView tvCon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon2 == null) {
        break missingId;
      }

      // Passing rootView and llBleCon gives the constructor two references to one LinearLayout.
      // Work done through either field affects the same view.
      return new LayoutOtaSoundbarOtaUpdateBleConBinding((LinearLayout) rootView, btConLeft,
          btConRight, clBleCon, clConFail, ivBleCon1, ivBleCon2, llBleCon, lvCon1, tvCon1, tvCon2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name, for example the tv_con2 entry when that text
    // view is absent, marks a layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
