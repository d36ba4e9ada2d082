/*
 * Binds the widget_item_show_widget resource, which is inflated on its own or bound as the
 * clShowWidget child of WidgetActivityLayoutBinding. bind uses the root as the container field,
 * then looks up a checkbox and a text view beneath it, throwing on the first one that is absent.
 */
package com.selvivo.databinding;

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

import com.selvivo.R;

public final class WidgetItemShowWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clItemAsstLabFun;

  @NonNull
  public final CheckBox sbAiAsst;

  @NonNull
  public final TextView tvAiAsst;

  private WidgetItemShowWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemAsstLabFun, @NonNull CheckBox sbAiAsst,
      @NonNull TextView tvAiAsst) {
    this.rootView = rootView;
    this.clItemAsstLabFun = clItemAsstLabFun;
    this.sbAiAsst = sbAiAsst;
    this.tvAiAsst = tvAiAsst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemShowWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemShowWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_item_show_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemShowWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Not searched for, so it can never be the missing view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout clItemAsstLabFun = (ConstraintLayout) rootView;

      // From here on, id tracks the lookup in progress. If sb_ai_asst is found but tv_ai_asst is
      // not, the message names tv_ai_asst.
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

      return new WidgetItemShowWidgetBinding((ConstraintLayout) rootView, clItemAsstLabFun, sbAiAsst,
          tvAiAsst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
