/*
 * Binds the three views of the call records fragment layout to final fields on a ConstraintLayout
 * root. These are a MySmartRefreshLayout, a RecyclerView for the records and a bottom text.
 * inflate creates the tree from R.layout.speech_fragment_call_records and hands it to bind. bind
 * resolves refresh, rv_record_list and tv_bottom_line in that order, and either returns a complete
 * binding or throws a NullPointerException naming the first missing id.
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

import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmspeech.R;

public final class SpeechFragmentCallRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MySmartRefreshLayout from the bmcomm module, so the view with id refresh must be that
   * class.
   */
  @NonNull
  public final MySmartRefreshLayout refresh;

  /**
   * Found by id at any depth under the root, including when it is nested inside refresh.
   */
  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TextView tvBottomLine;

  private SpeechFragmentCallRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MySmartRefreshLayout refresh, @NonNull RecyclerView rvRecordList,
      @NonNull TextView tvBottomLine) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvRecordList = rvRecordList;
    this.tvBottomLine = tvBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechFragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechFragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater. parent only supplies layout params, and attaching
    // happens below if requested.
    View root = inflater.inflate(R.layout.speech_fragment_call_records, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechFragmentCallRecordsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If refresh is present but both rv_record_list and tv_bottom_line are absent, the break
    // happens at rv_record_list, and that is the name reported.
    missingId: {
      id = R.id.refresh;
      MySmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new SpeechFragmentCallRecordsBinding((ConstraintLayout) rootView, refresh, rvRecordList,
          tvBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
