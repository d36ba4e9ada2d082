/*
 * Gives typed access to a layout with a ConstraintLayout root holding a RecyclerView, two
 * TextViews and a plain View. inflate builds the tree detached, attaches it to parent only on
 * request, and then calls bind. bind looks up the four children in a fixed order and stops at the
 * first one that is absent. It then reports that view's resource name in a NullPointerException,
 * so no binding is built with a null field.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechItemContactsUserHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMemList;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvMemCount;

  /**
   * Typed as a plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public static SpeechItemContactsUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemContactsUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.speech_item_contacts_user_home, parent, false);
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

  private SpeechItemContactsUserHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMemList, @NonNull TextView tvHomeName, @NonNull TextView tvMemCount,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.rvMemList = rvMemList;
    this.tvHomeName = tvHomeName;
    this.tvMemCount = tvMemCount;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public static SpeechItemContactsUserHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order is rv_mem_list, tv_home_name, tv_mem_count, view_divide. If only view_divide is
      // missing, the first three lookups succeed and the message names view_divide.
      id = R.id.rv_mem_list;
      // The search covers views under rootView. If the found view is not a RecyclerView, this
      // assignment throws ClassCastException.
      RecyclerView rvMemList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemList == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_mem_count;
      TextView tvMemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemCount == null) {
        break missingId;
      }

      id = R.id.view_divide;
      // Any View matches here, so this lookup fails only when the id is absent.
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SpeechItemContactsUserHomeBinding((ConstraintLayout) rootView, rvMemList,
          tvHomeName, tvMemCount, viewDivide);
    }
    // Turns the id of the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
