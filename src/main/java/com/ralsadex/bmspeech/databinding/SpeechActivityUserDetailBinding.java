/*
 * Gives typed access to the views of the speech_activity_user_detail layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind searches for seven
 * required children (an EditText, an ImageView, a RecyclerView and four TextViews) in a fixed
 * order. It returns a binding only when all seven are found; otherwise it throws an exception
 * naming the first missing one. Because the constructor is private and only bind calls it, the
 * public fields are always the views found in that single pass.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvNameList;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvSameNameTip;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvUserName;

  private SpeechActivityUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditName, @NonNull ImageView ivIcon, @NonNull RecyclerView rvNameList,
      @NonNull TextView tvInputTip, @NonNull TextView tvSameNameTip, @NonNull TextView tvTel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etEditName = etEditName;
    this.ivIcon = ivIcon;
    this.rvNameList = rvNameList;
    this.tvInputTip = tvInputTip;
    this.tvSameNameTip = tvSameNameTip;
    this.tvTel = tvTel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so parent only shapes the layout params; the
    // root is attached by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.speech_activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityUserDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and id is updated before each one. If et_edit_name through
    // tv_input_tip are found but tv_same_name_tip is not, the block breaks with id on
    // tv_same_name_tip, and tv_tel and tv_user_name are never looked up.
    missingId: {
      id = R.id.et_edit_name;
      EditText etEditName = ViewBindings.findChildViewById(rootView, id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_name_list;
      RecyclerView rvNameList = ViewBindings.findChildViewById(rootView, id);
      if (rvNameList == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_same_name_tip;
      TextView tvSameNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSameNameTip == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the cast requires the root passed to bind to
      // be a ConstraintLayout, or a ClassCastException is thrown.
      return new SpeechActivityUserDetailBinding((ConstraintLayout) rootView, etEditName, ivIcon,
          rvNameList, tvInputTip, tvSameNameTip, tvTel, tvUserName);
    }
    // id still holds the ID whose lookup returned null; it is turned into a readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
