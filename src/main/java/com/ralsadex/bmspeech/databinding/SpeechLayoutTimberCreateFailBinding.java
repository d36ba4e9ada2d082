/*
 * Binds the timbre-create-fail layout, whose root is a ConstraintLayout holding one required
 * TextView. inflate loads the layout and passes its root to bind. bind looks up that child by id
 * and returns the binding, or throws an exception naming the id if the child is absent.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechLayoutTimberCreateFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreating;

  @NonNull
  public static SpeechLayoutTimberCreateFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutTimberCreateFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent, which is what bind
    // works on. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.speech_layout_timber_create_fail, parent, false);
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

  private SpeechLayoutTimberCreateFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreating) {
    this.rootView = rootView;
    this.tvCreating = tvCreating;
  }

  @NonNull
  public static SpeechLayoutTimberCreateFailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the return and reaches the exception, with id set to
    // tv_creating.
    missingId: {
      id = R.id.tv_creating;
      TextView tvCreating = ViewBindings.findChildViewById(rootView, id);
      if (tvCreating == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new SpeechLayoutTimberCreateFailBinding((ConstraintLayout) rootView, tvCreating);
    }
    // getResourceName gives the readable resource name for the numeric id used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
