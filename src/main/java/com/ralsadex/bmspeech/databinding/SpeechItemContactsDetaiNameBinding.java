/*
 * Gives typed access to a layout whose root view is itself a CheckBox, so cbName and the root are
 * one object. inflate builds the view without attaching it, adds it to parent on request, and then
 * calls bind. bind only checks for null and casts.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmspeech.R;

public final class SpeechItemContactsDetaiNameBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Holds the same reference as rootView.
   */
  @NonNull
  public final CheckBox cbName;

  @NonNull
  public static SpeechItemContactsDetaiNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemContactsDetaiNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, since it is used for addView below.
    View root = inflater.inflate(R.layout.speech_item_contacts_detai_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  private SpeechItemContactsDetaiNameBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbName) {
    this.rootView = rootView;
    this.cbName = cbName;
  }

  @NonNull
  public static SpeechItemContactsDetaiNameBinding bind(@NonNull View rootView) {
    // This explicit check is the only way a null root fails with a named error, since no child
    // lookup happens.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CheckBox.
    CheckBox cbName = (CheckBox) rootView;

    return new SpeechItemContactsDetaiNameBinding((CheckBox) rootView, cbName);
  }
}
