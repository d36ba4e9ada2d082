/*
 * Wraps the views of the bmreact_setting_view layout. inflate parses the layout and can attach it
 * to a parent; bind then looks up 27 child views by id in a fixed order, and the first one it
 * cannot find becomes the exception message. The layout's root must be a LinearLayout. It is held
 * twice, as the private root that getRoot returns and as the public settingRootView. The public
 * rootView field is a different view: a descendant found through the root_view id.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmreact.R;

public final class BmreactSettingViewBinding implements ViewBinding {
  /**
   * The same object as settingRootView; both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView deleteText;

  /**
   * Declared as a plain View, so any view class under first_split is accepted. The typed fields
   * instead throw ClassCastException in bind when the view found under their id is of another
   * class.
   */
  @NonNull
  public final View firstSplit;

  @NonNull
  public final View forthSplit;

  @NonNull
  public final ImageView ivVersionArrow;

  @NonNull
  public final ImageView moreInfoArrow;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final ImageView roomArrow;

  /**
   * Not the layout's root despite its name: it is the descendant carrying the root_view id. Code
   * that needs the root should use getRoot or settingRootView.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View secondSplit;

  @NonNull
  public final RelativeLayout settingDeleteBg;

  @NonNull
  public final RelativeLayout settingDeviceNameBg;

  @NonNull
  public final TextView settingDeviceNameTxt;

  @NonNull
  public final RelativeLayout settingDeviceShareBg;

  @NonNull
  public final RelativeLayout settingDeviceVersionBg;

  @NonNull
  public final TextView settingDeviceVersionDes;

  @NonNull
  public final ImageView settingDeviceVersionRedDot;

  @NonNull
  public final TextView settingDeviceVersionTxt;

  @NonNull
  public final TextView settingDeviceVersionValue;

  @NonNull
  public final RelativeLayout settingMoreInfoBg;

  @NonNull
  public final TextView settingMoreWarranty;

  @NonNull
  public final RelativeLayout settingRoomNameBg;

  @NonNull
  public final TextView settingRoomNameTxt;

  /**
   * Taken straight from the root by a cast, with no id lookup, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final LinearLayout settingRootView;

  @NonNull
  public final TextView settingTitleTxt;

  @NonNull
  public final ImageView shareArrow;

  @NonNull
  public final View thirdSplit;

  @NonNull
  public final View warrantySplit;

  @NonNull
  public final ConstraintLayout warrantyView;

  /**
   * Parameter order must match both the field list and the argument list in bind. Several
   * neighbours share a type (View, ImageView, TextView, RelativeLayout), so a swap would still
   * compile but wire the wrong view to a field.
   */
  private BmreactSettingViewBinding(@NonNull LinearLayout root, @NonNull TextView deleteText,
      @NonNull View firstSplit, @NonNull View forthSplit, @NonNull ImageView ivVersionArrow,
      @NonNull ImageView moreInfoArrow, @NonNull ImageView nameArrow, @NonNull ImageView roomArrow,
      @NonNull LinearLayout rootView, @NonNull View secondSplit,
      @NonNull RelativeLayout settingDeleteBg, @NonNull RelativeLayout settingDeviceNameBg,
      @NonNull TextView settingDeviceNameTxt, @NonNull RelativeLayout settingDeviceShareBg,
      @NonNull RelativeLayout settingDeviceVersionBg, @NonNull TextView settingDeviceVersionDes,
      @NonNull ImageView settingDeviceVersionRedDot, @NonNull TextView settingDeviceVersionTxt,
      @NonNull TextView settingDeviceVersionValue, @NonNull RelativeLayout settingMoreInfoBg,
      @NonNull TextView settingMoreWarranty, @NonNull RelativeLayout settingRoomNameBg,
      @NonNull TextView settingRoomNameTxt, @NonNull LinearLayout settingRootView,
      @NonNull TextView settingTitleTxt, @NonNull ImageView shareArrow, @NonNull View thirdSplit,
      @NonNull View warrantySplit, @NonNull ConstraintLayout warrantyView) {
    this.root = root;
    this.deleteText = deleteText;
    this.firstSplit = firstSplit;
    this.forthSplit = forthSplit;
    this.ivVersionArrow = ivVersionArrow;
    this.moreInfoArrow = moreInfoArrow;
    this.nameArrow = nameArrow;
    this.roomArrow = roomArrow;
    this.rootView = rootView;
    this.secondSplit = secondSplit;
    this.settingDeleteBg = settingDeleteBg;
    this.settingDeviceNameBg = settingDeviceNameBg;
    this.settingDeviceNameTxt = settingDeviceNameTxt;
    this.settingDeviceShareBg = settingDeviceShareBg;
    this.settingDeviceVersionBg = settingDeviceVersionBg;
    this.settingDeviceVersionDes = settingDeviceVersionDes;
    this.settingDeviceVersionRedDot = settingDeviceVersionRedDot;
    this.settingDeviceVersionTxt = settingDeviceVersionTxt;
    this.settingDeviceVersionValue = settingDeviceVersionValue;
    this.settingMoreInfoBg = settingMoreInfoBg;
    this.settingMoreWarranty = settingMoreWarranty;
    this.settingRoomNameBg = settingRoomNameBg;
    this.settingRoomNameTxt = settingRoomNameTxt;
    this.settingRootView = settingRootView;
    this.settingTitleTxt = settingTitleTxt;
    this.shareArrow = shareArrow;
    this.thirdSplit = thirdSplit;
    this.warrantySplit = warrantySplit;
    this.warrantyView = warrantyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BmreactSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmreactSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's LinearLayout root rather than
    // the parent. When attaching is asked for, it is done by hand below, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.bmreact_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static BmreactSettingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Every step writes its id before searching, so breaking out leaves id pointing at the first
    // view not found. Later views in the order are not checked at all, which means only one
    // missing id is reported per failure even if several are absent.
    missingId: {
      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.first_split;
      View firstSplit = ViewBindings.findChildViewById(rootView, id);
      if (firstSplit == null) {
        break missingId;
      }

      id = R.id.forth_split;
      View forthSplit = ViewBindings.findChildViewById(rootView, id);
      if (forthSplit == null) {
        break missingId;
      }

      id = R.id.iv_version_arrow;
      ImageView ivVersionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionArrow == null) {
        break missingId;
      }

      id = R.id.more_info_arrow;
      ImageView moreInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoArrow == null) {
        break missingId;
      }

      id = R.id.name_arrow;
      ImageView nameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.room_arrow;
      ImageView roomArrow = ViewBindings.findChildViewById(rootView, id);
      if (roomArrow == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local from shadowing the rootView parameter that every
      // lookup searches.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.second_split;
      View secondSplit = ViewBindings.findChildViewById(rootView, id);
      if (secondSplit == null) {
        break missingId;
      }

      id = R.id.setting_delete_bg;
      RelativeLayout settingDeleteBg = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteBg == null) {
        break missingId;
      }

      id = R.id.setting_device_name_bg;
      RelativeLayout settingDeviceNameBg = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceNameBg == null) {
        break missingId;
      }

      id = R.id.setting_device_name_txt;
      TextView settingDeviceNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceNameTxt == null) {
        break missingId;
      }

      id = R.id.setting_device_share_bg;
      RelativeLayout settingDeviceShareBg = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceShareBg == null) {
        break missingId;
      }

      id = R.id.setting_device_version_bg;
      RelativeLayout settingDeviceVersionBg = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceVersionBg == null) {
        break missingId;
      }

      id = R.id.setting_device_version_des;
      TextView settingDeviceVersionDes = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceVersionDes == null) {
        break missingId;
      }

      id = R.id.setting_device_version_red_dot;
      ImageView settingDeviceVersionRedDot = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceVersionRedDot == null) {
        break missingId;
      }

      id = R.id.setting_device_version_txt;
      TextView settingDeviceVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceVersionTxt == null) {
        break missingId;
      }

      id = R.id.setting_device_version_value;
      TextView settingDeviceVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceVersionValue == null) {
        break missingId;
      }

      id = R.id.setting_more_info_bg;
      RelativeLayout settingMoreInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (settingMoreInfoBg == null) {
        break missingId;
      }

      id = R.id.setting_more_warranty;
      TextView settingMoreWarranty = ViewBindings.findChildViewById(rootView, id);
      if (settingMoreWarranty == null) {
        break missingId;
      }

      id = R.id.setting_room_name_bg;
      RelativeLayout settingRoomNameBg = ViewBindings.findChildViewById(rootView, id);
      if (settingRoomNameBg == null) {
        break missingId;
      }

      id = R.id.setting_room_name_txt;
      TextView settingRoomNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingRoomNameTxt == null) {
        break missingId;
      }

      // The layout's root is this view, so it is taken by cast rather than searched for. A root
      // that is not a LinearLayout throws ClassCastException at this point, after 22 lookups have
      // passed and before settingTitleTxt is checked.
      LinearLayout settingRootView = (LinearLayout) rootView;

      id = R.id.setting_title_txt;
      TextView settingTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTxt == null) {
        break missingId;
      }

      id = R.id.share_arrow;
      ImageView shareArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareArrow == null) {
        break missingId;
      }

      id = R.id.third_split;
      View thirdSplit = ViewBindings.findChildViewById(rootView, id);
      if (thirdSplit == null) {
        break missingId;
      }

      id = R.id.warranty_split;
      View warrantySplit = ViewBindings.findChildViewById(rootView, id);
      if (warrantySplit == null) {
        break missingId;
      }

      id = R.id.warranty_view;
      // Declared as ConstraintLayout, so a view of another class under warranty_view fails the
      // assignment with ClassCastException rather than being reported as missing.
      ConstraintLayout warrantyView = ViewBindings.findChildViewById(rootView, id);
      if (warrantyView == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast root is passed first as root and again
      // as settingRootView, while rootView_ fills the public rootView field.
      return new BmreactSettingViewBinding((LinearLayout) rootView, deleteText, firstSplit,
          forthSplit, ivVersionArrow, moreInfoArrow, nameArrow, roomArrow, rootView_, secondSplit,
          settingDeleteBg, settingDeviceNameBg, settingDeviceNameTxt, settingDeviceShareBg,
          settingDeviceVersionBg, settingDeviceVersionDes, settingDeviceVersionRedDot,
          settingDeviceVersionTxt, settingDeviceVersionValue, settingMoreInfoBg, settingMoreWarranty,
          settingRoomNameBg, settingRoomNameTxt, settingRootView, settingTitleTxt, shareArrow,
          thirdSplit, warrantySplit, warrantyView);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
