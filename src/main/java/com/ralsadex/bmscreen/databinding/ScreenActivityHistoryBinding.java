/*
 * View binding for screen_activity_history. It holds the root ConstraintLayout, four nested
 * bindings for the included views (bottom, head, in_past, in_today), a SmartRefreshLayout, a Space
 * and a TclRefreshHeader. inflate builds the view tree and passes its root to bind. bind looks
 * each view up by id in a fixed order and binds the included ones as it goes. The first id it
 * cannot find ends the lookup with a NullPointerException naming that id's resource.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmcomm.ui.view.TclRefreshHeader;
import com.ralsadex.bmscreen.R;

public final class ScreenActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view with id bottom through ScreenItemHistoryDeleteBinding.bind.
   */
  @NonNull
  public final ScreenItemHistoryDeleteBinding bottom;

  @NonNull
  public final ScreenItemHistoryHeadTitleBinding head;

  /**
   * inPast and inToday share one binding type but wrap separate views found under different ids.
   */
  @NonNull
  public final ScreenItemUnifiedBinding inPast;

  @NonNull
  public final ScreenItemUnifiedBinding inToday;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TclRefreshHeader tclRefreshHead;

  private ScreenActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenItemHistoryDeleteBinding bottom, @NonNull ScreenItemHistoryHeadTitleBinding head,
      @NonNull ScreenItemUnifiedBinding inPast, @NonNull ScreenItemUnifiedBinding inToday,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Space spaceBottom,
      @NonNull TclRefreshHeader tclRefreshHead) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.head = head;
    this.inPast = inPast;
    this.inToday = inToday;
    this.refreshLayout = refreshLayout;
    this.spaceBottom = spaceBottom;
    this.tclRefreshHead = tclRefreshHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout's own root; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.screen_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenActivityHistoryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; named in the exception when it is missing.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the missing view's id, so
    // the code after the block can report it.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches rootView's child views for the id and returns null when none
      // matches.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The included view is bound at once, before any later id is looked up.
      ScreenItemHistoryDeleteBinding bottomBinding = ScreenItemHistoryDeleteBinding.bind(bottom);

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      ScreenItemHistoryHeadTitleBinding headBinding = ScreenItemHistoryHeadTitleBinding.bind(head);

      id = R.id.in_past;
      View inPast = ViewBindings.findChildViewById(rootView, id);
      if (inPast == null) {
        break missingId;
      }
      ScreenItemUnifiedBinding inPastBinding = ScreenItemUnifiedBinding.bind(inPast);

      id = R.id.in_today;
      View inToday = ViewBindings.findChildViewById(rootView, id);
      if (inToday == null) {
        break missingId;
      }
      ScreenItemUnifiedBinding inTodayBinding = ScreenItemUnifiedBinding.bind(inToday);

      id = R.id.refresh_layout;
      // The generic result is cast to SmartRefreshLayout at this assignment; a view of another
      // class under this id throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tcl_refresh_head;
      TclRefreshHeader tclRefreshHead = ViewBindings.findChildViewById(rootView, id);
      if (tclRefreshHead == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ScreenActivityHistoryBinding((ConstraintLayout) rootView, bottomBinding,
          headBinding, inPastBinding, inTodayBinding, refreshLayout, spaceBottom, tclRefreshHead);
    }
    // Example: if in_today is missing, id equals R.id.in_today, and the message ends with its full
    // package:id/in_today style resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
