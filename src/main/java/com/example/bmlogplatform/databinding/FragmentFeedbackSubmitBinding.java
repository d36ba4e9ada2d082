/*
 * Declares the typed fields and static factories for the fragment_feedback_submit layout. Each
 * field is public, final and set once by the protected constructor, which takes the views in one
 * fixed order; FragmentFeedbackSubmitBindingImpl supplies them from the array that mapBindings
 * fills. The factory overloads that take no component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads call into ViewDataBinding with the
 * layout id. Two fields hold bindings of included layouts rather than views.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmlogplatform.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

/**
 * Abstract because instances come from ViewDataBinding resolving the layout id to a concrete
 * class; the implementation in this document passes every field through the constructor.
 */
public abstract class FragmentFeedbackSubmitBinding extends ViewDataBinding {
  /**
   * Filled from slot 49, the view with id btn_submit. It is typed as TextView, so if the layout
   * element is not a TextView, the cast in the implementation constructor throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * Filled from slot 54, btn_submit_success_back, which is the highest slot mapped by id.
   */
  @NonNull
  public final TextView btnSubmitSuccessBack;

  @NonNull
  public final TextView chipAddDevice;

  /**
   * Slot 13 is a LinearLayout, while chip_add_device, chip_offline and chip_other in slots 14 to
   * 16 are TextViews.
   */
  @NonNull
  public final LinearLayout chipGroupScenario;

  @NonNull
  public final TextView chipOffline;

  @NonNull
  public final TextView chipOther;

  /**
   * CustomShadowLayout comes from the com.ralsadex.libbaseui library; the field is filled from
   * slot 11.
   */
  @NonNull
  public final CustomShadowLayout cslDeviceInfo;

  /**
   * The five EditText fields come from slots 44, 30, 31, 37 and 41; reading their text is left to
   * callers.
   */
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDeviceAddModel;

  @NonNull
  public final EditText etDeviceAddSn;

  @NonNull
  public final EditText etRouterDistance;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final FrameLayout flHeader;

  /**
   * Holds the binding object of the included layout_feedback_edit_extra_content from slot 3, not a
   * view. The implementation observes it under local field id 0.
   */
  @NonNull
  public final LayoutFeedbackEditExtraContentBinding includeExtraInfo;

  /**
   * Holds the binding of the included layout_feedback_edit_content from slot 2, observed under
   * local field id 1.
   */
  @NonNull
  public final LayoutFeedbackEditContentBinding includeSuggestionContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeviceAdd;

  @NonNull
  public final ImageView ivDeviceAddScan;

  @NonNull
  public final ImageView ivDeviceTypeDelete;

  @NonNull
  public final ImageView ivDeviceTypeHelp;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLogCheck;

  @NonNull
  public final ImageView ivRouter;

  @NonNull
  public final ImageView ivRouterDelete;

  @NonNull
  public final ImageView ivRouterHelp;

  @NonNull
  public final ImageView ivSubmitSuccess;

  @NonNull
  public final ImageView ivTimeClear;

  @NonNull
  public final LinearLayout layoutDeviceAddScan;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutSubmitSuccess;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llDeviceAdd;

  @NonNull
  public final LinearLayout llLogUpload;

  /**
   * Slot 0 is the root view of the layout. The inner ConstraintLayout in slot 1, which hosts both
   * includes, has no public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from slot 20; no adapter or layout manager is set anywhere in the binding.
   */
  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvChipGroupScenario;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvDeviceAddName;

  @NonNull
  public final TextView tvDeviceAddTip;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvExtraInfoLabel;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvRouter;

  @NonNull
  public final TextView tvRouterDistanceLabel;

  @NonNull
  public final TextView tvRouterDistanceUnit;

  @NonNull
  public final TextView tvSubmitSuccessDesc;

  @NonNull
  public final TextView tvSubmitSuccessTitle;

  @NonNull
  public final TextView tvSuggestionContent;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadImageAndVideo;

  @NonNull
  public final TextView tvUploadImageAndVideoTip;

  /**
   * A plain View from slot 46, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottomBarTopShadow;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding; the implementation passes 2, one
   * per include. Many parameters share a type, so swapping two TextViews here or in the caller
   * still compiles but binds the wrong view.
   */
  protected FragmentFeedbackSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, TextView btnSubmitSuccessBack, TextView chipAddDevice,
      LinearLayout chipGroupScenario, TextView chipOffline, TextView chipOther,
      CustomShadowLayout cslDeviceInfo, EditText etContact, EditText etDeviceAddModel,
      EditText etDeviceAddSn, EditText etRouterDistance, EditText etTime, FrameLayout flHeader,
      LayoutFeedbackEditExtraContentBinding includeExtraInfo,
      LayoutFeedbackEditContentBinding includeSuggestionContent, ImageView ivBack,
      ImageView ivDeviceAdd, ImageView ivDeviceAddScan, ImageView ivDeviceTypeDelete,
      ImageView ivDeviceTypeHelp, ImageView ivHeader, ImageView ivLogCheck, ImageView ivRouter,
      ImageView ivRouterDelete, ImageView ivRouterHelp, ImageView ivSubmitSuccess,
      ImageView ivTimeClear, LinearLayout layoutDeviceAddScan, LinearLayout layoutHeader,
      LinearLayout layoutSubmitSuccess, LinearLayout llBottomBar, LinearLayout llDeviceAdd,
      LinearLayout llLogUpload, ConstraintLayout rootLayout, RecyclerView rvMedia,
      ScrollView svContent, TextView tvChipGroupScenario, TextView tvContactLabel,
      TextView tvDeviceAddName, TextView tvDeviceAddTip, TextView tvDeviceType,
      TextView tvExtraInfoLabel, TextView tvHeader, TextView tvRouter,
      TextView tvRouterDistanceLabel, TextView tvRouterDistanceUnit, TextView tvSubmitSuccessDesc,
      TextView tvSubmitSuccessTitle, TextView tvSuggestionContent, TextView tvTimeLabel,
      TextView tvTitle, TextView tvUploadImageAndVideo, TextView tvUploadImageAndVideoTip,
      View vBottomBarTopShadow) {
    // ViewDataBinding must be constructed before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnSubmitSuccessBack = btnSubmitSuccessBack;
    this.chipAddDevice = chipAddDevice;
    this.chipGroupScenario = chipGroupScenario;
    this.chipOffline = chipOffline;
    this.chipOther = chipOther;
    this.cslDeviceInfo = cslDeviceInfo;
    this.etContact = etContact;
    this.etDeviceAddModel = etDeviceAddModel;
    this.etDeviceAddSn = etDeviceAddSn;
    this.etRouterDistance = etRouterDistance;
    this.etTime = etTime;
    this.flHeader = flHeader;
    this.includeExtraInfo = includeExtraInfo;
    this.includeSuggestionContent = includeSuggestionContent;
    this.ivBack = ivBack;
    this.ivDeviceAdd = ivDeviceAdd;
    this.ivDeviceAddScan = ivDeviceAddScan;
    this.ivDeviceTypeDelete = ivDeviceTypeDelete;
    this.ivDeviceTypeHelp = ivDeviceTypeHelp;
    this.ivHeader = ivHeader;
    this.ivLogCheck = ivLogCheck;
    this.ivRouter = ivRouter;
    this.ivRouterDelete = ivRouterDelete;
    this.ivRouterHelp = ivRouterHelp;
    this.ivSubmitSuccess = ivSubmitSuccess;
    this.ivTimeClear = ivTimeClear;
    this.layoutDeviceAddScan = layoutDeviceAddScan;
    this.layoutHeader = layoutHeader;
    this.layoutSubmitSuccess = layoutSubmitSuccess;
    this.llBottomBar = llBottomBar;
    this.llDeviceAdd = llDeviceAdd;
    this.llLogUpload = llLogUpload;
    this.rootLayout = rootLayout;
    this.rvMedia = rvMedia;
    this.svContent = svContent;
    this.tvChipGroupScenario = tvChipGroupScenario;
    this.tvContactLabel = tvContactLabel;
    this.tvDeviceAddName = tvDeviceAddName;
    this.tvDeviceAddTip = tvDeviceAddTip;
    this.tvDeviceType = tvDeviceType;
    this.tvExtraInfoLabel = tvExtraInfoLabel;
    this.tvHeader = tvHeader;
    this.tvRouter = tvRouter;
    this.tvRouterDistanceLabel = tvRouterDistanceLabel;
    this.tvRouterDistanceUnit = tvRouterDistanceUnit;
    this.tvSubmitSuccessDesc = tvSubmitSuccessDesc;
    this.tvSubmitSuccessTitle = tvSubmitSuccessTitle;
    this.tvSuggestionContent = tvSuggestionContent;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitle = tvTitle;
    this.tvUploadImageAndVideo = tvUploadImageAndVideo;
    this.tvUploadImageAndVideoTip = tvUploadImageAndVideoTip;
    this.vBottomBarTopShadow = vBottomBarTopShadow;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root. A non-null
   * root also supplies layout params to the inflated view.
   */
  @NonNull
  public static FragmentFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackSubmitBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_feedback_submit, because lookup is done by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding, cast through the type argument.
    return ViewDataBinding.<FragmentFeedbackSubmitBinding>inflateInternal(inflater, R.layout.fragment_feedback_submit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the one-argument overload: no parent and no attachment.
    return ViewDataBinding.<FragmentFeedbackSubmitBinding>inflateInternal(inflater, R.layout.fragment_feedback_submit, null, false, component);
  }

  @Deprecated
  public static FragmentFeedbackSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast; it holds for this layout id because the implementation
    // extends this class.
    return (FragmentFeedbackSubmitBinding)bind(component, view, R.layout.fragment_feedback_submit);
  }
}
