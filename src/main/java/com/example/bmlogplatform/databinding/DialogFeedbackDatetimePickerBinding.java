/*
 * Holds typed references to the views of the dialog_feedback_datetime_picker layout, so callers
 * reach the cancel and confirm buttons, the date and time tabs, both wheel pickers, the
 * height-capped picker container and the date-time text without repeated lookups. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each child by id and
 * fails at once if one is absent; it can also be called directly on a view inflated elsewhere. The
 * root must be a CustomShadowLayout, because bind casts it and also stores that same object as
 * cslOnlineService.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;
import com.ralsadex.bmdialog.dialog.wheelpickerview.DatePickerSelectView;
import com.ralsadex.bmdialog.dialog.wheelpickerview.TimePickerSelectedView;
import com.ralsadex.bmdialog.view.MaxHeightView;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class DialogFeedbackDatetimePickerBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CustomShadowLayout cslOnlineService;

  @NonNull
  public final DatePickerSelectView datePickerView;

  @NonNull
  public final MaxHeightView pickerMaxHeightContainer;

  @NonNull
  public final TextView tabDate;

  @NonNull
  public final TextView tabTime;

  @NonNull
  public final TimePickerSelectedView timePickerView;

  @NonNull
  public final TextView tvDatetimeDisplay;

  /**
   * Private, so instances come only from bind, which has already found every child; none of the
   * public fields can therefore be null.
   */
  private DialogFeedbackDatetimePickerBinding(@NonNull CustomShadowLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull CustomShadowLayout cslOnlineService, @NonNull DatePickerSelectView datePickerView,
      @NonNull MaxHeightView pickerMaxHeightContainer, @NonNull TextView tabDate,
      @NonNull TextView tabTime, @NonNull TimePickerSelectedView timePickerView,
      @NonNull TextView tvDatetimeDisplay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cslOnlineService = cslOnlineService;
    this.datePickerView = datePickerView;
    this.pickerMaxHeightContainer = pickerMaxHeightContainer;
    this.tabDate = tabDate;
    this.tabTime = tabTime;
    this.timePickerView = timePickerView;
    this.tvDatetimeDisplay = tvDatetimeDisplay;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackDatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so bind receives
    // the layout root rather than the parent; passing the parent still lets the root's layout
    // params be built for it.
    View root = inflater.inflate(R.layout.dialog_feedback_datetime_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackDatetimePickerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before testing the result, so when a break leaves this labelled
    // block, id names the view that was not found. Lookups run in this fixed order, so if several
    // views are missing only the first one is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup is made for cslOnlineService: it is the root view itself. A root of another type
      // fails here with a ClassCastException instead of the missing-view error.
      CustomShadowLayout csl_online_service = (CustomShadowLayout) rootView;

      id = R.id.date_picker_view;
      DatePickerSelectView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.picker_max_height_container;
      MaxHeightView pickerMaxHeightContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerMaxHeightContainer == null) {
        break missingId;
      }

      id = R.id.tab_date;
      TextView tabDate = ViewBindings.findChildViewById(rootView, id);
      if (tabDate == null) {
        break missingId;
      }

      id = R.id.tab_time;
      TextView tabTime = ViewBindings.findChildViewById(rootView, id);
      if (tabTime == null) {
        break missingId;
      }

      id = R.id.time_picker_view;
      TimePickerSelectedView timePickerView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      id = R.id.tv_datetime_display;
      TextView tvDatetimeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetimeDisplay == null) {
        break missingId;
      }

      return new DialogFeedbackDatetimePickerBinding((CustomShadowLayout) rootView, btnCancel,
          btnConfirm, csl_online_service, datePickerView, pickerMaxHeightContainer, tabDate, tabTime,
          timePickerView, tvDatetimeDisplay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
