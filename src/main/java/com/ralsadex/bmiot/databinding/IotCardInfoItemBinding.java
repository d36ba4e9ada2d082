/*
 * Wraps the iot_card_info_item layout, whose root is a CustomShadowLayout, and exposes six
 * required children: a CustomShadowChildLayout background, two ImageViews, a LinearLayout and two
 * TextViews. Callers either inflate the layout or hand an existing view to bind; both inflate
 * overloads end in bind. bind resolves each id under the root in a fixed order and builds the
 * object only when all six are found. The fields are final and set once, so a binding describes
 * one view tree for its whole life.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class IotCardInfoItemBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final CustomShadowChildLayout cardInfoBg;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivCardIconRed;

  @NonNull
  public final LinearLayout llCardText;

  @NonNull
  public final TextView tvCardUnit;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public static IotCardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params declared on the root in XML have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand afterwards, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.iot_card_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  private IotCardInfoItemBinding(@NonNull CustomShadowLayout rootView,
      @NonNull CustomShadowChildLayout cardInfoBg, @NonNull ImageView ivCardIcon,
      @NonNull ImageView ivCardIconRed, @NonNull LinearLayout llCardText,
      @NonNull TextView tvCardUnit, @NonNull TextView tvCardValue) {
    this.rootView = rootView;
    this.cardInfoBg = cardInfoBg;
    this.ivCardIcon = ivCardIcon;
    this.ivCardIconRed = ivCardIconRed;
    this.llCardText = llCardText;
    this.tvCardUnit = tvCardUnit;
    this.tvCardValue = tvCardValue;
  }

  @NonNull
  public static IotCardInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, and a null result breaks out of the labelled block so the
    // code after it reports that id. For example, if card_info_bg is present but iv_card_icon is
    // absent, the error names iv_card_icon and the four later ids are never looked up.
    int id;
    missingId: {
      id = R.id.card_info_bg;
      CustomShadowChildLayout cardInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_card_icon_red;
      ImageView ivCardIconRed = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIconRed == null) {
        break missingId;
      }

      id = R.id.ll_card_text;
      LinearLayout llCardText = ViewBindings.findChildViewById(rootView, id);
      if (llCardText == null) {
        break missingId;
      }

      id = R.id.tv_card_unit;
      TextView tvCardUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUnit == null) {
        break missingId;
      }

      id = R.id.tv_card_value;
      TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView must be a CustomShadowLayout or the
      // cast throws.
      return new IotCardInfoItemBinding((CustomShadowLayout) rootView, cardInfoBg, ivCardIcon,
          ivCardIconRed, llCardText, tvCardUnit, tvCardValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
