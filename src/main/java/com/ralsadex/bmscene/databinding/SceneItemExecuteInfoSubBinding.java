/*
 * Gives typed access to the three children of the scene_item_execute_info_sub layout under a
 * ConstraintLayout root. The inflate overloads inflate that layout and hand the root to bind. bind
 * finds the state icon, the main text and the state text in that order, and it throws a
 * NullPointerException naming the first one missing. It builds the holder only when all three are
 * present.
 */
package com.ralsadex.bmscene.databinding;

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

import com.ralsadex.bmscene.R;

public final class SceneItemExecuteInfoSubBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same view that bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, after every lookup has succeeded, so all three fields are non-null.
   */
  private SceneItemExecuteInfoSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull TextView tvMain, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvMain = tvMain;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemExecuteInfoSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, which leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemExecuteInfoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent with attach set to false keeps its layout params, while the flag
    // decides about attaching.
    View root = inflater.inflate(R.layout.scene_item_execute_info_sub, parent, false);
    // A true flag with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemExecuteInfoSubBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The checks run in order and break at the first miss with id still set. For example, if
    // tv_main and tv_state are both absent, id stops at tv_main, so tv_state is never looked up.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast fails with ClassCastException
      // for a root of another type.
      return new SceneItemExecuteInfoSubBinding((ConstraintLayout) rootView, ivState, tvMain,
          tvState);
    }
    // getResourceName gives the full name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
