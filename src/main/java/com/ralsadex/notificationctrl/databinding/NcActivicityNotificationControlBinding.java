/*
 * Gives typed access to the sixteen named views of the nc_activicity_notification_control layout,
 * under a ConstraintLayout root. inflate inflates that layout and hands its root to bind, and bind
 * can also be called directly on a root inflated elsewhere. bind resolves the children by id one
 * after another and builds the binding only once all of them are found; the first absent id ends
 * the search with an exception that names it. Fields are final and assigned only in the private
 * constructor, so a binding's view references never change after it is created.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;
import com.ralsadex.notificationctrl.R;

public final class NcActivicityNotificationControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, a helper rather than a drawn view, and a visibility change
   * on it applies to the views it references. ncEmptyGroup and ncNoticeGroup work the same way.
   */
  @NonNull
  public final Group ncDeviceGroup;

  @NonNull
  public final RecyclerView ncDeviceList;

  @NonNull
  public final TextView ncDeviceTitle;

  @NonNull
  public final Group ncEmptyGroup;

  @NonNull
  public final ImageView ncEmptyImg;

  @NonNull
  public final TextView ncEmptyTxt;

  /**
   * Typed as plain View, like ncNoticeArrow, ncNoticeBg and ncNoticeIcon. Any view class under
   * this id binds, and only the View API is available on it without a cast.
   */
  @NonNull
  public final View ncGlobalBg;

  @NonNull
  public final TextView ncGlobalName;

  @NonNull
  public final SwitchButton ncGlobalSwitch;

  @NonNull
  public final TextView ncGlobalTitle;

  @NonNull
  public final View ncNoticeArrow;

  @NonNull
  public final View ncNoticeBg;

  @NonNull
  public final TextView ncNoticeGo;

  @NonNull
  public final Group ncNoticeGroup;

  @NonNull
  public final View ncNoticeIcon;

  @NonNull
  public final TextView ncNoticeTxt;

  private NcActivicityNotificationControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group ncDeviceGroup, @NonNull RecyclerView ncDeviceList,
      @NonNull TextView ncDeviceTitle, @NonNull Group ncEmptyGroup, @NonNull ImageView ncEmptyImg,
      @NonNull TextView ncEmptyTxt, @NonNull View ncGlobalBg, @NonNull TextView ncGlobalName,
      @NonNull SwitchButton ncGlobalSwitch, @NonNull TextView ncGlobalTitle,
      @NonNull View ncNoticeArrow, @NonNull View ncNoticeBg, @NonNull TextView ncNoticeGo,
      @NonNull Group ncNoticeGroup, @NonNull View ncNoticeIcon, @NonNull TextView ncNoticeTxt) {
    this.rootView = rootView;
    this.ncDeviceGroup = ncDeviceGroup;
    this.ncDeviceList = ncDeviceList;
    this.ncDeviceTitle = ncDeviceTitle;
    this.ncEmptyGroup = ncEmptyGroup;
    this.ncEmptyImg = ncEmptyImg;
    this.ncEmptyTxt = ncEmptyTxt;
    this.ncGlobalBg = ncGlobalBg;
    this.ncGlobalName = ncGlobalName;
    this.ncGlobalSwitch = ncGlobalSwitch;
    this.ncGlobalTitle = ncGlobalTitle;
    this.ncNoticeArrow = ncNoticeArrow;
    this.ncNoticeBg = ncNoticeBg;
    this.ncNoticeGo = ncNoticeGo;
    this.ncNoticeGroup = ncNoticeGroup;
    this.ncNoticeIcon = ncNoticeIcon;
    this.ncNoticeTxt = ncNoticeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcActivicityNotificationControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcActivicityNotificationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout's own root, which bind
    // needs, rather than the parent. A non-null parent only lends its layout params. The manual
    // addView below dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nc_activicity_notification_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcActivicityNotificationControlBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // All sixteen lookups run in field order. When several views are absent, only the earliest in
    // that order is reported, so a missing nc_device_group hides any later gap.
    missingId: {
      id = R.id.nc_device_group;
      Group ncDeviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (ncDeviceGroup == null) {
        break missingId;
      }

      id = R.id.nc_device_list;
      RecyclerView ncDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (ncDeviceList == null) {
        break missingId;
      }

      id = R.id.nc_device_title;
      TextView ncDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ncDeviceTitle == null) {
        break missingId;
      }

      id = R.id.nc_empty_group;
      Group ncEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (ncEmptyGroup == null) {
        break missingId;
      }

      id = R.id.nc_empty_img;
      ImageView ncEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ncEmptyImg == null) {
        break missingId;
      }

      id = R.id.nc_empty_txt;
      TextView ncEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ncEmptyTxt == null) {
        break missingId;
      }

      id = R.id.nc_global_bg;
      View ncGlobalBg = ViewBindings.findChildViewById(rootView, id);
      if (ncGlobalBg == null) {
        break missingId;
      }

      id = R.id.nc_global_name;
      TextView ncGlobalName = ViewBindings.findChildViewById(rootView, id);
      if (ncGlobalName == null) {
        break missingId;
      }

      id = R.id.nc_global_switch;
      // SwitchButton comes from the libbaseui module. A view of any other class under this id
      // makes this assignment throw ClassCastException.
      SwitchButton ncGlobalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ncGlobalSwitch == null) {
        break missingId;
      }

      id = R.id.nc_global_title;
      TextView ncGlobalTitle = ViewBindings.findChildViewById(rootView, id);
      if (ncGlobalTitle == null) {
        break missingId;
      }

      id = R.id.nc_notice_arrow;
      View ncNoticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ncNoticeArrow == null) {
        break missingId;
      }

      id = R.id.nc_notice_bg;
      View ncNoticeBg = ViewBindings.findChildViewById(rootView, id);
      if (ncNoticeBg == null) {
        break missingId;
      }

      id = R.id.nc_notice_go;
      TextView ncNoticeGo = ViewBindings.findChildViewById(rootView, id);
      if (ncNoticeGo == null) {
        break missingId;
      }

      id = R.id.nc_notice_group;
      Group ncNoticeGroup = ViewBindings.findChildViewById(rootView, id);
      if (ncNoticeGroup == null) {
        break missingId;
      }

      id = R.id.nc_notice_icon;
      View ncNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ncNoticeIcon == null) {
        break missingId;
      }

      id = R.id.nc_notice_txt;
      TextView ncNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ncNoticeTxt == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child was found.
      return new NcActivicityNotificationControlBinding((ConstraintLayout) rootView, ncDeviceGroup,
          ncDeviceList, ncDeviceTitle, ncEmptyGroup, ncEmptyImg, ncEmptyTxt, ncGlobalBg,
          ncGlobalName, ncGlobalSwitch, ncGlobalTitle, ncNoticeArrow, ncNoticeBg, ncNoticeGo,
          ncNoticeGroup, ncNoticeIcon, ncNoticeTxt);
    }
    // For a missing nc_notice_txt, the message ends in id/nc_notice_txt, which is the entry part
    // of the package:id/entry name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
