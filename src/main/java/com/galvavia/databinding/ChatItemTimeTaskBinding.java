/*
 * Binds a timed task item: a checkbox, a device name view, text views for state, count, time and
 * two tips, and a divider view, all inside a ConstraintLayout root. inflate produces the tree, and
 * bind resolves all eight children by ID in declaration order. The binding is built only if every
 * child is found, so each field is non-null once a binding exists. A missing child ends binding
 * with a NullPointerException naming the first absent ID.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.ChatDeviceNameView;

public final class ChatItemTimeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTimeTask;

  @NonNull
  public final ChatDeviceNameView tvDeviceName;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvDeviceTimeCount;

  @NonNull
  public final TextView tvTaskDeleteTip;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTip;

  @NonNull
  public final View vLine;

  /**
   * Passes no parent, so the root gets no layout params from one and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ChatItemTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater derive layout params for the root; attaching is done
    // separately so that bind receives the item root, not the parent.
    View root = inflater.inflate(R.layout.chat_item_time_task, parent, false);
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

  private ChatItemTimeTaskBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbTimeTask,
      @NonNull ChatDeviceNameView tvDeviceName, @NonNull TextView tvDeviceState,
      @NonNull TextView tvDeviceTimeCount, @NonNull TextView tvTaskDeleteTip,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTaskTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbTimeTask = cbTimeTask;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.tvDeviceTimeCount = tvDeviceTimeCount;
    this.tvTaskDeleteTip = tvTaskDeleteTip;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTip = tvTaskTip;
    this.vLine = vLine;
  }

  @NonNull
  public static ChatItemTimeTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order below, and if several views are absent the error names only the
    // earliest. For example, if tvDeviceState and vLine are both missing, the message reports
    // tvDeviceState because the block breaks at the third check.
    missingId: {
      id = R.id.cbTimeTask;
      CheckBox cbTimeTask = ViewBindings.findChildViewById(rootView, id);
      if (cbTimeTask == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      ChatDeviceNameView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceState;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = R.id.tvDeviceTimeCount;
      TextView tvDeviceTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTimeCount == null) {
        break missingId;
      }

      id = R.id.tvTaskDeleteTip;
      TextView tvTaskDeleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDeleteTip == null) {
        break missingId;
      }

      id = R.id.tvTaskTime;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tvTaskTip;
      TextView tvTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTip == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ChatItemTimeTaskBinding((ConstraintLayout) rootView, cbTimeTask, tvDeviceName,
          tvDeviceState, tvDeviceTimeCount, tvTaskDeleteTip, tvTaskTime, tvTaskTip, vLine);
    }
    // Turns the ID kept from the failed lookup into its readable resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
