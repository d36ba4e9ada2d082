/*
 * Gives typed access to the nine named views of the nc_dialog_notification_control_help layout,
 * rooted at a ConstraintLayout. inflate inflates the layout and passes the root on to bind, and
 * bind may also be used on a root inflated elsewhere. bind finds each child by id and constructs
 * the binding only when every one exists, throwing for the first that does not.
 */
package com.ralsadex.notificationctrl.databinding;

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

import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;
import com.ralsadex.notificationctrl.R;

public final class NcDialogNotificationControlHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ncHelpClose;

  /**
   * Declared as plain View, as is ncHelpExampleSecondBg, so any view class under this id binds and
   * only the View API is exposed.
   */
  @NonNull
  public final View ncHelpExampleFirstBg;

  @NonNull
  public final SwitchButton ncHelpExampleFirstSwitch;

  @NonNull
  public final TextView ncHelpExampleFirstTxt;

  @NonNull
  public final View ncHelpExampleSecondBg;

  @NonNull
  public final TextView ncHelpTitle;

  @NonNull
  public final TextView ncHelpTxtFirst;

  @NonNull
  public final TextView ncHelpTxtSecond;

  @NonNull
  public final TextView ncHelpTxtThird;

  private NcDialogNotificationControlHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ncHelpClose, @NonNull View ncHelpExampleFirstBg,
      @NonNull SwitchButton ncHelpExampleFirstSwitch, @NonNull TextView ncHelpExampleFirstTxt,
      @NonNull View ncHelpExampleSecondBg, @NonNull TextView ncHelpTitle,
      @NonNull TextView ncHelpTxtFirst, @NonNull TextView ncHelpTxtSecond,
      @NonNull TextView ncHelpTxtThird) {
    this.rootView = rootView;
    this.ncHelpClose = ncHelpClose;
    this.ncHelpExampleFirstBg = ncHelpExampleFirstBg;
    this.ncHelpExampleFirstSwitch = ncHelpExampleFirstSwitch;
    this.ncHelpExampleFirstTxt = ncHelpExampleFirstTxt;
    this.ncHelpExampleSecondBg = ncHelpExampleSecondBg;
    this.ncHelpTitle = ncHelpTitle;
    this.ncHelpTxtFirst = ncHelpTxtFirst;
    this.ncHelpTxtSecond = ncHelpTxtSecond;
    this.ncHelpTxtThird = ncHelpTxtThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcDialogNotificationControlHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcDialogNotificationControlHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. Adding the view
    // to the parent happens afterwards by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nc_dialog_notification_control_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcDialogNotificationControlHelpBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // The lookups stop at the first absent id, so if nc_help_close and nc_help_title are both
    // missing, only nc_help_close is reported.
    missingId: {
      id = R.id.nc_help_close;
      ImageView ncHelpClose = ViewBindings.findChildViewById(rootView, id);
      if (ncHelpClose == null) {
        break missingId;
      }

      id = R.id.nc_help_example_first_bg;
      View ncHelpExampleFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (ncHelpExampleFirstBg == null) {
        break missingId;
      }

      id = R.id.nc_help_example_first_switch;
      // This id must hold a libbaseui SwitchButton; a view of any other class makes this
      // assignment throw ClassCastException.
      SwitchButton ncHelpExampleFirstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ncHelpExampleFirstSwitch == null) {
        break missingId;
      }

      id = R.id.nc_help_example_first_txt;
      TextView ncHelpExampleFirstTxt = ViewBindings.findChildViewById(rootView, id);
      if (ncHelpExampleFirstTxt == null) {
        break missingId;
      }

      id = R.id.nc_help_example_second_bg;
      View ncHelpExampleSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (ncHelpExampleSecondBg == null) {
        break missingId;
      }

      id = R.id.nc_help_title;
      TextView ncHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (ncHelpTitle == null) {
        break missingId;
      }

      id = R.id.nc_help_txt_first;
      TextView ncHelpTxtFirst = ViewBindings.findChildViewById(rootView, id);
      if (ncHelpTxtFirst == null) {
        break missingId;
      }

      id = R.id.nc_help_txt_second;
      TextView ncHelpTxtSecond = ViewBindings.findChildViewById(rootView, id);
      if (ncHelpTxtSecond == null) {
        break missingId;
      }

      id = R.id.nc_help_txt_third;
      TextView ncHelpTxtThird = ViewBindings.findChildViewById(rootView, id);
      if (ncHelpTxtThird == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type fails with ClassCastException rather
      // than the missing-view error.
      return new NcDialogNotificationControlHelpBinding((ConstraintLayout) rootView, ncHelpClose,
          ncHelpExampleFirstBg, ncHelpExampleFirstSwitch, ncHelpExampleFirstTxt,
          ncHelpExampleSecondBg, ncHelpTitle, ncHelpTxtFirst, ncHelpTxtSecond, ncHelpTxtThird);
    }
    // getResourceName gives the package:id/entry form, so the message names the view by its layout
    // id, for example ending in id/nc_help_txt_third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
