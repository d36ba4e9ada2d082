/*
 * Binds the fragment_air_intelligence_asst layout: its ConstraintLayout root, which also serves as
 * clChat, nine descendant views found by id, and two included layouts wrapped in their own binding
 * classes. inflate creates the tree and forwards the root to bind. bind resolves each id in a
 * fixed order, building the nested bindings as their roots are found, and calls the private
 * constructor only when every lookup succeeded. A missing id ends bind with a NullPointerException
 * naming it, so the public fields are never null on a returned object.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;

public final class FragmentAirIntelligenceAsstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChat;

  /**
   * clEdittext and clVoiceTips hold nested binding objects built from the included views, not the
   * views themselves.
   */
  @NonNull
  public final ItemGalvaViaEditBottomBinding clEdittext;

  @NonNull
  public final ItemGalvaViaVoiceBinding clVoiceTips;

  @NonNull
  public final ConstraintLayout divToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  /**
   * talkBg and talkBottomBg are typed as plain View, so any view class with those ids passes bind.
   */
  @NonNull
  public final View talkBg;

  @NonNull
  public final View talkBottomBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wm;

  private FragmentAirIntelligenceAsstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChat, @NonNull ItemGalvaViaEditBottomBinding clEdittext,
      @NonNull ItemGalvaViaVoiceBinding clVoiceTips, @NonNull ConstraintLayout divToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivSetting, @NonNull RecyclerView rvChat,
      @NonNull MySmartRefreshLayout smartRefreshLayout, @NonNull View talkBg,
      @NonNull View talkBottomBg, @NonNull TextView tvTitle, @NonNull ImageView wm) {
    this.rootView = rootView;
    this.clChat = clChat;
    this.clEdittext = clEdittext;
    this.clVoiceTips = clVoiceTips;
    this.divToolbar = divToolbar;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.rvChat = rvChat;
    this.smartRefreshLayout = smartRefreshLayout;
    this.talkBg = talkBg;
    this.talkBottomBg = talkBottomBg;
    this.tvTitle = tvTitle;
    this.wm = wm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirIntelligenceAsstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirIntelligenceAsstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attachment is the separate addView step, which
    // expects a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_air_intelligence_asst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirIntelligenceAsstBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // clChat is the root cast rather than a lookup, so it is the same object getRoot() returns;
      // a root of another type throws ClassCastException here, before any id check.
      ConstraintLayout clChat = (ConstraintLayout) rootView;

      id = R.id.cl_edittext;
      View clEdittext = ViewBindings.findChildViewById(rootView, id);
      if (clEdittext == null) {
        break missingId;
      }
      // Only the included root is checked here. Its children are resolved by
      // ItemGalvaViaEditBottomBinding.bind, which runs before the remaining lookups.
      ItemGalvaViaEditBottomBinding binding_clEdittext = ItemGalvaViaEditBottomBinding.bind(clEdittext);

      // If cl_voice_tips is absent, the edit-bottom binding built above is dropped and bind throws
      // naming cl_voice_tips.
      id = R.id.cl_voice_tips;
      View clVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceTips == null) {
        break missingId;
      }
      // Same delegation as for cl_edittext: the found view goes to ItemGalvaViaVoiceBinding.bind
      // and only the returned binding is kept.
      ItemGalvaViaVoiceBinding binding_clVoiceTips = ItemGalvaViaVoiceBinding.bind(clVoiceTips);

      id = R.id.div_toolbar;
      ConstraintLayout divToolbar = ViewBindings.findChildViewById(rootView, id);
      if (divToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The local is typed as MySmartRefreshLayout, so a view with this id of another class makes
      // the assignment throw ClassCastException.
      MySmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.talk_bg;
      View talkBg = ViewBindings.findChildViewById(rootView, id);
      if (talkBg == null) {
        break missingId;
      }

      id = R.id.talk_bottom_bg;
      View talkBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (talkBottomBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // wm is the last lookup, so reaching the constructor means all eleven ids resolved.
      id = R.id.wm;
      ImageView wm = ViewBindings.findChildViewById(rootView, id);
      if (wm == null) {
        break missingId;
      }

      return new FragmentAirIntelligenceAsstBinding((ConstraintLayout) rootView, clChat,
          binding_clEdittext, binding_clVoiceTips, divToolbar, ivBack, ivSetting, rvChat,
          smartRefreshLayout, talkBg, talkBottomBg, tvTitle, wm);
    }
    // id holds whichever lookup broke out; for example, a missing rv_chat after div_toolbar,
    // ivBack and ivSetting were found gives "Missing required view with ID: <package>:id/rv_chat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
