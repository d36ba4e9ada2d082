/*
 * Abstract binding for the dialog_single_voice_help layout, holding its close icon, title and
 * description texts, a FixedRatioImageView poster and a VideoPlayerView as final fields. The
 * inflate and bind factories hand the layout id to the data binding library, which returns the
 * generated implementation; the default component is used when the caller gives none.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;
import com.ralsadex.tsmart.confignet.auto.VideoPlayerView;

public abstract class DialogSingleVoiceHelpBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FixedRatioImageView videoPoster;

  @NonNull
  public final VideoPlayerView videoView;

  /**
   * The concrete subclass fills these fields from its bindings array, and its casts succeed only
   * if the layout declares these same custom view types.
   */
  protected DialogSingleVoiceHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvDesc, TextView tvTitle, FixedRatioImageView videoPoster,
      VideoPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.videoPoster = videoPoster;
    this.videoView = videoView;
  }

  @NonNull
  public static DialogSingleVoiceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the new tree to root; set to false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleVoiceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSingleVoiceHelpBinding>inflateInternal(inflater, R.layout.dialog_single_voice_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleVoiceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleVoiceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent to supply layout parameters for its root.
    return ViewDataBinding.<DialogSingleVoiceHelpBinding>inflateInternal(inflater, R.layout.dialog_single_voice_help, null, false, component);
  }

  public static DialogSingleVoiceHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleVoiceHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from dialog_single_voice_help, cast to this
    // type.
    return (DialogSingleVoiceHelpBinding)bind(component, view, R.layout.dialog_single_voice_help);
  }
}
