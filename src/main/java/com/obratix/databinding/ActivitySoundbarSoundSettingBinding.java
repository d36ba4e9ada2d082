/*
 * Declares an abstract binding for the activity_soundbar_sound_setting layout that holds one final
 * reference to each view code needs to reach, plus static factories that create it. A subclass
 * builds the views and passes them to the protected constructor. After super has recorded the
 * component, root and local field count, the constructor stores each view as given. The inflate
 * overloads inflate the layout, and the bind overloads wrap a view that is already inflated. The
 * plain overloads use DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads,
 * which call into ViewDataBinding with the layout id.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obratix.R;
import com.obratix.view.MyScrollerView;
import com.obratix.view.SoundbarEqualizerCurveView;
import com.obratix.view.SoundbarSeekBar;
import com.obratix.view.SoundbarVerticalSliderView;

/**
 * Abstract, so callers obtain instances through the factory methods below, which return the
 * binding ViewDataBinding creates for this layout id, cast to this type.
 */
public abstract class ActivitySoundbarSoundSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAudioEnhancement;

  @NonNull
  public final ConstraintLayout clChannelVolume;

  @NonNull
  public final ConstraintLayout clSubwoofer;

  @NonNull
  public final ConstraintLayout clSurVolume;

  /**
   * SoundbarEqualizerCurveView and the other com.obratix.view types keep their own class here, so
   * callers reach their specific methods without a cast.
   */
  @NonNull
  public final SoundbarEqualizerCurveView equalizerView;

  /**
   * The ImageView fields ending in Reset are plain references; this class attaches no listeners to
   * them.
   */
  @NonNull
  public final ImageView ivAudioEnhancementReset;

  @NonNull
  public final ImageView ivBassTrebleReset;

  @NonNull
  public final ImageView ivBeosonicLogo;

  @NonNull
  public final ImageView ivChannelReset;

  @NonNull
  public final ImageView ivDialogueReset;

  @NonNull
  public final ImageView ivEqualizerReset;

  @NonNull
  public final ImageView ivSubwooferReset;

  /**
   * These LinearLayout fields are containers, so hiding one with setVisibility hides all of its
   * children with it.
   */
  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llFrontTop;

  @NonNull
  public final LinearLayout llSurroundEnhancement;

  @NonNull
  public final LinearLayout llSurroundSpeakers;

  @NonNull
  public final LinearLayout llVoiceClarity;

  /**
   * Typed as MyScrollerView rather than a platform scroll view, which keeps that class's own
   * methods available to callers.
   */
  @NonNull
  public final MyScrollerView myScrollview;

  @NonNull
  public final ConstraintLayout rlDialogue;

  @NonNull
  public final ConstraintLayout rlEqualizer;

  /**
   * This class sets no adapter or layout manager on the three RecyclerViews, and a RecyclerView
   * shows nothing until both are supplied.
   */
  @NonNull
  public final RecyclerView rvEffect;

  @NonNull
  public final RecyclerView rvEq;

  @NonNull
  public final RecyclerView rvSurroundSpeakers;

  /**
   * This class neither reads nor writes any progress on the SoundbarSeekBar fields.
   */
  @NonNull
  public final SoundbarSeekBar sbCenter;

  @NonNull
  public final SoundbarSeekBar sbDialogue;

  @NonNull
  public final SoundbarSeekBar sbFrontTop;

  /**
   * sbHigh, sbLow and sbMedium are TextViews, not SoundbarSeekBars, whatever their prefix
   * suggests, so only TextView methods apply to them.
   */
  @NonNull
  public final TextView sbHigh;

  @NonNull
  public final TextView sbLow;

  @NonNull
  public final TextView sbMedium;

  @NonNull
  public final SoundbarSeekBar sbSubwoofer;

  /**
   * The same holds for sbSubwooferHigh, sbSubwooferLow and sbSubwooferMedium: they are TextViews.
   */
  @NonNull
  public final TextView sbSubwooferHigh;

  @NonNull
  public final TextView sbSubwooferLow;

  @NonNull
  public final TextView sbSubwooferMedium;

  @NonNull
  public final SoundbarSeekBar sbSurroundEnhancement;

  @NonNull
  public final SoundbarSeekBar sbVoice;

  @NonNull
  public final SoundbarSeekBar sbVoiceClarity;

  /**
   * No text is assigned to any TextView here, so each one shows what the layout gives it until
   * other code changes it.
   */
  @NonNull
  public final TextView tvAudioEnhancement;

  @NonNull
  public final TextView tvBottomNum;

  @NonNull
  public final TextView tvCenterMax;

  @NonNull
  public final TextView tvCenterMin;

  @NonNull
  public final TextView tvCenterSep;

  @NonNull
  public final TextView tvCenterValue;

  @NonNull
  public final TextView tvCenterZero;

  @NonNull
  public final TextView tvChannelVolume;

  @NonNull
  public final TextView tvDialogue;

  @NonNull
  public final TextView tvDialogueValue;

  @NonNull
  public final TextView tvEqmode;

  @NonNull
  public final TextView tvEqualizer;

  @NonNull
  public final TextView tvFrontMax;

  @NonNull
  public final TextView tvFrontMin;

  @NonNull
  public final TextView tvFrontSep;

  @NonNull
  public final TextView tvFrontTopLabel;

  @NonNull
  public final TextView tvFrontTopValue;

  @NonNull
  public final TextView tvFrontZero;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineBass;

  @NonNull
  public final TextView tvLineTreble;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvMediumNum;

  @NonNull
  public final TextView tvSubwoofer;

  @NonNull
  public final TextView tvSubwooferSep;

  @NonNull
  public final TextView tvSubwooferValue;

  @NonNull
  public final TextView tvSurroundEnhancementLow;

  @NonNull
  public final TextView tvSurroundEnhancementMax;

  @NonNull
  public final TextView tvSurroundEnhancementMid;

  @NonNull
  public final TextView tvSurroundEnhancementMin;

  @NonNull
  public final TextView tvSurroundEnhancementSep;

  @NonNull
  public final TextView tvSurroundEnhancementValue;

  @NonNull
  public final TextView tvToneTitle;

  @NonNull
  public final TextView tvTopNum;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceClarityLow;

  @NonNull
  public final TextView tvVoiceClarityMax;

  @NonNull
  public final TextView tvVoiceClarityMid;

  @NonNull
  public final TextView tvVoiceClarityMin;

  @NonNull
  public final TextView tvVoiceClaritySep;

  @NonNull
  public final TextView tvVoiceClarityValue;

  @NonNull
  public final TextView tvVoiceLine;

  @NonNull
  public final TextView tvVoiceValue;

  /**
   * vBottomNum and vTopNum are plain Views, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vBottomNum;

  @NonNull
  public final View vTopNum;

  /**
   * viewBass and viewTreble share the SoundbarVerticalSliderView type, so the same calls work on
   * either slider.
   */
  @NonNull
  public final SoundbarVerticalSliderView viewBass;

  @NonNull
  public final SoundbarVerticalSliderView viewTreble;

  /**
   * The parameters follow the field order and must be passed in that order. Swapping two arguments
   * of the same type, such as two TextViews, still compiles but stores each view in the other's
   * field.
   */
  protected ActivitySoundbarSoundSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAudioEnhancement, ConstraintLayout clChannelVolume,
      ConstraintLayout clSubwoofer, ConstraintLayout clSurVolume,
      SoundbarEqualizerCurveView equalizerView, ImageView ivAudioEnhancementReset,
      ImageView ivBassTrebleReset, ImageView ivBeosonicLogo, ImageView ivChannelReset,
      ImageView ivDialogueReset, ImageView ivEqualizerReset, ImageView ivSubwooferReset,
      LinearLayout llCenter, LinearLayout llEffect, LinearLayout llFrontTop,
      LinearLayout llSurroundEnhancement, LinearLayout llSurroundSpeakers,
      LinearLayout llVoiceClarity, MyScrollerView myScrollview, ConstraintLayout rlDialogue,
      ConstraintLayout rlEqualizer, RecyclerView rvEffect, RecyclerView rvEq,
      RecyclerView rvSurroundSpeakers, SoundbarSeekBar sbCenter, SoundbarSeekBar sbDialogue,
      SoundbarSeekBar sbFrontTop, TextView sbHigh, TextView sbLow, TextView sbMedium,
      SoundbarSeekBar sbSubwoofer, TextView sbSubwooferHigh, TextView sbSubwooferLow,
      TextView sbSubwooferMedium, SoundbarSeekBar sbSurroundEnhancement, SoundbarSeekBar sbVoice,
      SoundbarSeekBar sbVoiceClarity, TextView tvAudioEnhancement, TextView tvBottomNum,
      TextView tvCenterMax, TextView tvCenterMin, TextView tvCenterSep, TextView tvCenterValue,
      TextView tvCenterZero, TextView tvChannelVolume, TextView tvDialogue, TextView tvDialogueValue,
      TextView tvEqmode, TextView tvEqualizer, TextView tvFrontMax, TextView tvFrontMin,
      TextView tvFrontSep, TextView tvFrontTopLabel, TextView tvFrontTopValue, TextView tvFrontZero,
      TextView tvHighValue, TextView tvLine, TextView tvLineBass, TextView tvLineTreble,
      TextView tvLowValue, TextView tvMediumNum, TextView tvSubwoofer, TextView tvSubwooferSep,
      TextView tvSubwooferValue, TextView tvSurroundEnhancementLow,
      TextView tvSurroundEnhancementMax, TextView tvSurroundEnhancementMid,
      TextView tvSurroundEnhancementMin, TextView tvSurroundEnhancementSep,
      TextView tvSurroundEnhancementValue, TextView tvToneTitle, TextView tvTopNum, TextView tvVoice,
      TextView tvVoiceClarityLow, TextView tvVoiceClarityMax, TextView tvVoiceClarityMid,
      TextView tvVoiceClarityMin, TextView tvVoiceClaritySep, TextView tvVoiceClarityValue,
      TextView tvVoiceLine, TextView tvVoiceValue, View vBottomNum, View vTopNum,
      SoundbarVerticalSliderView viewBass, SoundbarVerticalSliderView viewTreble) {
    // The super call must come first; it records the binding component, the root view and how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments that store each view as given, with no null check.
    this.clAudioEnhancement = clAudioEnhancement;
    this.clChannelVolume = clChannelVolume;
    this.clSubwoofer = clSubwoofer;
    this.clSurVolume = clSurVolume;
    this.equalizerView = equalizerView;
    this.ivAudioEnhancementReset = ivAudioEnhancementReset;
    this.ivBassTrebleReset = ivBassTrebleReset;
    this.ivBeosonicLogo = ivBeosonicLogo;
    this.ivChannelReset = ivChannelReset;
    this.ivDialogueReset = ivDialogueReset;
    this.ivEqualizerReset = ivEqualizerReset;
    this.ivSubwooferReset = ivSubwooferReset;
    this.llCenter = llCenter;
    this.llEffect = llEffect;
    this.llFrontTop = llFrontTop;
    this.llSurroundEnhancement = llSurroundEnhancement;
    this.llSurroundSpeakers = llSurroundSpeakers;
    this.llVoiceClarity = llVoiceClarity;
    this.myScrollview = myScrollview;
    this.rlDialogue = rlDialogue;
    this.rlEqualizer = rlEqualizer;
    this.rvEffect = rvEffect;
    this.rvEq = rvEq;
    this.rvSurroundSpeakers = rvSurroundSpeakers;
    this.sbCenter = sbCenter;
    this.sbDialogue = sbDialogue;
    this.sbFrontTop = sbFrontTop;
    this.sbHigh = sbHigh;
    this.sbLow = sbLow;
    this.sbMedium = sbMedium;
    this.sbSubwoofer = sbSubwoofer;
    this.sbSubwooferHigh = sbSubwooferHigh;
    this.sbSubwooferLow = sbSubwooferLow;
    this.sbSubwooferMedium = sbSubwooferMedium;
    this.sbSurroundEnhancement = sbSurroundEnhancement;
    this.sbVoice = sbVoice;
    this.sbVoiceClarity = sbVoiceClarity;
    this.tvAudioEnhancement = tvAudioEnhancement;
    this.tvBottomNum = tvBottomNum;
    this.tvCenterMax = tvCenterMax;
    this.tvCenterMin = tvCenterMin;
    this.tvCenterSep = tvCenterSep;
    this.tvCenterValue = tvCenterValue;
    this.tvCenterZero = tvCenterZero;
    this.tvChannelVolume = tvChannelVolume;
    this.tvDialogue = tvDialogue;
    this.tvDialogueValue = tvDialogueValue;
    this.tvEqmode = tvEqmode;
    this.tvEqualizer = tvEqualizer;
    this.tvFrontMax = tvFrontMax;
    this.tvFrontMin = tvFrontMin;
    this.tvFrontSep = tvFrontSep;
    this.tvFrontTopLabel = tvFrontTopLabel;
    this.tvFrontTopValue = tvFrontTopValue;
    this.tvFrontZero = tvFrontZero;
    this.tvHighValue = tvHighValue;
    this.tvLine = tvLine;
    this.tvLineBass = tvLineBass;
    this.tvLineTreble = tvLineTreble;
    this.tvLowValue = tvLowValue;
    this.tvMediumNum = tvMediumNum;
    this.tvSubwoofer = tvSubwoofer;
    this.tvSubwooferSep = tvSubwooferSep;
    this.tvSubwooferValue = tvSubwooferValue;
    this.tvSurroundEnhancementLow = tvSurroundEnhancementLow;
    this.tvSurroundEnhancementMax = tvSurroundEnhancementMax;
    this.tvSurroundEnhancementMid = tvSurroundEnhancementMid;
    this.tvSurroundEnhancementMin = tvSurroundEnhancementMin;
    this.tvSurroundEnhancementSep = tvSurroundEnhancementSep;
    this.tvSurroundEnhancementValue = tvSurroundEnhancementValue;
    this.tvToneTitle = tvToneTitle;
    this.tvTopNum = tvTopNum;
    this.tvVoice = tvVoice;
    this.tvVoiceClarityLow = tvVoiceClarityLow;
    this.tvVoiceClarityMax = tvVoiceClarityMax;
    this.tvVoiceClarityMid = tvVoiceClarityMid;
    this.tvVoiceClarityMin = tvVoiceClarityMin;
    this.tvVoiceClaritySep = tvVoiceClaritySep;
    this.tvVoiceClarityValue = tvVoiceClarityValue;
    this.tvVoiceLine = tvVoiceLine;
    this.tvVoiceValue = tvVoiceValue;
    this.vBottomNum = vBottomNum;
    this.vTopNum = vTopNum;
    this.viewBass = viewBass;
    // Once this line runs every field is set, and nothing in this constructor starts a binding
    // pass.
    this.viewTreble = viewTreble;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false only uses
   * root to compute the layout params.
   */
  @NonNull
  public static ActivitySoundbarSoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the layout's root element have no
   * parent to apply to, and the result is attached nowhere.
   */
  @NonNull
  public static ActivitySoundbarSoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the deprecated overload, which passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivitySoundbarSoundSettingBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // are built alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object; the non-deprecated ones forward
   * here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivitySoundbarSoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so these factories always produce a binding for
    // activity_soundbar_sound_setting.
    return ViewDataBinding.<ActivitySoundbarSoundSettingBinding>inflateInternal(inflater, R.layout.activity_soundbar_sound_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySoundbarSoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give the same detached result as the single-argument overload.
    return ViewDataBinding.<ActivitySoundbarSoundSettingBinding>inflateInternal(inflater, R.layout.activity_soundbar_sound_setting, null, false, component);
  }

  @Deprecated
  public static ActivitySoundbarSoundSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id, and the cast narrows the general
    // binding type it returns to this class.
    return (ActivitySoundbarSoundSettingBinding)bind(component, view, R.layout.activity_soundbar_sound_setting);
  }
}
