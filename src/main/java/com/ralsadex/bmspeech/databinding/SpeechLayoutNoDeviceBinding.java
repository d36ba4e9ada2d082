/*
 * Binds the no-device layout, whose root is a LinearLayout holding an ImageView and a TextView.
 * inflate loads the layout and hands the root to bind. bind looks up each child by id in a fixed
 * order and either returns the binding or throws, naming the first id it failed to find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechLayoutNoDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noShowImage;

  @NonNull
  public final TextView noShowTip;

  @NonNull
  public static SpeechLayoutNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent, which is the view
    // bind expects. The separate addView does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.speech_layout_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SpeechLayoutNoDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noShowImage, @NonNull TextView noShowTip) {
    this.rootView = rootView;
    this.noShowImage = noShowImage;
    this.noShowTip = noShowTip;
  }

  @NonNull
  public static SpeechLayoutNoDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the return and falls through to the exception, with
    // id still set to the id that was not found.
    missingId: {
      id = R.id.no_show_image;
      ImageView noShowImage = ViewBindings.findChildViewById(rootView, id);
      if (noShowImage == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both views are missing, no_show_image is
      // named, because it is checked first.
      id = R.id.no_show_tip;
      TextView noShowTip = ViewBindings.findChildViewById(rootView, id);
      if (noShowTip == null) {
        break missingId;
      }

      return new SpeechLayoutNoDeviceBinding((LinearLayout) rootView, noShowImage, noShowTip);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
