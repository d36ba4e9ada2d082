/*
 * Gives typed access to the views of the view_account_cancel5 layout: eight required children,
 * with no dot views or numbered sub-tips. inflate attaches the layout to a caller's parent and
 * binds to that parent, while bind takes a view that already holds the children. A missing child
 * causes a NullPointerException naming the first ID not found.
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

public final class ViewAccountCancel5Binding implements ViewBinding {
  /**
   * When created by inflate, this is the caller's parent rather than a view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCenter;

  @NonNull
  public final ImageView ivTopTip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleValue;

  @NonNull
  public final TextView tvTipContent1;

  @NonNull
  public final TextView tvTipContent2;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Reachable only from bind, after all eight lookups have succeeded.
   */
  private ViewAccountCancel5Binding(@NonNull View rootView, @NonNull TextView btnCenter,
      @NonNull ImageView ivTopTip, @NonNull TextView tvCount, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubTitleValue, @NonNull TextView tvTipContent1,
      @NonNull TextView tvTipContent2, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.ivTopTip = ivTopTip;
    this.tvCount = tvCount;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleValue = tvSubTitleValue;
    this.tvTipContent1 = tvTipContent1;
    this.tvTipContent2 = tvTipContent2;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountCancel5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, regardless of the @NonNull
    // annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent. A second call on the same parent would add them
    // again.
    inflater.inflate(R.layout.view_account_cancel5, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAccountCancel5Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_center;
      // A view with this ID that is not a TextView makes the assignment throw ClassCastException
      // rather than yield null.
      TextView btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.iv_top_tip;
      ImageView ivTopTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTip == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_value;
      TextView tvSubTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleValue == null) {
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

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Only reached when every check passes. The check order decides which ID is reported if more
      // than one is missing.
      return new ViewAccountCancel5Binding(rootView, btnCenter, ivTopTip, tvCount, tvSubTitle,
          tvSubTitleValue, tvTipContent1, tvTipContent2, tvTipTitle);
    }
    // getResourceName throws Resources.NotFoundException for an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
