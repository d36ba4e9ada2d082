/*
 * View binding for screen_banner_item_view, whose views are inflated straight into a caller's
 * parent, so that parent becomes the binding root. bind finds a CardView, an ImageLifecycleView
 * and two TextViews by id. It throws a NullPointerException naming the first id it cannot find,
 * and otherwise returns a binding holding all four views.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;
import com.ralsadex.libbaseui.view.ImageLifecycleView;

public final class ScreenBannerItemViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvPoster;

  @NonNull
  public final ImageLifecycleView ivPoster;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  private ScreenBannerItemViewBinding(@NonNull View rootView, @NonNull CardView cvPoster,
      @NonNull ImageLifecycleView ivPoster, @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvPoster = cvPoster;
    this.ivPoster = ivPoster;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it; there is no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; the return value is ignored,
    // and parent is what gets bound.
    inflater.inflate(R.layout.screen_banner_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ScreenBannerItemViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; named in the exception when it is missing.
    int id;
    // Same labeled-block pattern: when a lookup fails, id still holds that lookup's id for the
    // message below.
    missingId: {
      id = R.id.cv_poster;
      CardView cvPoster = ViewBindings.findChildViewById(rootView, id);
      if (cvPoster == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageLifecycleView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_score;
      // The generic lookup is cast to the declared type here; a view of another class under the id
      // throws ClassCastException.
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView needs no cast because the field is a plain View.
      return new ScreenBannerItemViewBinding(rootView, cvPoster, ivPoster, tvScore, tvTitle);
    }
    // Example: with tv_score absent, the first two lookups succeed, the third breaks out, and the
    // message names tv_score's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
