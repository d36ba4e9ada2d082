/*
 * Wraps one inflated instance of the fragment_my_feedback_home layout: a ConstraintLayout root
 * plus twenty-two child views exposed as final fields, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind resolves every child by ID before the private
 * constructor runs, so a binding exists only when all twenty-two children were found. After
 * construction nothing changes: each field keeps pointing at the same view for the binding's life,
 * and the class holds no other state. No adapter, listener or text is set here; that is left to
 * whoever holds the binding.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class FragmentMyFeedbackHomeBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomShadowLayout cslFamilyDevice;

  @NonNull
  public final CustomShadowLayout cslFeedbackCategory;

  @NonNull
  public final CustomShadowLayout cslOnlineService;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeviceEmpty;

  @NonNull
  public final ImageView ivHomeSelector;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final LinearLayout layoutDeviceEmpty;

  @NonNull
  public final FrameLayout layoutTitle;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is attached by this
   * class.
   */
  @NonNull
  public final RecyclerView rvDeviceSuggestion;

  @NonNull
  public final RecyclerView rvSoftwareCategory;

  @NonNull
  public final TextView tvCollapseAll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDeviceEmpty;

  @NonNull
  public final TextView tvExpandAll;

  @NonNull
  public final TextView tvFeedbackCategory;

  @NonNull
  public final TextView tvHomeSelector;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View vExpandAllLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself does no checks and only stores the references.
   */
  private FragmentMyFeedbackHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomShadowLayout cslFamilyDevice, @NonNull CustomShadowLayout cslFeedbackCategory,
      @NonNull CustomShadowLayout cslOnlineService, @NonNull Guideline guidelineHorizontalCenter,
      @NonNull ImageView ivBack, @NonNull ImageView ivDeviceEmpty,
      @NonNull ImageView ivHomeSelector, @NonNull ImageView ivRedIcon,
      @NonNull ImageView ivWelcome, @NonNull LinearLayout layoutDeviceEmpty,
      @NonNull FrameLayout layoutTitle, @NonNull RecyclerView rvDeviceSuggestion,
      @NonNull RecyclerView rvSoftwareCategory, @NonNull TextView tvCollapseAll,
      @NonNull TextView tvDesc, @NonNull TextView tvDeviceEmpty, @NonNull TextView tvExpandAll,
      @NonNull TextView tvFeedbackCategory, @NonNull TextView tvHomeSelector,
      @NonNull TextView tvTitleRight, @NonNull TextView tvWelcome, @NonNull View vExpandAllLine) {
    this.rootView = rootView;
    this.cslFamilyDevice = cslFamilyDevice;
    this.cslFeedbackCategory = cslFeedbackCategory;
    this.cslOnlineService = cslOnlineService;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.ivBack = ivBack;
    this.ivDeviceEmpty = ivDeviceEmpty;
    this.ivHomeSelector = ivHomeSelector;
    this.ivRedIcon = ivRedIcon;
    this.ivWelcome = ivWelcome;
    this.layoutDeviceEmpty = layoutDeviceEmpty;
    this.layoutTitle = layoutTitle;
    this.rvDeviceSuggestion = rvDeviceSuggestion;
    this.rvSoftwareCategory = rvSoftwareCategory;
    this.tvCollapseAll = tvCollapseAll;
    this.tvDesc = tvDesc;
    this.tvDeviceEmpty = tvDeviceEmpty;
    this.tvExpandAll = tvExpandAll;
    this.tvFeedbackCategory = tvFeedbackCategory;
    this.tvHomeSelector = tvHomeSelector;
    this.tvTitleRight = tvTitleRight;
    this.tvWelcome = tvWelcome;
    this.vExpandAllLine = vExpandAllLine;
  }

  /**
   * Returns the top-level view of the layout, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is returned unattached.
   */
  @NonNull
  public static FragmentMyFeedbackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFeedbackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, even when attachToParent is true, so the call returns
    // the layout's own root rather than the parent; a non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.fragment_my_feedback_home, parent, false);
    if (attachToParent) {
      // Attachment is done here instead, after inflation, so parent must be non-null whenever
      // attachToParent is true; otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; its root must be a ConstraintLayout, and
   * that cast is checked only after all twenty-two lookups have succeeded.
   */
  @NonNull
  public static FragmentMyFeedbackHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id on exactly the child that was not found; for example, with both csl_family_device and
    // tv_welcome absent, id stops at csl_family_device.
    missingId: {
      id = R.id.csl_family_device;
      // findChildViewById searches the views under rootView and returns null instead of throwing
      // when none has the ID; assigning its generic result to a typed local means a view of
      // another class under this ID fails with ClassCastException here.
      CustomShadowLayout cslFamilyDevice = ViewBindings.findChildViewById(rootView, id);
      if (cslFamilyDevice == null) {
        break missingId;
      }

      id = R.id.csl_feedback_category;
      CustomShadowLayout cslFeedbackCategory = ViewBindings.findChildViewById(rootView, id);
      if (cslFeedbackCategory == null) {
        break missingId;
      }

      id = R.id.csl_online_service;
      CustomShadowLayout cslOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (cslOnlineService == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_center;
      Guideline guidelineHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_device_empty;
      ImageView ivDeviceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceEmpty == null) {
        break missingId;
      }

      id = R.id.iv_home_selector;
      ImageView ivHomeSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSelector == null) {
        break missingId;
      }

      id = R.id.iv_red_icon;
      ImageView ivRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedIcon == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.layout_device_empty;
      LinearLayout layoutDeviceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceEmpty == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_device_suggestion;
      RecyclerView rvDeviceSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceSuggestion == null) {
        break missingId;
      }

      id = R.id.rv_software_category;
      RecyclerView rvSoftwareCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSoftwareCategory == null) {
        break missingId;
      }

      id = R.id.tv_collapse_all;
      TextView tvCollapseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseAll == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_empty;
      TextView tvDeviceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceEmpty == null) {
        break missingId;
      }

      id = R.id.tv_expand_all;
      TextView tvExpandAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandAll == null) {
        break missingId;
      }

      id = R.id.tv_feedback_category;
      TextView tvFeedbackCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCategory == null) {
        break missingId;
      }

      id = R.id.tv_home_selector;
      TextView tvHomeSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSelector == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.v_expand_all_line;
      View vExpandAllLine = ViewBindings.findChildViewById(rootView, id);
      if (vExpandAllLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; a root of the wrong type fails at this
      // cast with ClassCastException rather than being reported by ID.
      return new FragmentMyFeedbackHomeBinding((ConstraintLayout) rootView, cslFamilyDevice,
          cslFeedbackCategory, cslOnlineService, guidelineHorizontalCenter, ivBack, ivDeviceEmpty,
          ivHomeSelector, ivRedIcon, ivWelcome, layoutDeviceEmpty, layoutTitle, rvDeviceSuggestion,
          rvSoftwareCategory, tvCollapseAll, tvDesc, tvDeviceEmpty, tvExpandAll, tvFeedbackCategory,
          tvHomeSelector, tvTitleRight, tvWelcome, vExpandAllLine);
    }
    // Reached only through a break, so id is set; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws; it never returns a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
