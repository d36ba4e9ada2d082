/*
 * View binding for the view_account_cancel2 layout, holding a root view and nine required
 * children: two buttons, a top image, a title and five content texts. inflate adds the layout into
 * the given parent and binds the parent. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.obbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbebex.R;

public final class ViewAccountCancel2Binding implements ViewBinding {
  /**
   * This is the view given to bind; after inflate it is the parent, so getRoot returns the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnLeftCancel;

  @NonNull
  public final TextView btnRightEnsure;

  @NonNull
  public final ImageView ivTopTip;

  @NonNull
  public final TextView tvTipContent1;

  @NonNull
  public final TextView tvTipContent2;

  @NonNull
  public final TextView tvTipContent3;

  @NonNull
  public final TextView tvTipContent4;

  @NonNull
  public final TextView tvTipContent5;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private, so instances exist only after bind has found all nine children.
   */
  private ViewAccountCancel2Binding(@NonNull View rootView, @NonNull TextView btnLeftCancel,
      @NonNull TextView btnRightEnsure, @NonNull ImageView ivTopTip,
      @NonNull TextView tvTipContent1, @NonNull TextView tvTipContent2,
      @NonNull TextView tvTipContent3, @NonNull TextView tvTipContent4,
      @NonNull TextView tvTipContent5, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.btnLeftCancel = btnLeftCancel;
    this.btnRightEnsure = btnRightEnsure;
    this.ivTopTip = ivTopTip;
    this.tvTipContent1 = tvTipContent1;
    this.tvTipContent2 = tvTipContent2;
    this.tvTipContent3 = tvTipContent3;
    this.tvTipContent4 = tvTipContent4;
    this.tvTipContent5 = tvTipContent5;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountCancel2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the views to parent; binding then searches
    // parent, so the return value is not kept.
    inflater.inflate(R.layout.view_account_cancel2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAccountCancel2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it identifies the missing view.
    missingId: {
      id = R.id.btn_left_cancel;
      // Returns null when rootView's hierarchy has no view with this id, which ends the lookups
      // early.
      TextView btnLeftCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftCancel == null) {
        break missingId;
      }

      id = R.id.btn_right_ensure;
      TextView btnRightEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnRightEnsure == null) {
        break missingId;
      }

      id = R.id.iv_top_tip;
      ImageView ivTopTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_content1;
      TextView tvTipContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_content2;
      TextView tvTipContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_content3;
      TextView tvTipContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent3 == null) {
        break missingId;
      }

      id = R.id.tv_tip_content4;
      TextView tvTipContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent4 == null) {
        break missingId;
      }

      id = R.id.tv_tip_content5;
      TextView tvTipContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent5 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new ViewAccountCancel2Binding(rootView, btnLeftCancel, btnRightEnsure, ivTopTip,
          tvTipContent1, tvTipContent2, tvTipContent3, tvTipContent4, tvTipContent5, tvTipTitle);
    }
    // If, for example, tv_tip_title is absent, the first eight lookups succeed, id holds
    // R.id.tv_tip_title, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
