/*
 * Gives typed access to the views of the speech_activity_voice_info layout, whose root is a
 * ConstraintLayout. Along with plain views, three of its children are wrapped in their own binding
 * types. bind resolves seven children in a fixed order. Each of the three wrapped children is
 * found as a plain View and passed to its binding's bind before the next lookup starts. An
 * exception names the first ID that cannot be found, and the finished binding exposes the nested
 * bindings rather than their root views.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechActivityVoiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDeleteIn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SpeechItemDeviceEmptyBinding layoutDeviceEmpty;

  @NonNull
  public final SpeechLayoutVoiceInfoModeBinding layoutInfoMode;

  @NonNull
  public final SpeechLayoutVoiceInfoSettingBinding layoutInfoSetting;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final NestedScrollView scrollView;

  private SpeechActivityVoiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDeleteIn, @NonNull LinearLayout content,
      @NonNull SpeechItemDeviceEmptyBinding layoutDeviceEmpty,
      @NonNull SpeechLayoutVoiceInfoModeBinding layoutInfoMode,
      @NonNull SpeechLayoutVoiceInfoSettingBinding layoutInfoSetting,
      @NonNull RecyclerView rvDevice, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnDeleteIn = btnDeleteIn;
    this.content = content;
    this.layoutDeviceEmpty = layoutDeviceEmpty;
    this.layoutInfoMode = layoutInfoMode;
    this.layoutInfoSetting = layoutInfoSetting;
    this.rvDevice = rvDevice;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityVoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityVoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate here, so parent supplies only layout params; the
    // root is attached by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.speech_activity_voice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityVoiceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it on the first absent view. For
    // example, if content is missing, layout_device_empty and every later ID are never searched,
    // and the message names content.
    missingId: {
      id = R.id.btn_delete_in;
      TextView btnDeleteIn = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteIn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_device_empty;
      // Found as a plain View, because this field holds a binding object rather than a widget.
      View layoutDeviceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceEmpty == null) {
        break missingId;
      }
      // Wrapped at once, so this nested binding is created before layout_info_mode is looked up;
      // the field stores this wrapper, not the raw view.
      SpeechItemDeviceEmptyBinding binding_layoutDeviceEmpty = SpeechItemDeviceEmptyBinding.bind(layoutDeviceEmpty);

      id = R.id.layout_info_mode;
      View layoutInfoMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoMode == null) {
        break missingId;
      }
      // The same wrap-on-find step as for layout_device_empty, here producing the mode binding.
      SpeechLayoutVoiceInfoModeBinding binding_layoutInfoMode = SpeechLayoutVoiceInfoModeBinding.bind(layoutInfoMode);

      id = R.id.layout_info_setting;
      View layoutInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoSetting == null) {
        break missingId;
      }
      // The same wrap-on-find step, producing the setting binding that layoutInfoSetting holds.
      SpeechLayoutVoiceInfoSettingBinding binding_layoutInfoSetting = SpeechLayoutVoiceInfoSettingBinding.bind(layoutInfoSetting);

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed and the three nested bindings are built; the
      // cast requires a ConstraintLayout root.
      return new SpeechActivityVoiceInfoBinding((ConstraintLayout) rootView, btnDeleteIn, content,
          binding_layoutDeviceEmpty, binding_layoutInfoMode, binding_layoutInfoSetting, rvDevice,
          scrollView);
    }
    // Converts the ID left by the failed lookup into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
