/*
 * Binds the speech_item_history_date layout, whose root is itself a TextView. bind does no child
 * lookup: it casts the root and stores it both as the private root and as tvDate, so getRoot and
 * tvDate return the same view.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmspeech.R;

public final class SpeechItemHistoryDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDate;

  private SpeechItemHistoryDateBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the TextView root is returned, not parent.
    View root = inflater.inflate(R.layout.speech_item_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemHistoryDateBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView. A root that is not a TextView would
    // instead fail at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvDate = (TextView) rootView;

    return new SpeechItemHistoryDateBinding((TextView) rootView, tvDate);
  }
}
