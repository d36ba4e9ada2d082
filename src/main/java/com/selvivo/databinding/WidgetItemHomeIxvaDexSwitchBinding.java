/*
 * Binds the switch row layout widget_item_home_ir_remote_switch, exposing its checkbox and its
 * label text view. It serves standalone through inflate, or as the nested card of the home widget
 * binding, which passes the card's root view to bind.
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

public final class WidgetItemHomeIxvaDexSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox sbHomeIrCard;

  @NonNull
  public final TextView tvHomeIrCardSwitch;

  @NonNull
  public static WidgetItemHomeIxvaDexSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemHomeIxvaDexSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent for layout params only; the root is then added to the
    // parent when asked, and getRoot returns that same root.
    View root = inflater.inflate(R.layout.widget_item_home_ir_remote_switch, parent, false);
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

  private WidgetItemHomeIxvaDexSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox sbHomeIrCard, @NonNull TextView tvHomeIrCardSwitch) {
    this.rootView = rootView;
    this.sbHomeIrCard = sbHomeIrCard;
    this.tvHomeIrCardSwitch = tvHomeIrCardSwitch;
  }

  @NonNull
  public static WidgetItemHomeIxvaDexSwitchBinding bind(@NonNull View rootView) {
    // The checkbox is looked up before the label, and id is updated before each lookup, so the
    // first miss is the one reported.
    int id;
    missingId: {
      id = R.id.sbHomeIrCard;
      CheckBox sbHomeIrCard = ViewBindings.findChildViewById(rootView, id);
      if (sbHomeIrCard == null) {
        break missingId;
      }

      id = R.id.tvHomeIrCardSwitch;
      TextView tvHomeIrCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeIrCardSwitch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after both children were found.
      return new WidgetItemHomeIxvaDexSwitchBinding((ConstraintLayout) rootView, sbHomeIrCard,
          tvHomeIrCardSwitch);
    }
    // getResourceName turns the missing id into its package:type/name string, which becomes the
    // text of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
