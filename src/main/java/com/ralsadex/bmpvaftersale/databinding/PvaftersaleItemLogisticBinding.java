/*
 * Wraps the pvaftersale_item_logistic layout and holds two TextViews and a divider View found
 * beneath a LinearLayout root. Instances are built only through bind, which the inflate overloads
 * call after inflating. bind checks tv_character, divider and tv_logistics_company in that order,
 * and the first one missing ends the search with a NullPointerException carrying its resource
 * name.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmpvaftersale.R;

/**
 * Holds the views of pvaftersale_item_logistic; written from its callers, as view binding generates it.
 */
public final class PvaftersaleItemLogisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCharacter;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvLogisticsCompany;

  private PvaftersaleItemLogisticBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCharacter, @NonNull View divider, @NonNull TextView tvLogisticsCompany) {
    this.rootView = rootView;
    this.tvCharacter = tvCharacter;
    this.divider = divider;
    this.tvLogisticsCompany = tvLogisticsCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvaftersaleItemLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleItemLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pvaftersale_item_logistic, parent, false);
    // Passing attachToParent true with a null parent makes this addView throw, so a parent is
    // required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleItemLogisticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_character;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById searches only below rootView, so the root's own id never counts as a
      // match.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company;
      TextView tvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      return new PvaftersaleItemLogisticBinding((LinearLayout) rootView, tvCharacter, divider, tvLogisticsCompany);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
