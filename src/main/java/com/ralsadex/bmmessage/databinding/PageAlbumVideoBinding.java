/*
 * Declares the binding type for the page_album_video layout. It holds the layout's two views, the
 * ImageView backImg and the MyTCLPlayerView tclPlayer, as final fields that a subclass constructor
 * sets once. All the static inflate overloads end in inflateInternal with that layout id, and the
 * bind overloads end in ViewDataBinding.bind against an existing view. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.ralsadex.bmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmessage.R;
import com.ralsadex.libmediaplayer.mediaplayer.MyTCLPlayerView;

public abstract class PageAlbumVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MyTCLPlayerView tclPlayer;

  protected PageAlbumVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, MyTCLPlayerView tclPlayer) {
    // _localFieldCount tells the base class how many observable fields to track, and the Impl
    // subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.tclPlayer = tclPlayer;
  }

  @NonNull
  public static PageAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untyped, which lets callers hand in any object
    // where a DataBindingComponent is expected.
    return ViewDataBinding.<PageAlbumVideoBinding>inflateInternal(inflater, R.layout.page_album_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageAlbumVideoBinding>inflateInternal(inflater, R.layout.page_album_video, null, false, component);
  }

  public static PageAlbumVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAlbumVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageAlbumVideoBinding)bind(component, view, R.layout.page_album_video);
  }
}
