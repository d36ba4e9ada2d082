/*
 * Binds the dialog_soundbar_source_select layout: a RelativeLayout root holding a cancel Button
 * and a RecyclerView. bind looks up btn_cancel and then rv, and reuses the root itself as
 * rlContent, so only two lookups can fail. The resulting object simply holds these references for
 * the caller.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

/**
 * A view binding class for the layout res/layout/dialog_soundbar_source_select.xml.
 */
public final class DialogSoundbarSourceSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public static DialogSoundbarSourceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundbarSourceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_soundbar_source_select, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogSoundbarSourceSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull RelativeLayout rlContent, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rlContent = rlContent;
    this.rv = rv;
  }

  @NonNull
  public static DialogSoundbarSourceSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // rlContent is the root itself, so no search runs and no ID is set. This cast can't trigger
      // the missing-ID path; it throws ClassCastException only for a root that isn't a
      // RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlContent, so both fields point to
      // one view.
      return new DialogSoundbarSourceSelectBinding((RelativeLayout) rootView, btnCancel, rlContent,
          rv);
    }
    // If rv is absent, the message ends with "com.obratix:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
