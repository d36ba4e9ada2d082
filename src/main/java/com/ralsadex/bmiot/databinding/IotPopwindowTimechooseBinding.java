/*
 * Holds direct references to the views of the iot_popwindow_timechoose layout: two LinearLayouts,
 * four NumberPickerView instances, a RelativeLayout and three TextViews. It uses view binding, not
 * data binding, so there are no variables, dirty flags or rebind pass. inflate builds the
 * hierarchy, and bind looks up every required child once and passes them to the private
 * constructor. A failed lookup aborts bind with an exception naming the missing id, so a returned
 * binding has all ten fields non-null.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.xmpph5.widget.NumberPickerView;

public final class IotPopwindowTimechooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChoosetimeLeft;

  @NonNull
  public final LinearLayout llChoosetimeRight;

  @NonNull
  public final NumberPickerView numberPickerLeft0;

  @NonNull
  public final NumberPickerView numberPickerLeft1;

  @NonNull
  public final NumberPickerView numberPickerRight0;

  @NonNull
  public final NumberPickerView numberPickerRight1;

  @NonNull
  public final RelativeLayout rlChoosetimeYes;

  @NonNull
  public final TextView tabLeft;

  @NonNull
  public final TextView tabRight;

  @NonNull
  public final TextView tvChoosetimeCancel;

  private IotPopwindowTimechooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoosetimeLeft, @NonNull LinearLayout llChoosetimeRight,
      @NonNull NumberPickerView numberPickerLeft0, @NonNull NumberPickerView numberPickerLeft1,
      @NonNull NumberPickerView numberPickerRight0, @NonNull NumberPickerView numberPickerRight1,
      @NonNull RelativeLayout rlChoosetimeYes, @NonNull TextView tabLeft,
      @NonNull TextView tabRight, @NonNull TextView tvChoosetimeCancel) {
    this.rootView = rootView;
    this.llChoosetimeLeft = llChoosetimeLeft;
    this.llChoosetimeRight = llChoosetimeRight;
    this.numberPickerLeft0 = numberPickerLeft0;
    this.numberPickerLeft1 = numberPickerLeft1;
    this.numberPickerRight0 = numberPickerRight0;
    this.numberPickerRight1 = numberPickerRight1;
    this.rlChoosetimeYes = rlChoosetimeYes;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
    this.tvChoosetimeCancel = tvChoosetimeCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotPopwindowTimechooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotPopwindowTimechooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attachToRoot stays
    // false. Attaching is done separately below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.iot_popwindow_timechoose, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotPopwindowTimechooseBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so when a break leaves the block, id still names
    // the view that was not found.
    int id;
    // Labeled block: any missing view jumps past the return to the error path. Reaching the return
    // means all ten views were found.
    missingId: {
      id = R.id.ll_choosetime_left;
      // ViewBindings.findChildViewById searches below rootView; a null result means the layout
      // lacks this id.
      LinearLayout llChoosetimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (llChoosetimeLeft == null) {
        break missingId;
      }

      id = R.id.ll_choosetime_right;
      LinearLayout llChoosetimeRight = ViewBindings.findChildViewById(rootView, id);
      if (llChoosetimeRight == null) {
        break missingId;
      }

      id = R.id.number_picker_left_0;
      NumberPickerView numberPickerLeft0 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerLeft0 == null) {
        break missingId;
      }

      id = R.id.number_picker_left_1;
      NumberPickerView numberPickerLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerLeft1 == null) {
        break missingId;
      }

      id = R.id.number_picker_right_0;
      NumberPickerView numberPickerRight0 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerRight0 == null) {
        break missingId;
      }

      id = R.id.number_picker_right_1;
      NumberPickerView numberPickerRight1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerRight1 == null) {
        break missingId;
      }

      id = R.id.rl_choosetime_yes;
      RelativeLayout rlChoosetimeYes = ViewBindings.findChildViewById(rootView, id);
      if (rlChoosetimeYes == null) {
        break missingId;
      }

      id = R.id.tab_left;
      TextView tabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tabLeft == null) {
        break missingId;
      }

      id = R.id.tab_right;
      TextView tabRight = ViewBindings.findChildViewById(rootView, id);
      if (tabRight == null) {
        break missingId;
      }

      id = R.id.tv_choosetime_cancel;
      TextView tvChoosetimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosetimeCancel == null) {
        break missingId;
      }

      return new IotPopwindowTimechooseBinding((LinearLayout) rootView, llChoosetimeLeft,
          llChoosetimeRight, numberPickerLeft0, numberPickerLeft1, numberPickerRight0,
          numberPickerRight1, rlChoosetimeYes, tabLeft, tabRight, tvChoosetimeCancel);
    }
    // For example, if tab_left were absent, the first seven lookups succeed, id holds
    // R.id.tab_left, and getResourceName turns it into a name of the form package:id/tab_left for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
