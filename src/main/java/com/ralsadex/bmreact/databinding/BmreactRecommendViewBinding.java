/*
 * Binds the views of R.layout.bmreact_recommend_view: a NestedScrollView root holding a banner,
 * two recycler lists, two TCLTextView tips and a CustomShadowLayout. The inflate overloads create
 * the layout and pass its root to bind. bind fetches each child by ID, stopping at the first one
 * absent, and builds the binding from the found views. The root view is reachable twice, through
 * getRoot and through the public rootView field, and bind fills both with the same object.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.widget.RnRecyclerView;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.ralsadex.libbaseui.view.TCLTextView;
import com.youth.banner.Banner;

public final class BmreactRecommendViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final Banner contentBanner;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TCLTextView contentTip;

  /**
   * A public alias of the root. bind fills it from the rootView_ local, which is the same cast
   * view that getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RnRecyclerView serviceRecycler;

  @NonNull
  public final TCLTextView serviceTip;

  @NonNull
  public final CustomShadowLayout topView;

  @NonNull
  public static BmreactRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is created detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmreactRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching happens only through the explicit addView
    // below. That call throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.bmreact_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  private BmreactRecommendViewBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner contentBanner, @NonNull RecyclerView contentRecycler,
      @NonNull TCLTextView contentTip, @NonNull NestedScrollView rootView_,
      @NonNull RnRecyclerView serviceRecycler, @NonNull TCLTextView serviceTip,
      @NonNull CustomShadowLayout topView) {
    // The parameter names cross over. The first parameter fills rootView_ and the fifth fills the
    // public rootView. bind passes the same view in both positions, so the result does not depend
    // on that order unless a caller supplies two different views.
    this.rootView_ = rootView;
    this.contentBanner = contentBanner;
    this.contentRecycler = contentRecycler;
    this.contentTip = contentTip;
    this.rootView = rootView_;
    this.serviceRecycler = serviceRecycler;
    this.serviceTip = serviceTip;
    this.topView = topView;
  }

  @NonNull
  public static BmreactRecommendViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Views are checked in the order content_banner, content_recycler, content_tip,
    // service_recycler, service_tip, top_view. id always holds the ID of the lookup that just
    // failed.
    missingId: {
      id = R.id.content_banner;
      Banner contentBanner = ViewBindings.findChildViewById(rootView, id);
      if (contentBanner == null) {
        break missingId;
      }

      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.content_tip;
      TCLTextView contentTip = ViewBindings.findChildViewById(rootView, id);
      if (contentTip == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a NestedScrollView throws a
      // ClassCastException here, before service_recycler, service_tip or top_view are checked.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      id = R.id.service_recycler;
      RnRecyclerView serviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = R.id.service_tip;
      TCLTextView serviceTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceTip == null) {
        break missingId;
      }

      id = R.id.top_view;
      CustomShadowLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new BmreactRecommendViewBinding((NestedScrollView) rootView, contentBanner,
          contentRecycler, contentTip, rootView_, serviceRecycler, serviceTip, topView);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
