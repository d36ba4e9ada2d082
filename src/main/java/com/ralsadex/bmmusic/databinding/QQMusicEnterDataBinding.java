/*
 * Holds typed references to the views of the music_view_qq_music_enter layout, plus one bindable
 * boolean, isAuth, that decides which of two view groups is shown. The static inflate and bind
 * factories all lead into ViewDataBinding, which creates the concrete subclass for that layout.
 * The overloads without a component argument pass DataBindingUtil's default component. Callers
 * change the state through setIsAuth, which the subclass implements, and read it back through
 * getIsAuth.
 */
package com.ralsadex.bmmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.ui.view.RoundProgressBar;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.view.widget.SwitchDeviceView;
import com.yalantis.ucrop.view.widget.rcimage.RCImageView;

public abstract class QQMusicEnterDataBinding extends ViewDataBinding {
  /**
   * The subclass sets this Group to VISIBLE when isAuth is false and to GONE when it is true; a
   * ConstraintLayout Group passes its visibility on to every view it references.
   */
  @NonNull
  public final Group groupLogin;

  /**
   * Counterpart of groupLogin: VISIBLE when isAuth is true and GONE otherwise, so after each
   * binding pass exactly one of the two groups is visible.
   */
  @NonNull
  public final Group groupMusicPlay;

  @NonNull
  public final ImageView ivMusicLogo;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivQqMusicLogo;

  @NonNull
  public final RCImageView ivSongPic;

  @NonNull
  public final ImageView ivVinyl;

  @NonNull
  public final ImageView ivVinylBg;

  @NonNull
  public final View middleView;

  @NonNull
  public final ImageView musicLoginLayout;

  @NonNull
  public final ImageView musicPlayBg;

  @NonNull
  public final FrameLayout playPauseLayout;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final SwitchDeviceView switchDeviceView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for isAuth; it starts false and only the subclass setter writes it, so the views
   * reflect it only after a binding pass runs.
   */
  @Bindable
  protected boolean mIsAuth;

  /**
   * The subclass passes each view already cast from its bindings array, and _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected QQMusicEnterDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLogin, Group groupMusicPlay, ImageView ivMusicLogo, ImageView ivPlayPause,
      ImageView ivQqMusicLogo, RCImageView ivSongPic, ImageView ivVinyl, ImageView ivVinylBg,
      View middleView, ImageView musicLoginLayout, ImageView musicPlayBg,
      FrameLayout playPauseLayout, RoundProgressBar progressBar, LinearLayout rootContent,
      SwitchDeviceView switchDeviceView, TextView tvLogin, TextView tvLoginText, TextView tvSinger,
      TextView tvSongName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLogin = groupLogin;
    this.groupMusicPlay = groupMusicPlay;
    this.ivMusicLogo = ivMusicLogo;
    this.ivPlayPause = ivPlayPause;
    this.ivQqMusicLogo = ivQqMusicLogo;
    this.ivSongPic = ivSongPic;
    this.ivVinyl = ivVinyl;
    this.ivVinylBg = ivVinylBg;
    this.middleView = middleView;
    this.musicLoginLayout = musicLoginLayout;
    this.musicPlayBg = musicPlayBg;
    this.playPauseLayout = playPauseLayout;
    this.progressBar = progressBar;
    this.rootContent = rootContent;
    this.switchDeviceView = switchDeviceView;
    this.tvLogin = tvLogin;
    this.tvLoginText = tvLoginText;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the subclass can store the value, mark it dirty and schedule a rebind in one
   * step.
   */
  public abstract void setIsAuth(boolean isAuth);

  /**
   * Returns the stored value even when the views have not yet been rebound to it.
   */
  public boolean getIsAuth() {
    return mIsAuth;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
   * when false root only supplies layout parameters and may be null.
   */
  @NonNull
  public static QQMusicEnterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QQMusicEnterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the tree for this layout id and creates the binding
    // that matches it.
    return ViewDataBinding.<QQMusicEnterDataBinding>inflateInternal(inflater, R.layout.music_view_qq_music_enter, root, attachToRoot, component);
  }

  @NonNull
  public static QQMusicEnterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QQMusicEnterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<QQMusicEnterDataBinding>inflateInternal(inflater, R.layout.music_view_qq_music_enter, null, false, component);
  }

  public static QQMusicEnterDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QQMusicEnterDataBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches the view to music_view_qq_music_enter and returns the binding
    // for it, which is cast here to this type.
    return (QQMusicEnterDataBinding)bind(component, view, R.layout.music_view_qq_music_enter);
  }
}
