/*
 * Inflates one layout resource, or wraps a view already inflated from it, and exposes eight of its
 * child views as final typed fields. Both inflate overloads end in bind, which finds each child by
 * id in a fixed order and either builds the immutable instance or throws naming the first id it
 * could not find. getRoot returns the root view that bind received and cast.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpvaftersale.R;

public final class PvaftersaleActivitySearchLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ImageView ivSearchNothing;

  @NonNull
  public final LinearLayout llSearchLogistic;

  @NonNull
  public final EditText rtSearchContent;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvSearchNothing;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vFakeBar;

  @NonNull
  public static PvaftersaleActivitySearchLogisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleActivitySearchLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.pvaftersale_activity_search_logistics, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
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

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private PvaftersaleActivitySearchLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchClear, @NonNull ImageView ivSearchNothing,
      @NonNull LinearLayout llSearchLogistic, @NonNull EditText rtSearchContent,
      @NonNull RecyclerView rvSearchResult, @NonNull TextView tvSearchNothing,
      @NonNull View vBackground, @NonNull View vFakeBar) {
    this.rootView = rootView;
    this.ivSearchClear = ivSearchClear;
    this.ivSearchNothing = ivSearchNothing;
    this.llSearchLogistic = llSearchLogistic;
    this.rtSearchContent = rtSearchContent;
    this.rvSearchResult = rvSearchResult;
    this.tvSearchNothing = tvSearchNothing;
    this.vBackground = vBackground;
    this.vFakeBar = vFakeBar;
  }

  @NonNull
  public static PvaftersaleActivitySearchLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup breaks out of this block to the throw, with id still holding the view that
    // failed. For example, if iv_search_clear resolves but iv_search_nothing does not, id is
    // R.id.iv_search_nothing when the block is left.
    missingId: {
      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_search_nothing;
      ImageView ivSearchNothing = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchNothing == null) {
        break missingId;
      }

      id = R.id.ll_search_logistic;
      LinearLayout llSearchLogistic = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLogistic == null) {
        break missingId;
      }

      id = R.id.rt_search_content;
      EditText rtSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (rtSearchContent == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_search_nothing;
      TextView tvSearchNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNothing == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_fake_bar;
      View vFakeBar = ViewBindings.findChildViewById(rootView, id);
      if (vFakeBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new PvaftersaleActivitySearchLogisticsBinding((ConstraintLayout) rootView,
          ivSearchClear, ivSearchNothing, llSearchLogistic, rtSearchContent, rvSearchResult,
          tvSearchNothing, vBackground, vFakeBar);
    }
    // getResourceName gives a package:type/entry name, so the example above produces a message
    // ending in ":id/iv_search_nothing".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
