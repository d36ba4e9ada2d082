/*
 * Declares the view handles for the feedback video play layout, a back button and a player view,
 * plus the static entry points that produce a binding for it. Each inflate or bind overload
 * without a component argument fills in the default binding component and forwards to its
 * deprecated twin. That twin asks the data binding base class to inflate
 * activity_feedback_video_play, or to bind a view already inflated from it. A concrete subclass
 * supplies the two views through the protected constructor.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.R;
import com.ralsadex.libmediaplayer.mediaplayer.UriPlayerView;

public abstract class ActivityFeedbackVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final UriPlayerView uriPlayerView;

  /**
   * _localFieldCount is passed straight through to the base class, which uses it to size its
   * tracking of observed fields.
   */
  protected ActivityFeedbackVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, UriPlayerView uriPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.uriPlayerView = uriPlayerView;
  }

  @NonNull
  public static ActivityFeedbackVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned binding wraps a detached root that
    // the caller must add to a hierarchy itself.
    return ViewDataBinding.<ActivityFeedbackVideoPlayBinding>inflateInternal(inflater, R.layout.activity_feedback_video_play, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here the parent supplies layout params, and attachToParent decides whether the root is added
    // to it during inflation.
    return ViewDataBinding.<ActivityFeedbackVideoPlayBinding>inflateInternal(inflater, R.layout.activity_feedback_video_play, parent, attachToParent, component);
  }

  public static ActivityFeedbackVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackVideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding through the layout id and returns the general type, so the
    // result is cast back to this class.
    return (ActivityFeedbackVideoPlayBinding)bind(component, view, R.layout.activity_feedback_video_play);
  }
}
