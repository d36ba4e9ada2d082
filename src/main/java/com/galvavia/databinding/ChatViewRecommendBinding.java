/*
 * Holds typed references to four views under a chat_view_recommend root: a plain View, a
 * RecyclerView and two TextViews. inflate attaches the layout to the given parent and then binds
 * from that parent, so getRoot returns the parent. bind checks line_view, rv_recommend,
 * tv_change_question and tv_title in that order. It builds the object only when all are present
 * and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatViewRecommendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so line_view may be any view class in the layout.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvChangeQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller. tvChangeQuestion and tvTitle share a type, so their order
   * must match the call in bind.
   */
  private ChatViewRecommendBinding(@NonNull View rootView, @NonNull View lineView,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvChangeQuestion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.rvRecommend = rvRecommend;
    this.tvChangeQuestion = tvChangeQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root attaches the inflated views to parent, which is why bind runs on parent.
    inflater.inflate(R.layout.chat_view_recommend, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatViewRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_change_question;
      TextView tvChangeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeQuestion == null) {
        break missingId;
      }

      // The video control binding uses the same ID, tv_title. The search here covers only this
      // root's children, so the two resolve separately when they sit under different roots.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChatViewRecommendBinding(rootView, lineView, rvRecommend, tvChangeQuestion,
          tvTitle);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
