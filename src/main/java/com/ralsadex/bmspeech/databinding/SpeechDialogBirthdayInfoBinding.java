/*
 * Binds the speech_dialog_birthday_info layout: a ConstraintLayout root, three WheelView pickers,
 * a close image, a title, a plain view_layer View, and an included two-button row. The button row
 * is wrapped in a CommDialogDoubleButtonHorBinding rather than kept as a View. inflate creates the
 * tree and calls bind. bind checks the ids in a fixed order and throws on the first one missing,
 * so every field of a returned instance is set.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding;
import com.ralsadex.bmspeech.R;
import com.ralsadex.libbaseui.view.picker.view.WheelView;

public final class SpeechDialogBirthdayInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its buttons are reached through that binding's own
   * fields.
   */
  @NonNull
  public final CommDialogDoubleButtonHorBinding includeHorizontalOption;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLayer;

  @NonNull
  public final WheelView wheelCalendar;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  private SpeechDialogBirthdayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommDialogDoubleButtonHorBinding includeHorizontalOption,
      @NonNull ImageView ivClose, @NonNull TextView title, @NonNull View viewLayer,
      @NonNull WheelView wheelCalendar, @NonNull WheelView wheelDay,
      @NonNull WheelView wheelMonth) {
    this.rootView = rootView;
    this.includeHorizontalOption = includeHorizontalOption;
    this.ivClose = ivClose;
    this.title = title;
    this.viewLayer = viewLayer;
    this.wheelCalendar = wheelCalendar;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechDialogBirthdayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechDialogBirthdayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.speech_dialog_birthday_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechDialogBirthdayInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_horizontal_option;
      View includeHorizontalOption = ViewBindings.findChildViewById(rootView, id);
      if (includeHorizontalOption == null) {
        break missingId;
      }
      // The nested bind runs before iv_close and the later ids are checked, so any exception it
      // raises comes before a missing view later in this list is reported.
      CommDialogDoubleButtonHorBinding binding_includeHorizontalOption = CommDialogDoubleButtonHorBinding.bind(includeHorizontalOption);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_layer;
      // Held as a plain View, so no widget-specific type is assumed for view_layer.
      View viewLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewLayer == null) {
        break missingId;
      }

      id = R.id.wheel_calendar;
      WheelView wheelCalendar = ViewBindings.findChildViewById(rootView, id);
      if (wheelCalendar == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new SpeechDialogBirthdayInfoBinding((ConstraintLayout) rootView,
          binding_includeHorizontalOption, ivClose, title, viewLayer, wheelCalendar, wheelDay,
          wheelMonth);
    }
    // The wheels are checked in the order wheel_calendar, wheel_day, wheel_month; if wheel_day and
    // wheel_month are both absent, only wheel_day is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
