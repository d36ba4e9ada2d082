/*
 * Wraps the inflated scene_dialog_try_result tree as typed fields: a LinearLayout root holding a
 * RecyclerView, a close ImageView and a confirm TextView. Both inflate overloads lead into bind.
 * bind looks up each child by id in a fixed order and either builds the holder or throws, naming
 * the first id it could not find.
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
 * Holds the views of scene_dialog_try_result; written from its callers, as view binding generates it.
 */
public final class SceneDialogTryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btnConfirm;

  private SceneDialogTryResultBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent, @NonNull ImageView ivClose, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.ivClose = ivClose;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneDialogTryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. LayoutInflater therefore ignores the layout_*
    // attributes on the XML root, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDialogTryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, but parent is still passed so the root's layout
    // params are built against it. When attachToParent is true, parent must not be null, or
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.scene_dialog_try_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDialogTryResultBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out with id still holding that view's resource, so
    // one error path serves all three views. For example, if rv_content is found but iv_close is
    // not, id stays R.id.iv_close and the message names it.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SceneDialogTryResultBinding((LinearLayout) rootView, rvContent, ivClose, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
