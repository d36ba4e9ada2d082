/*
 * Binds the chat_dialog_ai_setting layout: a ConstraintLayout root with one CheckBox and four
 * TextViews, all required. bind looks them up in the order checkBox, tvCancel, tvDesc, tvTabMain,
 * tvTitle and stops at the first one missing, throwing with its resource name; the inflate
 * overloads inflate detached, attach on request, and pass the tree to bind.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatDialogAiSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTabMain;

  @NonNull
  public final TextView tvTitle;

  private ChatDialogAiSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvTabMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTabMain = tvTabMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogAiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogAiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_dialog_ai_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogAiSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is checkBox while the id is check_box_ with a trailing underscore; the id, not
      // the field name, decides what is found.
      id = R.id.check_box_;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tab_main;
      TextView tvTabMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMain == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when the four views before it are all
      // present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children are non-null by this point, matching the @NonNull fields; only the root
      // cast can still fail.
      return new ChatDialogAiSettingBinding((ConstraintLayout) rootView, checkBox, tvCancel,
          tvDesc, tvTabMain, tvTitle);
    }
    // For example, a layout lacking tv_desc reaches here with id set to that id, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
