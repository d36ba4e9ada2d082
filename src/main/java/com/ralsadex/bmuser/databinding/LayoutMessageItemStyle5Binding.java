/*
 * Binds layout_message_item_style_5 by finding the notice header image, the card container, the
 * card text, the content text and the message time under a FrameLayout root. The root is held
 * twice, privately as rootLayout (returned by getRoot) and publicly as rootView, and bind passes
 * the same view for both. Lookups run in a fixed order, and the first absent id stops construction
 * with an exception that names it.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

public final class LayoutMessageItemStyle5Binding implements ViewBinding {
  /**
   * {@link android.widget.FrameLayout } layout_message_item_style_5
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * {@link android.widget.ImageView } iv_notice_header
   */
  @NonNull
  public final ImageView ivNoticeHeader;

  /**
   * {@link android.widget.LinearLayout } ll_card
   */
  @NonNull
  public final LinearLayout llCard;

  /**
   * The same object as rootLayout, since bind passes the root view for both parameters; this field
   * gives callers public access to it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * {@link android.widget.TextView } tv_card_content
   */
  @NonNull
  public final TextView tvCardContent;

  /**
   * {@link android.widget.TextView } tv_content
   */
  @NonNull
  public final TextView tvContent;

  /**
   * {@link android.widget.TextView } tv_msg_time
   */
  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public static LayoutMessageItemStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageItemStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_message_item_style_5, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return LayoutMessageItemStyle5Binding.bind(root);
  }

  @Override
  @NonNull

  public FrameLayout getRoot() {
    return rootLayout;
  }

  private LayoutMessageItemStyle5Binding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView ivNoticeHeader, @NonNull LinearLayout llCard,
      @NonNull FrameLayout rootView, @NonNull TextView tvCardContent, @NonNull TextView tvContent,
      @NonNull TextView tvMsgTime) {
    this.rootLayout = rootLayout;
    this.ivNoticeHeader = ivNoticeHeader;
    this.llCard = llCard;
    this.rootView = rootView;
    this.tvCardContent = tvCardContent;
    this.tvContent = tvContent;
    this.tvMsgTime = tvMsgTime;
  }

  @NonNull
  public static LayoutMessageItemStyle5Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break it names the first view not found.
    // For example, with the header and card present but tv_content absent, id is R.id.tv_content
    // when the block exits.
    missingId: {
      id = R.id.iv_notice_header;
      ImageView ivNoticeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeHeader == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      // No lookup is done here; the root itself fills the rootView field. The cast throws
      // ClassCastException if the root is not a FrameLayout, and it runs before the remaining
      // lookups.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tv_card_content;
      TextView tvCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // The first argument is cast from the same root view as rootView_, so both fields end up
      // referring to one FrameLayout.
      return new LayoutMessageItemStyle5Binding((FrameLayout) rootView, ivNoticeHeader, llCard,
          rootView_, tvCardContent, tvContent, tvMsgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
