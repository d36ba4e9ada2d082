/*
 * Binds the three views of the speech_dialog_persion_type layout, a cancel text, a RecyclerView
 * and a title, to final fields under a ConstraintLayout root. inflate builds the tree and hands
 * its root to bind. bind looks the three up in order and constructs the binding only when none is
 * missing; otherwise it throws and names the first absent id.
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

public final class SpeechDialogPersionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Declared as RecyclerView, so the view with id rv_select_item must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView rvSelectItem;

  @NonNull
  public final TextView title;

  private SpeechDialogPersionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull RecyclerView rvSelectItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvSelectItem = rvSelectItem;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechDialogPersionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechDialogPersionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. parent is passed only so that layout params can
    // be built from it.
    View root = inflater.inflate(R.layout.speech_dialog_persion_type, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechDialogPersionTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is btn_cancel, rv_select_item, then title. If both rv_select_item and title are
    // absent, the exception names rv_select_item.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_select_item;
      RecyclerView rvSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SpeechDialogPersionTypeBinding((ConstraintLayout) rootView, btnCancel, rvSelectItem,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
