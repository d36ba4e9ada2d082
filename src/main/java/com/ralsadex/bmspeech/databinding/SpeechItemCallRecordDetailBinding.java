/*
 * Binds the speech_item_call_record_detail layout, which has two required children: the image view
 * iv_call_out and the text view tv_history. inflate builds the tree and passes its root to bind.
 * bind finds both by id and holds them with the root in an immutable object, or throws a
 * NullPointerException that names the first missing one.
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

public final class SpeechItemCallRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCallOut;

  @NonNull
  public final TextView tvHistory;

  private SpeechItemCallRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCallOut, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.ivCallOut = ivCallOut;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechItemCallRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemCallRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from parent without adding it;
    // addView attaches it only when asked, and needs parent non-null then.
    View root = inflater.inflate(R.layout.speech_item_call_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemCallRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_call_out is checked first, so if both children are missing, the message names
    // iv_call_out.
    missingId: {
      id = R.id.iv_call_out;
      ImageView ivCallOut = ViewBindings.findChildViewById(rootView, id);
      if (ivCallOut == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The root cast comes after both lookups and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new SpeechItemCallRecordDetailBinding((ConstraintLayout) rootView, ivCallOut, tvHistory);
    }
    // getResourceName turns the failing int id into the name printed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
