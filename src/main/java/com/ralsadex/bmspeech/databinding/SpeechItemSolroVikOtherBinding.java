/*
 * Wraps a speech_item_voice_feature_other view tree. Either inflate overload produces the root and
 * calls bind. bind resolves line, then rv_voice_feature, then title, and builds the binding only
 * once all three are present. When one is absent, bind stops at it and throws a
 * NullPointerException carrying its resource name instead of returning.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

/**
 * Holds the line, list and title views of speech_item_voice_feature_other. The lookup ids are the
 * same as in SpeechItemSolroVikMineBinding; only the layout differs.
 */
public final class SpeechItemSolroVikOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvSolroVik;

  @NonNull
  public final TextView title;

  private SpeechItemSolroVikOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull RecyclerView rvSolroVik, @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.rvSolroVik = rvSolroVik;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechItemSolroVikOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemSolroVikOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so its return value is this layout's root instead of the
    // parent; bind depends on that.
    View root = inflater.inflate(R.layout.speech_item_voice_feature_other, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemSolroVikOtherBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // A break skips the constructor and leaves id at the failed lookup. For example, if line is
    // missing, id is R.id.line and no further ids are checked.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_voice_feature;
      // The list found under rv_voice_feature becomes the rvSolroVik field.
      RecyclerView rvSolroVik = ViewBindings.findChildViewById(rootView, id);
      if (rvSolroVik == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws ClassCastException.
      return new SpeechItemSolroVikOtherBinding((ConstraintLayout) rootView, line,
          rvSolroVik, title);
    }
    // getResourceName gives the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
