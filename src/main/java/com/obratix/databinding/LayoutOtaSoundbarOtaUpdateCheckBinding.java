/*
 * Holds typed references to the views of the soundbar OTA update-check layout, so callers need no
 * per-view lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * finds each required child by id and builds the instance through the private constructor, and
 * getRoot returns that root. A missing child stops bind with a NullPointerException naming the id,
 * so an instance exists only with every field set. The included tips layout is wrapped in its own
 * LayoutIotOtaInfoTipsBinding rather than exposed as a plain view.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;

public final class LayoutOtaSoundbarOtaUpdateCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckBottom;

  /**
   * Same object as the root: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llCheckVersion;

  @NonNull
  public final LottieAnimationView lvCheck;

  /**
   * Binding for the included tips layout, built from the child found under
   * R.id.rl_check_iot_info_tips.
   */
  @NonNull
  public final LayoutIotOtaInfoTipsBinding rlCheckIotInfoTips;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvOtaNewVersion;

  @NonNull
  public final TextView tvOtaVersion;

  @NonNull
  public final TextView tvVersionTips;

  private LayoutOtaSoundbarOtaUpdateCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckBottom, @NonNull LinearLayout llCheckVersion,
      @NonNull LottieAnimationView lvCheck, @NonNull LayoutIotOtaInfoTipsBinding rlCheckIotInfoTips,
      @NonNull TextView tvCheckState, @NonNull TextView tvOtaNewVersion,
      @NonNull TextView tvOtaVersion, @NonNull TextView tvVersionTips) {
    this.rootView = rootView;
    this.btnCheckBottom = btnCheckBottom;
    this.llCheckVersion = llCheckVersion;
    this.lvCheck = lvCheck;
    this.rlCheckIotInfoTips = rlCheckIotInfoTips;
    this.tvCheckState = tvCheckState;
    this.tvOtaNewVersion = tvOtaNewVersion;
    this.tvOtaVersion = tvOtaVersion;
    this.tvVersionTips = tvVersionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdateCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, passing parent only so its layout params apply.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ota_soundbar_ota_update_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtaSoundbarOtaUpdateCheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path with id still holding the
    // missing view's id, and a full pass returns from inside.
    missingId: {
      id = R.id.btn_check_bottom;
      Button btnCheckBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBottom == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view message.
      LinearLayout llCheckVersion = (LinearLayout) rootView;

      id = R.id.lv_check;
      LottieAnimationView lvCheck = ViewBindings.findChildViewById(rootView, id);
      if (lvCheck == null) {
        break missingId;
      }

      id = R.id.rl_check_iot_info_tips;
      View rlCheckIotInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckIotInfoTips == null) {
        break missingId;
      }
      // The include is first checked as a plain View, then its inner views are resolved by
      // LayoutIotOtaInfoTipsBinding.bind.
      LayoutIotOtaInfoTipsBinding binding_rlCheckIotInfoTips = LayoutIotOtaInfoTipsBinding.bind(rlCheckIotInfoTips);

      id = R.id.tv_check_state;
      TextView tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tv_ota_new_version;
      TextView tvOtaNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_ota_version;
      TextView tvOtaVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_tips;
      TextView tvVersionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView, the same
      // object as llCheckVersion.
      return new LayoutOtaSoundbarOtaUpdateCheckBinding((LinearLayout) rootView, btnCheckBottom,
          llCheckVersion, lvCheck, binding_rlCheckIotInfoTips, tvCheckState, tvOtaNewVersion,
          tvOtaVersion, tvVersionTips);
    }
    // Example: if tv_ota_version is absent, id still holds R.id.tv_ota_version, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
