/*
 * View binding for scene_dialog_smart_voice. It holds the root LinearLayout and five children: the
 * add-command view, its tip text, the back icon, the confirm button and the command list. inflate
 * creates the layout and passes its root to bind. bind finds each child by id in declaration order
 * and builds the binding only when all five exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmscene.R;

/**
 * Holds the views of scene_dialog_smart_voice; written from its callers, as view binding generates it.
 */
public final class SceneDialogSmartVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever kind of view the layout places under add_cmd is accepted.
   */
  @NonNull
  public final View addCmd;

  @NonNull
  public final TextView addTip;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvCmdList;

  private SceneDialogSmartVoiceBinding(@NonNull LinearLayout rootView, @NonNull View addCmd, @NonNull TextView addTip, @NonNull ImageView backIcon, @NonNull TextView btnConfirm, @NonNull RecyclerView rvCmdList) {
    this.rootView = rootView;
    this.addCmd = addCmd;
    this.addTip = addTip;
    this.backIcon = backIcon;
    this.btnConfirm = btnConfirm;
    this.rvCmdList = rvCmdList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneDialogSmartVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDialogSmartVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is this layout's root, which bind needs; attaching to
    // parent happens afterward.
    View root = inflater.inflate(R.layout.scene_dialog_smart_voice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDialogSmartVoiceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      // The first lookup to fail ends the block. If add_cmd and rv_cmd_list are both missing, only
      // add_cmd is reported.
      id = R.id.add_cmd;
      View addCmd = ViewBindings.findChildViewById(rootView, id);
      if (addCmd == null) {
        break missingId;
      }

      id = R.id.add_tip;
      TextView addTip = ViewBindings.findChildViewById(rootView, id);
      if (addTip == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_cmd_list;
      RecyclerView rvCmdList = ViewBindings.findChildViewById(rootView, id);
      if (rvCmdList == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new SceneDialogSmartVoiceBinding((LinearLayout) rootView, addCmd, addTip, backIcon, btnConfirm, rvCmdList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name that getResourceName returned for the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
