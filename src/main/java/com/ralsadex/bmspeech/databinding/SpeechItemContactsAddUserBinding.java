/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required ImageView.
 * Callers either inflate, which builds the view tree and passes it to bind, or call bind directly
 * on a tree they already have. bind checks that the image view exists before any binding object is
 * created, so a returned instance never has a null field.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechItemContactsAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdUser;

  @NonNull
  public static SpeechItemContactsAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemContactsAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view itself. Attaching happens below
    // only when asked, and the layout's own root is returned either way. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.speech_item_contacts_add_user, parent, false);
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

  private SpeechItemContactsAddUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdUser) {
    this.rootView = rootView;
    this.ivAdUser = ivAdUser;
  }

  @NonNull
  public static SpeechItemContactsAddUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_ad_user;
      // A null result means no view under rootView carries this id.
      ImageView ivAdUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAdUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SpeechItemContactsAddUserBinding((LinearLayout) rootView, ivAdUser);
    }
    // Turns the recorded id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
