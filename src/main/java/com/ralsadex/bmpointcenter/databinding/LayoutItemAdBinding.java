/*
 * Holds the views of an ad row layout: a LinearLayout root with one Banner child. inflate creates
 * the layout and passes the root to bind, which looks up the banner by id and throws with the
 * resource name if it is absent.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpointcenter.R;
import com.youth.banner.Banner;

public final class LayoutItemAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerPointMall;

  private LayoutItemAdBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerPointMall) {
    this.rootView = rootView;
    this.bannerPointMall = bannerPointMall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching is a separate explicit step; attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.banner_point_mall;
      Banner bannerPointMall = ViewBindings.findChildViewById(rootView, id);
      if (bannerPointMall == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new LayoutItemAdBinding((LinearLayout) rootView, bannerPointMall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup, and getResourceName turns it into a package-qualified name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
