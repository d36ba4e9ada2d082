/*
 * View binding for the search layout: it inflates the layout, looks up six child views by id and
 * keeps them as final fields next to the root. Every inflate overload ends in bind, which is the
 * only place views are looked up and checked. If any required view is absent, bind throws a
 * NullPointerException that names the missing resource instead of returning a partial binding.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ActivityMultiScreenSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final FragmentContainerView searchNav;

  @NonNull
  public final TextView tvCancel;

  private ActivityMultiScreenSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchBar, @NonNull EditText editText,
      @NonNull ImageView ivClear, @NonNull RecyclerView rvSuggest,
      @NonNull FragmentContainerView searchNav, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clSearchBar = clSearchBar;
    this.editText = editText;
    this.ivClear = ivClear;
    this.rvSuggest = rvSuggest;
    this.searchNav = searchNav;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiScreenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiScreenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand when attachToParent is true; in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_multi_screen_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiScreenSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break out of this labeled block leaves
    // the id of the first missing view for the error message. Lookups run in field order, and only
    // the first missing view is reported.
    missingId: {
      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rv_suggest;
      RecyclerView rvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggest == null) {
        break missingId;
      }

      id = R.id.search_nav;
      FragmentContainerView searchNav = ViewBindings.findChildViewById(rootView, id);
      if (searchNav == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMultiScreenSearchBinding((ConstraintLayout) rootView, clSearchBar,
          editText, ivClear, rvSuggest, searchNav, tvCancel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
