/*
 * View binding for scene_dialog_execute_result. It holds the root LinearLayout and ten child
 * views: the state text and image, the go and close images, the top row, the content list, the
 * confirm button, the scene name, the execute time and the scene icon. inflate creates the layout
 * and hands its root to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all ten are found. The first missing id stops the lookup and is reported by
 * its resource name in a NullPointerException.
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
 * Holds the views of scene_dialog_execute_result; written from its callers, as view binding generates it.
 */
public final class SceneDialogExecuteResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvExecuteTime;

  @NonNull
  public final ImageView ivSceneIcon;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private SceneDialogExecuteResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvState, @NonNull ImageView ivState, @NonNull ImageView ivGo, @NonNull LinearLayout layoutTop, @NonNull RecyclerView rvContent, @NonNull TextView btnConfirm, @NonNull ImageView ivClose, @NonNull TextView tvSceneName, @NonNull TextView tvExecuteTime, @NonNull ImageView ivSceneIcon) {
    this.rootView = rootView;
    this.tvState = tvState;
    this.ivState = ivState;
    this.ivGo = ivGo;
    this.layoutTop = layoutTop;
    this.rvContent = rvContent;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvSceneName = tvSceneName;
    this.tvExecuteTime = tvExecuteTime;
    this.ivSceneIcon = ivSceneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneDialogExecuteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDialogExecuteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that inflate returns the layout's own root rather than the
    // parent; attaching happens below.
    View root = inflater.inflate(R.layout.scene_dialog_execute_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDialogExecuteResultBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // The labeled block gives every failed lookup a single exit. The code after the block runs
    // only after a break, because the block itself ends in a return.
    missingId: {
      id = R.id.tv_state;
      // Lookups run in this order, so when several views are missing only the first is reported,
      // starting with tv_state.
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_execute_time;
      TextView tvExecuteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteTime == null) {
        break missingId;
      }

      id = R.id.iv_scene_icon;
      ImageView ivSceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneIcon == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other
      // type.
      return new SceneDialogExecuteResultBinding((LinearLayout) rootView, tvState, ivState, ivGo, layoutTop, rvContent, btnConfirm, ivClose, tvSceneName, tvExecuteTime, ivSceneIcon);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, even though the cause is a layout that lacks the
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
