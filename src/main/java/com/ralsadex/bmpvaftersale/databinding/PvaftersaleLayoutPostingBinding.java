/*
 * Gives typed access to the posting layout's views: one button and nine text views, held in public
 * fields next to the ConstraintLayout root. The inflate methods build the view tree and pass its
 * root to bind. bind looks each child up by resource ID and builds an instance only when all ten
 * are found; otherwise it throws a NullPointerException naming the missing ID. An instance holds
 * nothing but these references.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpvaftersale.R;

public final class PvaftersaleLayoutPostingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout's root to ConstraintLayout, so the posting layout
   * must keep that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public view fields can be null, because bind calls the private constructor only
   * after every lookup has returned a view.
   */
  @NonNull
  public final Button btnFillLogistic;

  @NonNull
  public final TextView tvPostCheckingDescAddress;

  @NonNull
  public final TextView tvPostCheckingDescKey1;

  @NonNull
  public final TextView tvPostCheckingDescKey2;

  @NonNull
  public final TextView tvPostCheckingDescKey3;

  @NonNull
  public final TextView tvPostCheckingDescKey4;

  @NonNull
  public final TextView tvPostCheckingDescName;

  @NonNull
  public final TextView tvPostCheckingDescPhone;

  @NonNull
  public final TextView tvPostCheckingDescRemark;

  @NonNull
  public final TextView tvPostCheckingTitle;

  private PvaftersaleLayoutPostingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFillLogistic, @NonNull TextView tvPostCheckingDescAddress,
      @NonNull TextView tvPostCheckingDescKey1, @NonNull TextView tvPostCheckingDescKey2,
      @NonNull TextView tvPostCheckingDescKey3, @NonNull TextView tvPostCheckingDescKey4,
      @NonNull TextView tvPostCheckingDescName, @NonNull TextView tvPostCheckingDescPhone,
      @NonNull TextView tvPostCheckingDescRemark, @NonNull TextView tvPostCheckingTitle) {
    this.rootView = rootView;
    this.btnFillLogistic = btnFillLogistic;
    this.tvPostCheckingDescAddress = tvPostCheckingDescAddress;
    this.tvPostCheckingDescKey1 = tvPostCheckingDescKey1;
    this.tvPostCheckingDescKey2 = tvPostCheckingDescKey2;
    this.tvPostCheckingDescKey3 = tvPostCheckingDescKey3;
    this.tvPostCheckingDescKey4 = tvPostCheckingDescKey4;
    this.tvPostCheckingDescName = tvPostCheckingDescName;
    this.tvPostCheckingDescPhone = tvPostCheckingDescPhone;
    this.tvPostCheckingDescRemark = tvPostCheckingDescRemark;
    this.tvPostCheckingTitle = tvPostCheckingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvaftersaleLayoutPostingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container, and the returned
    // tree is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleLayoutPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with it true would return
    // the parent rather than the new root, and bind needs the new root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.pvaftersale_layout_posting, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleLayoutPostingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this block past the return, leaving id set to the ID just
    // tried. For example, if btn_fill_logistic, the address view and key_1 exist but
    // tv_post_checking_desc_key_2 does not, id holds that ID and the later lookups never run.
    missingId: {
      id = R.id.btn_fill_logistic;
      Button btnFillLogistic = ViewBindings.findChildViewById(rootView, id);
      if (btnFillLogistic == null) {
        break missingId;
      }

      id = R.id.tv_post_checking_desc_address;
      TextView tvPostCheckingDescAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCheckingDescAddress == null) {
        break missingId;
      }

      id = R.id.tv_post_checking_desc_key_1;
      TextView tvPostCheckingDescKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCheckingDescKey1 == null) {
        break missingId;
      }

      id = R.id.tv_post_checking_desc_key_2;
      TextView tvPostCheckingDescKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCheckingDescKey2 == null) {
        break missingId;
      }

      id = R.id.tv_post_checking_desc_key_3;
      TextView tvPostCheckingDescKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCheckingDescKey3 == null) {
        break missingId;
      }

      id = R.id.tv_post_checking_desc_key_4;
      TextView tvPostCheckingDescKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCheckingDescKey4 == null) {
        break missingId;
      }

      id = R.id.tv_post_checking_desc_name;
      TextView tvPostCheckingDescName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCheckingDescName == null) {
        break missingId;
      }

      id = R.id.tv_post_checking_desc_phone;
      TextView tvPostCheckingDescPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCheckingDescPhone == null) {
        break missingId;
      }

      id = R.id.tv_post_checking_desc_remark;
      TextView tvPostCheckingDescRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCheckingDescRemark == null) {
        break missingId;
      }

      id = R.id.tv_post_checking_title;
      TextView tvPostCheckingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCheckingTitle == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view message.
      return new PvaftersaleLayoutPostingBinding((ConstraintLayout) rootView, btnFillLogistic,
          tvPostCheckingDescAddress, tvPostCheckingDescKey1, tvPostCheckingDescKey2,
          tvPostCheckingDescKey3, tvPostCheckingDescKey4, tvPostCheckingDescName,
          tvPostCheckingDescPhone, tvPostCheckingDescRemark, tvPostCheckingTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with
    // id/tv_post_checking_title when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
