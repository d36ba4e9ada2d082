/*
 * Binds the speech_fragment_contacts layout, whose root is a MySmartRefreshLayout holding the
 * container cl_notify_tip and the list rv_all_list. inflate passes the new root to bind. bind
 * finds both children by id and reuses the root itself as the refresh field. A missing child ends
 * bind with a NullPointerException that names it.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmspeech.R;

public final class SpeechFragmentContactsBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clNotifyTip;

  /**
   * Same object as rootView: bind does no lookup for it and only casts the root.
   */
  @NonNull
  public final MySmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAllList;

  private SpeechFragmentContactsBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull ConstraintLayout clNotifyTip, @NonNull MySmartRefreshLayout refresh,
      @NonNull RecyclerView rvAllList) {
    this.rootView = rootView;
    this.clNotifyTip = clNotifyTip;
    this.refresh = refresh;
    this.rvAllList = rvAllList;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from parent; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.speech_fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechFragmentContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_notify_tip;
      ConstraintLayout clNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (clNotifyTip == null) {
        break missingId;
      }

      // No id is set for this step because the root is used directly; a root of another type
      // throws ClassCastException here, before rv_all_list is looked up.
      MySmartRefreshLayout refresh = (MySmartRefreshLayout) rootView;

      id = R.id.rv_all_list;
      RecyclerView rvAllList = ViewBindings.findChildViewById(rootView, id);
      if (rvAllList == null) {
        break missingId;
      }

      return new SpeechFragmentContactsBinding((MySmartRefreshLayout) rootView, clNotifyTip, refresh,
          rvAllList);
    }
    // id names whichever child failed first; if both are missing, the message names cl_notify_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
