/*
 * Wraps an inflated item_my_device_list view, whose root is a CustomShadowLayout, and holds direct
 * references to eleven child views. These are a banner, two shadow child layouts, a logo image, a
 * button row and several text labels. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up every child by id in a fixed order and, on the first one not found,
 * throws NullPointerException with that id's resource name. A binding is therefore only built with
 * all eleven references non-null, and the root is cast only after all lookups succeed.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.ralsadex.libbaseui.view.FixedRatioImageView;
import com.youth.banner.Banner;

public final class ItemMyDeviceListBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields, it is the inflated root itself rather than a
   * looked-up child.
   */
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CustomShadowChildLayout cl;

  @NonNull
  public final CustomShadowChildLayout clRoot;

  @NonNull
  public final FixedRatioImageView ivLogo;

  @NonNull
  public final TextView label0;

  @NonNull
  public final TextView label0Hot;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMyDeviceListBinding(@NonNull CustomShadowLayout rootView, @NonNull Banner banner,
      @NonNull CustomShadowChildLayout cl, @NonNull CustomShadowChildLayout clRoot,
      @NonNull FixedRatioImageView ivLogo, @NonNull TextView label0, @NonNull TextView label0Hot,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull LinearLayout llButton,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.cl = cl;
    this.clRoot = clRoot;
    this.ivLogo = ivLogo;
    this.label0 = label0;
    this.label0Hot = label0Hot;
    this.label1 = label1;
    this.label2 = label2;
    this.llButton = llButton;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only provides layout parameters and, if
    // attachToParent is true, receives the root through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_my_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants, so a matching id nested deeper in the
      // tree is also accepted.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl;
      CustomShadowChildLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_root;
      CustomShadowChildLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      FixedRatioImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.label_0;
      TextView label0 = ViewBindings.findChildViewById(rootView, id);
      if (label0 == null) {
        break missingId;
      }

      id = R.id.label_0_hot;
      TextView label0Hot = ViewBindings.findChildViewById(rootView, id);
      if (label0Hot == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type shows up as ClassCastException only after
      // all eleven children have been found.
      return new ItemMyDeviceListBinding((CustomShadowLayout) rootView, banner, cl, clRoot, ivLogo,
          label0, label0Hot, label1, label2, llButton, tvTime, tvTitle);
    }
    // id still holds the id of the failed lookup. For example, it is R.id.label_1 if banner
    // through label_0_hot were found, and those earlier views are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
