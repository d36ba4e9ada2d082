/*
 * Binds a layout whose root is itself a RecyclerView. Unlike a child lookup, bind uses the root
 * view for both rootView and timbreList, so the two fields refer to the same object. inflate loads
 * the layout and passes that root straight to bind.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmspeech.R;

public final class SpeechLayoutSystemTimbreListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView timbreList;

  @NonNull
  public static SpeechLayoutSystemTimbreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the RecyclerView detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutSystemTimbreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent lets bind cast it directly.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.speech_layout_system_timbre_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private SpeechLayoutSystemTimbreListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView timbreList) {
    this.rootView = rootView;
    this.timbreList = timbreList;
  }

  @NonNull
  public static SpeechLayoutSystemTimbreListBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root is a RecyclerView.
    RecyclerView view = (RecyclerView) rootView;

    return new SpeechLayoutSystemTimbreListBinding((RecyclerView) rootView, view );
  }
}
