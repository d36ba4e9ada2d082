/*
 * Binds the protocol tip dialog layout: a LinearLayout root with cancel and confirm buttons and a
 * content text view. inflate creates the root without attaching it, adds it to the parent only on
 * request, and hands it to bind. bind checks the three children in order and builds the binding
 * only if all exist. Otherwise it throws, naming the first missing one.
 */
package com.ralsadex.bmmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmmain.R;

public final class DialogProtocolTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnComfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public static DialogProtocolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the LinearLayout root instead of the parent, which bind needs for its
    // cast; attachment is left to the following lines.
    View root = inflater.inflate(R.layout.dialog_protocol_tip, parent, false);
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

  private DialogProtocolTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnComfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComfirm = btnComfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogProtocolTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A missing child breaks out with id still set to that child's id, skipping the constructor
    // call. Checks run btn_cancel, btn_comfirm, tv_content, so with several missing children only
    // the earliest is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_comfirm;
      TextView btnComfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnComfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast after all children were found.
      return new DialogProtocolTipBinding((LinearLayout) rootView, btnCancel, btnComfirm,
          tvContent);
    }
    // The numeric id is converted to its resource name so the message identifies the view, for
    // example the btn_comfirm entry when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
