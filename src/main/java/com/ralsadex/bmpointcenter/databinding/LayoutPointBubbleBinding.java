/*
 * Holds the views of a point bubble: a LinearLayout root with amount, title and subtitle texts.
 * inflate creates the layout and passes the root to bind, which fetches the three texts by id and
 * throws with the resource name of the first missing view.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpointcenter.R;

public final class LayoutPointBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBubbleAmount;

  @NonNull
  public final TextView tvBubbleSubTitle;

  @NonNull
  public final TextView tvBubbleTitle;

  private LayoutPointBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBubbleAmount, @NonNull TextView tvBubbleSubTitle,
      @NonNull TextView tvBubbleTitle) {
    this.rootView = rootView;
    this.tvBubbleAmount = tvBubbleAmount;
    this.tvBubbleSubTitle = tvBubbleSubTitle;
    this.tvBubbleTitle = tvBubbleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply; attachToParent set to true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_point_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointBubbleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookup order is amount, subtitle, then title, so the first absent view in that order is the
    // one reported.
    missingId: {
      id = R.id.tv_bubble_amount;
      TextView tvBubbleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleAmount == null) {
        break missingId;
      }

      id = R.id.tv_bubble_sub_title;
      TextView tvBubbleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_bubble_title;
      TextView tvBubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new LayoutPointBubbleBinding((LinearLayout) rootView, tvBubbleAmount, tvBubbleSubTitle,
          tvBubbleTitle);
    }
    // id is left at the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
