/*
 * Gives typed access to three views of the dialog_music_voice layout: a content ConstraintLayout,
 * a background RelativeLayout and a SeekBar. Its static inflate and bind factories pass that
 * layout id to the library, which returns the concrete subclass with the fields already filled in.
 * Overloads without a component use DataBindingUtil's default component, and the component-taking
 * ones are deprecated. The fields are final and set once, during construction.
 */
package com.ralsadex.bmmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmusic.R;

public abstract class DialogMusicVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final SeekBar seekbar;

  /**
   * The views are passed in field-name order (content, background, seekbar), and a subclass must
   * supply them in that order.
   */
  protected DialogMusicVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, RelativeLayout rlBg, SeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.rlBg = rlBg;
    this.seekbar = seekbar;
  }

  /**
   * attachToRoot decides whether the inflated tree is only sized against the root or also added to
   * it.
   */
  @NonNull
  public static DialogMusicVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static DialogMusicVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMusicVoiceBinding>inflateInternal(inflater, R.layout.dialog_music_voice, root, attachToRoot, component);
  }

  /**
   * The component argument goes to the library unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static DialogMusicVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMusicVoiceBinding>inflateInternal(inflater, R.layout.dialog_music_voice, null, false, component);
  }

  /**
   * The view has to be the root of an inflated dialog_music_voice layout.
   */
  public static DialogMusicVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMusicVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMusicVoiceBinding)bind(component, view, R.layout.dialog_music_voice);
  }
}
