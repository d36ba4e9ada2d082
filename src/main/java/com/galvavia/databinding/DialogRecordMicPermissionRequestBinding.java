/*
 * Collects typed references to the views of the dialog_record_mic_permission_request layout under
 * a ConstraintLayout root, using the same five ids as the record-delete dialog binding. Callers
 * either inflate, which creates the tree and forwards the root to bind, or call bind on an
 * existing view. bind validates the ids one by one and returns a new holder only when all are
 * present; otherwise it throws, naming the first absent id.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class DialogRecordMicPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view with the left_btn id that is not a TextView makes bind throw ClassCastException at the
   * assignment, since the lookup result is converted to the field's type there.
   */
  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final LinearLayout llDoubleBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vContent;

  private DialogRecordMicPermissionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftBtn, @NonNull LinearLayout llDoubleBtn, @NonNull TextView rightBtn,
      @NonNull TextView tvContent, @NonNull View vContent) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.llDoubleBtn = llDoubleBtn;
    this.rightBtn = rightBtn;
    this.tvContent = tvContent;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordMicPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordMicPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets LayoutParams come from the parent's
    // type; the addView below performs attachment, so a true attachToParent assumes a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_record_mic_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordMicPermissionRequestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.left_btn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.llDoubleBtn;
      LinearLayout llDoubleBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Only reached once v_content, the last lookup, is found; a non-ConstraintLayout root makes
      // the cast throw ClassCastException.
      return new DialogRecordMicPermissionRequestBinding((ConstraintLayout) rootView, leftBtn,
          llDoubleBtn, rightBtn, tvContent, vContent);
    }
    // Runs only after a break, so id names the failed lookup; for example, a missing tvContent
    // gives "Missing required view with ID: <package>:id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
