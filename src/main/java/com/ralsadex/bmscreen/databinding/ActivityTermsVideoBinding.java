/*
 * Gives typed access to the terms-video layout. inflate builds the tree, and bind finds the
 * fragment container, the refresh layout and the term list by id, in that order. A missing view
 * stops the lookup and throws an error naming the first absent id. Otherwise the three views and
 * the ConstraintLayout root are kept for callers.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmscreen.R;

public final class ActivityTermsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentScreenList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTerm;

  @NonNull
  public static ActivityTermsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached, and is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsVideoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched at that moment, so breaking out of this block reports
    // exactly which required view was absent.
    missingId: {
      id = R.id.fragment_screen_list;
      FragmentContainerView fragmentScreenList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScreenList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_term;
      RecyclerView rvTerm = ViewBindings.findChildViewById(rootView, id);
      if (rvTerm == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or this cast fails.
      return new ActivityTermsVideoBinding((ConstraintLayout) rootView, fragmentScreenList,
          refreshLayout, rvTerm);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityTermsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentScreenList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTerm) {
    this.rootView = rootView;
    this.fragmentScreenList = fragmentScreenList;
    this.refreshLayout = refreshLayout;
    this.rvTerm = rvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
