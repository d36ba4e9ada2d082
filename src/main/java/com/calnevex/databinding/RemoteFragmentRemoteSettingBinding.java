/*
 * Wraps the views of remote_fragment_remote_setting in typed fields: a SwitchButton from the
 * libbaseui library, a nested ConstraintLayout, a TextView and the binding of one child view.
 * inflate creates the view tree and hands it to bind. bind looks up each child by ID in a fixed
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.calnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevex.R;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

public final class RemoteFragmentRemoteSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btSwitch;

  @NonNull
  public final ConstraintLayout clKeyShake;

  /**
   * Holds the result of RemoteFragmentMainToolbarBinding.bind on the rlTitle child, not the child
   * view itself.
   */
  @NonNull
  public final RemoteFragmentMainToolbarBinding rlTitle;

  @NonNull
  public final TextView tvWorkTime;

  private RemoteFragmentRemoteSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btSwitch, @NonNull ConstraintLayout clKeyShake,
      @NonNull RemoteFragmentMainToolbarBinding rlTitle, @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.btSwitch = btSwitch;
    this.clKeyShake = clKeyShake;
    this.rlTitle = rlTitle;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteFragmentRemoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so layout params are built from it; attaching happens by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static RemoteFragmentRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_fragment_remote_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteFragmentRemoteSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout IDs here are snake_case while fields are camelCase, so bt_switch fills btSwitch;
      // renaming an ID in the layout means changing the matching lookup here.
      id = R.id.bt_switch;
      SwitchButton btSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btSwitch == null) {
        break missingId;
      }

      id = R.id.cl_key_shake;
      // The generic lookup is typed by the variable, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException rather than returning null.
      ConstraintLayout clKeyShake = ViewBindings.findChildViewById(rootView, id);
      if (clKeyShake == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      RemoteFragmentMainToolbarBinding binding_rlTitle = RemoteFragmentMainToolbarBinding.bind(rlTitle);

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      return new RemoteFragmentRemoteSettingBinding((ConstraintLayout) rootView, btSwitch,
          clKeyShake, binding_rlTitle, tvWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
