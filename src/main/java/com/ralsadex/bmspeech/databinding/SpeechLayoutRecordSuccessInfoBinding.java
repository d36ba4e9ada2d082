/*
 * Binds the record-success info layout, whose root is a ConstraintLayout, to eight typed child
 * views. inflate loads the layout resource and passes its root to bind. bind looks up each
 * required child by id in declaration order. If every lookup succeeds, it builds the binding; at
 * the first lookup that returns null, it stops and throws an exception naming that id.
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

public final class SpeechLayoutRecordSuccessInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNickName;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Bound from R.id.iv_arrow, a different id from the one behind ivArrow, hence the numeric suffix
   * on the field name.
   */
  @NonNull
  public final ImageView ivArrow1;

  /**
   * Typed as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ConstraintLayout tvNicknameParent;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final ConstraintLayout tvTypeNameParent;

  @NonNull
  public static SpeechLayoutRecordSuccessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutRecordSuccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root itself, which bind needs. Attaching is done
    // separately, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.speech_layout_record_success_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SpeechLayoutRecordSuccessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNickName, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow1, @NonNull View line, @NonNull TextView tvNickname,
      @NonNull ConstraintLayout tvNicknameParent, @NonNull TextView tvTypeName,
      @NonNull ConstraintLayout tvTypeNameParent) {
    this.rootView = rootView;
    this.clNickName = clNickName;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.line = line;
    this.tvNickname = tvNickname;
    this.tvNicknameParent = tvNicknameParent;
    this.tvTypeName = tvTypeName;
    this.tvTypeNameParent = tvTypeNameParent;
  }

  @NonNull
  public static SpeechLayoutRecordSuccessInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on exit from this block it holds the id that was not
    // found.
    missingId: {
      id = R.id.cl_nick_name;
      ConstraintLayout clNickName = ViewBindings.findChildViewById(rootView, id);
      if (clNickName == null) {
        break missingId;
      }

      // R.id.ivArrow and R.id.iv_arrow are separate ids, and each must be present for the binding
      // to succeed.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_parent;
      ConstraintLayout tvNicknameParent = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameParent == null) {
        break missingId;
      }

      // For example, if tv_nickname and tv_type_name were both absent, the block would break at
      // tv_nickname first. The exception would then name only that id.
      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_name_parent;
      ConstraintLayout tvTypeNameParent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNameParent == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException.
      return new SpeechLayoutRecordSuccessInfoBinding((ConstraintLayout) rootView, clNickName,
          ivArrow, ivArrow1, line, tvNickname, tvNicknameParent, tvTypeName, tvTypeNameParent);
    }
    // getResourceName converts the stored numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
