/*
 * Binds the six child views of the speech_item_voice_feature layout to typed final fields that sit
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up each required
 * id in a fixed order and throws on the first one that is absent. The private constructor is
 * reached only after every lookup succeeds, so each field of a built instance refers to a found
 * view, and getRoot returns the view they were all found under.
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

public final class SpeechItemSolroVikBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View ivClick;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBindType;

  @NonNull
  public final View tvSplit;

  @NonNull
  public final TextView tvVoiceName;

  private SpeechItemSolroVikBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull View ivClick, @NonNull ImageView ivDelete,
      @NonNull TextView tvBindType, @NonNull View tvSplit, @NonNull TextView tvVoiceName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClick = ivClick;
    this.ivDelete = ivDelete;
    this.tvBindType = tvBindType;
    this.tvSplit = tvSplit;
    this.tvVoiceName = tvVoiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechItemSolroVikBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, so the root comes back detached and
    // without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemSolroVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach it would return the parent
    // instead of this layout's root, and bind needs the root; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.speech_item_voice_feature, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since a null one makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemSolroVikBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the view that failed. For
    // example, if iv_arrow and iv_click are found but iv_delete is not, id is R.id.iv_delete on
    // exit.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_click;
      View ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_bindType;
      TextView tvBindType = ViewBindings.findChildViewById(rootView, id);
      if (tvBindType == null) {
        break missingId;
      }

      id = R.id.tv_split;
      View tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_voice_name;
      TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      return new SpeechItemSolroVikBinding((ConstraintLayout) rootView, ivArrow, ivClick,
          ivDelete, tvBindType, tvSplit, tvVoiceName);
    }
    // Converts the failing numeric id into its full resource name so the exception text says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
