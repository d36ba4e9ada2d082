/*
 * Gives typed access to the views of the view_account_cancel4 layout through public final fields.
 * inflate attaches that layout's views to a caller's parent and binds to the parent, while bind
 * works on any view that already contains them. bind looks up fifteen required children in a fixed
 * order and constructs the object only if all are present. Otherwise it throws
 * NullPointerException, naming the first ID it could not find.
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

public final class ViewAccountCancel4Binding implements ViewBinding {
  /**
   * Holds the view given to bind. Through inflate, this is the parent passed in, so getRoot does
   * not return a separate inflated view.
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
  public final TextView tvTipContent21;

  @NonNull
  public final TextView tvTipContent22;

  @NonNull
  public final TextView tvTipContent3;

  @NonNull
  public final TextView tvTipContent4;

  @NonNull
  public final TextView tvTipContent5;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * The two dots are plain View references, so any subclass-specific call on them needs a cast.
   */
  @NonNull
  public final View vDot0;

  @NonNull
  public final View vDot1;

  /**
   * Only bind calls this constructor, and it does so only after every lookup has returned a
   * non-null view.
   */
  private ViewAccountCancel4Binding(@NonNull View rootView, @NonNull TextView btnCenter,
      @NonNull ImageView ivTopTip, @NonNull TextView tvCount, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubTitleValue, @NonNull TextView tvTipContent1,
      @NonNull TextView tvTipContent2, @NonNull TextView tvTipContent21,
      @NonNull TextView tvTipContent22, @NonNull TextView tvTipContent3,
      @NonNull TextView tvTipContent4, @NonNull TextView tvTipContent5,
      @NonNull TextView tvTipTitle, @NonNull View vDot0, @NonNull View vDot1) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.ivTopTip = ivTopTip;
    this.tvCount = tvCount;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleValue = tvSubTitleValue;
    this.tvTipContent1 = tvTipContent1;
    this.tvTipContent2 = tvTipContent2;
    this.tvTipContent21 = tvTipContent21;
    this.tvTipContent22 = tvTipContent22;
    this.tvTipContent3 = tvTipContent3;
    this.tvTipContent4 = tvTipContent4;
    this.tvTipContent5 = tvTipContent5;
    this.tvTipTitle = tvTipTitle;
    this.vDot0 = vDot0;
    this.vDot1 = vDot1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountCancel4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent despite the @NonNull annotation, so a null argument fails with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the layout's views are attached to it. Repeated calls on the
    // same parent add duplicate copies of those views.
    inflater.inflate(R.layout.view_account_cancel4, parent);
    // The binding's root becomes the caller's parent.
    return bind(parent);
  }

  @NonNull
  public static ViewAccountCancel4Binding bind(@NonNull View rootView) {
    // Kept outside the labelled block and updated before every lookup, so after a break it holds
    // the ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_center;
      // The lookup's generic return type is checked on assignment, so a view with this ID of the
      // wrong class throws ClassCastException.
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

      id = R.id.tv_tip_content2_1;
      TextView tvTipContent21 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent21 == null) {
        break missingId;
      }

      id = R.id.tv_tip_content2_2;
      TextView tvTipContent22 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent22 == null) {
        break missingId;
      }

      id = R.id.tv_tip_content3;
      TextView tvTipContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent3 == null) {
        break missingId;
      }

      id = R.id.tv_tip_content4;
      TextView tvTipContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent4 == null) {
        break missingId;
      }

      id = R.id.tv_tip_content5;
      TextView tvTipContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent5 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.v_dot0;
      View vDot0 = ViewBindings.findChildViewById(rootView, id);
      if (vDot0 == null) {
        break missingId;
      }

      id = R.id.v_dot1;
      View vDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vDot1 == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. When several are missing, only the first
      // in check order is reported: with iv_top_tip and tv_tip_title both absent, iv_top_tip is
      // named.
      return new ViewAccountCancel4Binding(rootView, btnCenter, ivTopTip, tvCount, tvSubTitle,
          tvSubTitleValue, tvTipContent1, tvTipContent2, tvTipContent21, tvTipContent22,
          tvTipContent3, tvTipContent4, tvTipContent5, tvTipTitle, vDot0, vDot1);
    }
    // Converts the failing numeric ID into its resource name for the message. This call throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
