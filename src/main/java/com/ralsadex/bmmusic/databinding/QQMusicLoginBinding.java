/*
 * Holds typed references to the seven views of the music_login_popup layout and has no bindable
 * variables. The static inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap an existing tree that was inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component.
 */
package com.ralsadex.bmmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmusic.R;

public abstract class QQMusicLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQqLogo;

  @NonNull
  public final ImageView ivWechatLogo;

  @NonNull
  public final ImageView qqMusicLogo;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvOtherWay;

  /**
   * The subclass supplies each view already cast from its bindings array; the fields are final, so
   * the references never change after construction.
   */
  protected QQMusicLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivQqLogo, ImageView ivWechatLogo, ImageView qqMusicLogo,
      TextView tvGoLogin, TextView tvLoginText, TextView tvOtherWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQqLogo = ivQqLogo;
    this.ivWechatLogo = ivWechatLogo;
    this.qqMusicLogo = qqMusicLogo;
    this.tvGoLogin = tvGoLogin;
    this.tvLoginText = tvLoginText;
    this.tvOtherWay = tvOtherWay;
  }

  /**
   * With attachToRoot true the tree is added to root; with false root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static QQMusicLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QQMusicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QQMusicLoginBinding>inflateInternal(inflater, R.layout.music_login_popup, root, attachToRoot, component);
  }

  @NonNull
  public static QQMusicLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QQMusicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until the caller adds it
    // to a container.
    return ViewDataBinding.<QQMusicLoginBinding>inflateInternal(inflater, R.layout.music_login_popup, null, false, component);
  }

  public static QQMusicLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QQMusicLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from music_login_popup, because
    // ViewDataBinding.bind uses the layout id to choose the binding class.
    return (QQMusicLoginBinding)bind(component, view, R.layout.music_login_popup);
  }
}
