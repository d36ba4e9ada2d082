/*
 * Binds the dialect list layout to typed fields. inflate loads the layout resource and passes its
 * root to bind, which looks up the one required RecyclerView child. bind then either builds the
 * binding or throws an exception naming the missing id.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechLayoutDialectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialectList;

  @NonNull
  public static SpeechLayoutDialectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutDialectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params but still returns the
    // inflated root, which is what bind needs. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.speech_layout_dialect_list, parent, false);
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

  private SpeechLayoutDialectListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialectList) {
    this.rootView = rootView;
    this.dialectList = dialectList;
  }

  @NonNull
  public static SpeechLayoutDialectListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so the code after the block can name whichever child was
    // absent.
    missingId: {
      id = R.id.dialect_list;
      RecyclerView dialectList = ViewBindings.findChildViewById(rootView, id);
      if (dialectList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SpeechLayoutDialectListBinding((LinearLayout) rootView, dialectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
