/*
 * Gives typed access to the views of the speech_activity_voice_call_detail layout, whose root is a
 * LinearLayout. The layout holds a device ImageView, a record RecyclerView and three TextViews for
 * date, device name and device type. inflate creates the tree, and bind resolves the five children
 * by ID. bind returns a binding only when every one is present and throws otherwise, naming the
 * first one that is missing. All instances come from bind, because the constructor is private.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechActivityVoiceCallDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  private SpeechActivityVoiceCallDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceIcon, @NonNull RecyclerView rvRecordList, @NonNull TextView tvDate,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.rvRecordList = rvRecordList;
    this.tvDate = tvDate;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityVoiceCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityVoiceCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root is added to parent only by the
    // explicit addView; that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.speech_activity_voice_call_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityVoiceCallDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view currently being searched. For example, if rv_record_list is absent, the
    // break leaves id on rv_record_list, and tv_date, tv_device_name and tv_device_type are
    // skipped.
    missingId: {
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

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

      // Requires the root to be a LinearLayout; a root of another type throws ClassCastException
      // at this cast.
      return new SpeechActivityVoiceCallDetailBinding((LinearLayout) rootView, ivDeviceIcon,
          rvRecordList, tvDate, tvDeviceName, tvDeviceType);
    }
    // Converts the ID left by the failed lookup into its resource name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
