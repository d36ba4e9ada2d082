/*
 * Holds typed references to the views of the fragment_ble_report layout, so callers read them as
 * fields instead of looking them up again. inflate builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that id. Three children are included layouts, so
 * bind wraps each in its own binding class, and their inner views are reached through clEmpty,
 * clFeedback and clHead. Every field is final and set once in the private constructor.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

public final class FragmentBleReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout whose root
   * has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bleSpace;

  @NonNull
  public final ItemBleReportUnableLocateProblemBinding clEmpty;

  @NonNull
  public final ItemBleReportFeedbackBinding clFeedback;

  @NonNull
  public final ItemBleReportHeadBinding clHead;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, not to a
   * single view.
   */
  @NonNull
  public final Group gTitleLayout;

  /**
   * Also a Group despite its name, so it controls the visibility of the views it references rather
   * than holding children.
   */
  @NonNull
  public final Group llContent;

  @NonNull
  public final FrameLayout llFeedbackByHand;

  @NonNull
  public final NestedScrollView nsvLayout;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvFeedbackByHand;

  private FragmentBleReportBinding(@NonNull ConstraintLayout rootView, @NonNull View bleSpace,
      @NonNull ItemBleReportUnableLocateProblemBinding clEmpty,
      @NonNull ItemBleReportFeedbackBinding clFeedback, @NonNull ItemBleReportHeadBinding clHead,
      @NonNull Group gTitleLayout, @NonNull Group llContent,
      @NonNull FrameLayout llFeedbackByHand, @NonNull NestedScrollView nsvLayout,
      @NonNull RecyclerView rvReport, @NonNull TextView tvContentTitle,
      @NonNull TextView tvFeedbackByHand) {
    this.rootView = rootView;
    this.bleSpace = bleSpace;
    this.clEmpty = clEmpty;
    this.clFeedback = clFeedback;
    this.clHead = clHead;
    this.gTitleLayout = gTitleLayout;
    this.llContent = llContent;
    this.llFeedbackByHand = llFeedbackByHand;
    this.nsvLayout = nsvLayout;
    this.rvReport = rvReport;
    this.tvContentTitle = tvContentTitle;
    this.tvFeedbackByHand = tvFeedbackByHand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params and returns the
    // layout's own root. Passing true would return parent instead, and bind would then treat
    // parent as the root.
    View root = inflater.inflate(R.layout.fragment_ble_report, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Only reaching the return
    // means all eleven views were found.
    missingId: {
      id = R.id.ble_space;
      View bleSpace = ViewBindings.findChildViewById(rootView, id);
      if (bleSpace == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      View clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding class, so the field exposes the
      // included views as one nested binding.
      ItemBleReportUnableLocateProblemBinding binding_clEmpty = ItemBleReportUnableLocateProblemBinding.bind(clEmpty);

      id = R.id.cl_feedback;
      View clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }
      ItemBleReportFeedbackBinding binding_clFeedback = ItemBleReportFeedbackBinding.bind(clFeedback);

      id = R.id.cl_head;
      View clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }
      ItemBleReportHeadBinding binding_clHead = ItemBleReportHeadBinding.bind(clHead);

      id = R.id.g_title_layout;
      // The generic lookup is cast to Group at this assignment, so a view that has this id but
      // another class throws ClassCastException rather than giving null.
      Group gTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (gTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      Group llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_feedback_by_hand;
      FrameLayout llFeedbackByHand = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackByHand == null) {
        break missingId;
      }

      id = R.id.nsv_layout;
      NestedScrollView nsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (nsvLayout == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_by_hand;
      TextView tvFeedbackByHand = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackByHand == null) {
        break missingId;
      }

      return new FragmentBleReportBinding((ConstraintLayout) rootView, bleSpace, binding_clEmpty,
          binding_clFeedback, binding_clHead, gTitleLayout, llContent, llFeedbackByHand,
          nsvLayout, rvReport, tvContentTitle, tvFeedbackByHand);
    }
    // id still holds the id whose lookup failed, so the message names it; for example, a missing
    // rv_report gives a name ending in id/rv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
