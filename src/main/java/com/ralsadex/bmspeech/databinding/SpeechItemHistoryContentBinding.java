/*
 * Binds the speech_item_history_content layout: its two images, four text views and a divider.
 * inflate creates the layout and passes the root to bind. bind finds each child by id in the order
 * shown and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The public rootView field and the private rootView_ returned by getRoot hold the
 * same ConstraintLayout, the layout's root.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechItemHistoryContentBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; getRoot
   * returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivCallOut;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not found by id: bind fills it with the root view cast to ConstraintLayout, the same object as
   * rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final View viewDivide;

  private SpeechItemHistoryContentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivCallOut, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceType, @NonNull TextView tvLocation, @NonNull TextView tvTimeInfo,
      @NonNull View viewDivide) {
    this.rootView_ = rootView_;
    this.ivCallOut = ivCallOut;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvLocation = tvLocation;
    this.tvTimeInfo = tvTimeInfo;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SpeechItemHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because its attach flag stays false. parent only
    // provides layout params, and addView below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.speech_item_history_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemHistoryContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_call_out;
      ImageView ivCallOut = ViewBindings.findChildViewById(rootView, id);
      if (ivCallOut == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Inside bind the names swap. This local, the cast root, goes to the public rootView field,
      // while the parameter rootView is cast again for the private rootView_.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time_info;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // Argument order matters: the first argument fills rootView_ and the fourth fills rootView,
      // and both are the same view here.
      return new SpeechItemHistoryContentBinding((ConstraintLayout) rootView, ivCallOut, ivIcon,
          rootView_, tvDeviceName, tvDeviceType, tvLocation, tvTimeInfo, viewDivide);
    }
    // Reached only through a break, so id is the last one assigned, which is the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
