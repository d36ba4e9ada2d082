/*
 * Binds the layout widget_activity_home_ir_remote, which holds a tips text view and a nested
 * switch card. The card is not kept as a plain view: its root is found by id and handed to
 * WidgetItemHomeIxvaDexSwitchBinding.bind. Callers therefore reach the card's checkbox and label
 * through clShowHomeIrCard.
 */
package com.selvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivo.R;

public final class WidgetActivityHomeIxvaDexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetItemHomeIxvaDexSwitchBinding clShowHomeIrCard;

  @NonNull
  public final TextView tvHomeIrTips;

  @NonNull
  public static WidgetActivityHomeIxvaDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActivityHomeIxvaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a null parent together with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_activity_home_ir_remote, parent, false);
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

  private WidgetActivityHomeIxvaDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetItemHomeIxvaDexSwitchBinding clShowHomeIrCard,
      @NonNull TextView tvHomeIrTips) {
    this.rootView = rootView;
    this.clShowHomeIrCard = clShowHomeIrCard;
    this.tvHomeIrTips = tvHomeIrTips;
  }

  @NonNull
  public static WidgetActivityHomeIxvaDexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clShowHomeIrCard;
      // Only the card's root is checked here; its inner views are checked by the nested bind.
      View clShowHomeIrCard = ViewBindings.findChildViewById(rootView, id);
      if (clShowHomeIrCard == null) {
        break missingId;
      }
      // The nested bind runs before tvHomeIrTips is checked. A card missing its own checkbox or
      // label therefore throws from there, naming that inner id, even if tvHomeIrTips is also
      // absent.
      WidgetItemHomeIxvaDexSwitchBinding binding_clShowHomeIrCard = WidgetItemHomeIxvaDexSwitchBinding.bind(clShowHomeIrCard);

      id = R.id.tvHomeIrTips;
      TextView tvHomeIrTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeIrTips == null) {
        break missingId;
      }

      return new WidgetActivityHomeIxvaDexBinding((ConstraintLayout) rootView, binding_clShowHomeIrCard,
          tvHomeIrTips);
    }
    // id still holds the last id looked up, which is the missing one; failures inside the nested
    // bind throw before reaching this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
