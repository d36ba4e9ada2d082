/*
 * Binds the item_chat_asst_lab_fun layout, a root ConstraintLayout holding a CheckBox and a
 * TextView: inflate builds it, bind finds both children, and the private constructor stores them
 * beside the root, which is kept twice as rootView and clItemAsstLabFun.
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

public final class ItemGalvaViaLabFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemAsstLabFun;

  /**
   * A CheckBox, so checked state and its listeners come from CompoundButton; the binding holds
   * only the reference.
   */
  @NonNull
  public final CheckBox sbAiAsst;

  @NonNull
  public final TextView tvAiAsst;

  @NonNull
  public static ItemGalvaViaLabFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalvaViaLabFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without adding the view;
    // the addView below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_asst_lab_fun, parent, false);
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

  private ItemGalvaViaLabFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemAsstLabFun, @NonNull CheckBox sbAiAsst,
      @NonNull TextView tvAiAsst) {
    this.rootView = rootView;
    this.clItemAsstLabFun = clItemAsstLabFun;
    this.sbAiAsst = sbAiAsst;
    this.tvAiAsst = tvAiAsst;
  }

  @NonNull
  public static ItemGalvaViaLabFunBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the child checks run.
      ConstraintLayout clItemAsstLabFun = (ConstraintLayout) rootView;

      id = R.id.sb_ai_asst;
      CheckBox sbAiAsst = ViewBindings.findChildViewById(rootView, id);
      if (sbAiAsst == null) {
        break missingId;
      }

      id = R.id.tv_ai_asst;
      TextView tvAiAsst = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAsst == null) {
        break missingId;
      }

      // rootView and clItemAsstLabFun receive the same object, so changes through either field
      // affect one view.
      return new ItemGalvaViaLabFunBinding((ConstraintLayout) rootView, clItemAsstLabFun, sbAiAsst,
          tvAiAsst);
    }
    // With sb_ai_asst present but tv_ai_asst absent, id is R.id.tv_ai_asst here and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
