/*
 * Gives typed access to the four child views of scene_item_execute_result: a RecyclerView, a
 * subtitle TextView, an ImageView and a state TextView, under a LinearLayout root. Each inflate
 * overload ends in bind. bind looks the children up by id in a fixed order and either builds the
 * holder or fails on the first id it cannot find. The holder keeps plain references and does no
 * binding of its own.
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
 * Holds the views of scene_item_execute_result; written from its callers, as view binding generates it.
 */
public final class SceneItemExecuteResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvExecuteState;

  private SceneItemExecuteResultBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSub, @NonNull TextView tvSubTitle, @NonNull ImageView ivIcon, @NonNull TextView tvExecuteState) {
    this.rootView = rootView;
    this.rvSub = rvSub;
    this.tvSubTitle = tvSubTitle;
    this.ivIcon = ivIcon;
    this.tvExecuteState = tvExecuteState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemExecuteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemExecuteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params; attaching is done by hand
    // next, so attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_item_execute_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemExecuteResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if iv_icon is absent, rv_sub and tv_sub_title are
    // found, the break leaves id at R.id.iv_icon, and tv_execute_state is never searched.
    missingId: {
      id = R.id.rv_sub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_execute_state;
      TextView tvExecuteState = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteState == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new SceneItemExecuteResultBinding((LinearLayout) rootView, rvSub, tvSubTitle, ivIcon, tvExecuteState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
