/*
 * Binds the speech_activity_recognise_voice_result layout, giving typed access to its buttons,
 * checkbox, image, tip text, scroll container and list views. Three children, the layoutFeature
 * fields, are held as nested bindings built by their own bind methods rather than as plain views.
 * inflate builds the layout and passes its root to bind. bind checks each id in turn and calls the
 * private constructor only when all are found. A missing view raises a NullPointerException naming
 * its resource. Another binding, SpeechActivityRecogniseVoiceBinding, calls this bind on its own
 * child view, so this class also works on a view that is already in a hierarchy.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechActivityRecogniseVoiceResultBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. The same object is also stored in rootContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnManager;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnRegisterClc;

  @NonNull
  public final FrameLayout btnRegisterParent;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivTopImg;

  /**
   * The three layoutFeature fields hold bindings, not views. Their child views are reached through
   * the nested objects, and each object's root is the view found under the matching id.
   */
  @NonNull
  public final SpeechItemSolroVikEmptyBinding layoutFeatureEmpty;

  @NonNull
  public final SpeechItemSolroVikMineBinding layoutFeatureMy;

  @NonNull
  public final SpeechItemSolroVikOtherBinding layoutFeatureOther;

  @NonNull
  public final ConstraintLayout layoutSwitch;

  @NonNull
  public final LinearLayout llList;

  /**
   * Not found by id. bind takes it from the root itself, so it is always the same instance as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final NestedScrollView rvVoice;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ConstraintLayout tvTipParent;

  /**
   * Private, and called only from bind once every required view has been found.
   */
  private SpeechActivityRecogniseVoiceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnManager, @NonNull TextView btnRegister, @NonNull TextView btnRegisterClc,
      @NonNull FrameLayout btnRegisterParent, @NonNull CheckBox checkbox,
      @NonNull ImageView ivTopImg, @NonNull SpeechItemSolroVikEmptyBinding layoutFeatureEmpty,
      @NonNull SpeechItemSolroVikMineBinding layoutFeatureMy,
      @NonNull SpeechItemSolroVikOtherBinding layoutFeatureOther,
      @NonNull ConstraintLayout layoutSwitch, @NonNull LinearLayout llList,
      @NonNull ConstraintLayout rootContent, @NonNull NestedScrollView rvVoice,
      @NonNull LinearLayout scrollContent, @NonNull Space space, @NonNull TextView tvTip,
      @NonNull ConstraintLayout tvTipParent) {
    this.rootView = rootView;
    this.btnManager = btnManager;
    this.btnRegister = btnRegister;
    this.btnRegisterClc = btnRegisterClc;
    this.btnRegisterParent = btnRegisterParent;
    this.checkbox = checkbox;
    this.ivTopImg = ivTopImg;
    this.layoutFeatureEmpty = layoutFeatureEmpty;
    this.layoutFeatureMy = layoutFeatureMy;
    this.layoutFeatureOther = layoutFeatureOther;
    this.layoutSwitch = layoutSwitch;
    this.llList = llList;
    this.rootContent = rootContent;
    this.rvVoice = rvVoice;
    this.scrollContent = scrollContent;
    this.space = space;
    this.tvTip = tvTip;
    this.tvTipParent = tvTipParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityRecogniseVoiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityRecogniseVoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.speech_activity_recognise_voice_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityRecogniseVoiceResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so at a break it names the failing view. Lookups run in
    // the order written, and only the first missing one is reported.
    missingId: {
      id = R.id.btn_manager;
      TextView btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_register_clc;
      TextView btnRegisterClc = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterClc == null) {
        break missingId;
      }

      id = R.id.btn_register_parent;
      FrameLayout btnRegisterParent = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterParent == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.layout_feature_empty;
      // A null here means the container itself is missing. Views inside it are checked by the
      // nested bind call below.
      View layoutFeatureEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureEmpty == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked. A failure inside the nested binding stops bind
      // at this point, with that class's own exception.
      SpeechItemSolroVikEmptyBinding binding_layoutFeatureEmpty = SpeechItemSolroVikEmptyBinding.bind(layoutFeatureEmpty);

      id = R.id.layout_feature_my;
      View layoutFeatureMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureMy == null) {
        break missingId;
      }
      SpeechItemSolroVikMineBinding binding_layoutFeatureMy = SpeechItemSolroVikMineBinding.bind(layoutFeatureMy);

      id = R.id.layout_feature_other;
      View layoutFeatureOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureOther == null) {
        break missingId;
      }
      SpeechItemSolroVikOtherBinding binding_layoutFeatureOther = SpeechItemSolroVikOtherBinding.bind(layoutFeatureOther);

      id = R.id.layout_switch;
      ConstraintLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot break to the missing-view error. A top view
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.rv_voice;
      // Typed as NestedScrollView, so the view with id rv_voice must be one, despite the rv
      // prefix.
      NestedScrollView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_parent;
      ConstraintLayout tvTipParent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipParent == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rootContent, which makes the two fields
      // identical.
      return new SpeechActivityRecogniseVoiceResultBinding((ConstraintLayout) rootView, btnManager,
          btnRegister, btnRegisterClc, btnRegisterParent, checkbox, ivTopImg,
          binding_layoutFeatureEmpty, binding_layoutFeatureMy, binding_layoutFeatureOther,
          layoutSwitch, llList, rootContent, rvVoice, scrollContent, space, tvTip, tvTipParent);
    }
    // Reached only through a break. id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
