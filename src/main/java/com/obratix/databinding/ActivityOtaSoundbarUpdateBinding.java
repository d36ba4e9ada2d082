/*
 * A view binding for the activity_ota_soundbar_update layout. bind looks up four child views by id
 * under the root ConstraintLayout and wraps each one in its own nested binding. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and then hands the
 * view to bind. If a required id is missing, the lookup stops and a NullPointerException naming
 * that id is thrown.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class ActivityOtaSoundbarUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutOtaSoundbarOtaUpdateResultBinding clResult;

  @NonNull
  public final LayoutOtaSoundbarOtaUpdatingBinding clUpdating;

  @NonNull
  public final LayoutOtaSoundbarOtaUpdateBleConBinding llBleCon;

  @NonNull
  public final LayoutOtaSoundbarOtaUpdateCheckBinding llCheckVersion;

  /**
   * Private: instances come only from bind, after all four sections have been found.
   */
  private ActivityOtaSoundbarUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOtaSoundbarOtaUpdateResultBinding clResult,
      @NonNull LayoutOtaSoundbarOtaUpdatingBinding clUpdating,
      @NonNull LayoutOtaSoundbarOtaUpdateBleConBinding llBleCon,
      @NonNull LayoutOtaSoundbarOtaUpdateCheckBinding llCheckVersion) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.clUpdating = clUpdating;
    this.llBleCon = llBleCon;
    this.llCheckVersion = llCheckVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtaSoundbarUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaSoundbarUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent, which is the
    // view bind needs. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_ota_soundbar_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtaSoundbarUpdateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Each null lookup breaks out of this labeled block to the error path below; reaching the
    // return means all four sections were found.
    missingId: {
      id = R.id.cl_result;
      // findChildViewById searches the descendants of the root's children, not the root itself.
      View clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }
      // Each section is wrapped as soon as it is found, so a later missing id aborts after the
      // earlier nested binds have already run.
      LayoutOtaSoundbarOtaUpdateResultBinding binding_clResult = LayoutOtaSoundbarOtaUpdateResultBinding.bind(clResult);

      id = R.id.cl_updating;
      View clUpdating = ViewBindings.findChildViewById(rootView, id);
      if (clUpdating == null) {
        break missingId;
      }
      LayoutOtaSoundbarOtaUpdatingBinding binding_clUpdating = LayoutOtaSoundbarOtaUpdatingBinding.bind(clUpdating);

      id = R.id.ll_ble_con;
      View llBleCon = ViewBindings.findChildViewById(rootView, id);
      if (llBleCon == null) {
        break missingId;
      }
      LayoutOtaSoundbarOtaUpdateBleConBinding binding_llBleCon = LayoutOtaSoundbarOtaUpdateBleConBinding.bind(llBleCon);

      id = R.id.ll_check_version;
      View llCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (llCheckVersion == null) {
        break missingId;
      }
      LayoutOtaSoundbarOtaUpdateCheckBinding binding_llCheckVersion = LayoutOtaSoundbarOtaUpdateCheckBinding.bind(llCheckVersion);

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityOtaSoundbarUpdateBinding((ConstraintLayout) rootView, binding_clResult,
          binding_clUpdating, binding_llBleCon, binding_llCheckVersion);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/cl_updating, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
