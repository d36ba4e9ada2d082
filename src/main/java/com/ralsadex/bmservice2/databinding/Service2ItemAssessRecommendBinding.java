/*
 * Binds the assess recommend item without data binding; its single required child is an image
 * view. inflate builds the tree from service2_item_assess_recommend and delegates to bind. bind
 * returns an immutable holder of the ConstraintLayout root and that image, or throws with the
 * missing id's resource name.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmservice2.R;

/**
 * Binding for service2_item_assess_recommend (view binding, not data binding): the views that the code reads.
 */
public final class Service2ItemAssessRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  private Service2ItemAssessRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRecommend) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Service2ItemAssessRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Service2ItemAssessRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added through addView below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.service2_item_assess_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Service2ItemAssessRecommendBinding bind(@NonNull View rootView) {
    int id;
    // If ivRecommend is not found, the break skips the return and falls through to the throw, with
    // id naming iv_recommend.
    missingId: {
      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new Service2ItemAssessRecommendBinding((ConstraintLayout) rootView, ivRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
