/*
 * Declares the binding for the activity_no_play_back layout, whose only exposed view is
 * noPlaybackLayout and which declares no bindable variable. The inflate and bind overloads all
 * route to the data binding runtime. The shorter overloads fill in DataBindingUtil's default
 * component, and the runtime builds the concrete subclass for the layout.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;

public abstract class NoPlaybackDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noPlaybackLayout;

  /**
   * Called by the subclass with the LinearLayout taken from binding slot 0.
   */
  protected NoPlaybackDataBinding(@Nullable Object _bindingComponent, @Nullable View _root,
      int _localFieldCount, LinearLayout noPlaybackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPlaybackLayout = noPlaybackLayout;
  }

  @NonNull
  public static NoPlaybackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoPlaybackDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPlaybackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout ID so the runtime creates the matching binding; when attachToRoot is true,
    // the inflated view is added to root.
    return ViewDataBinding.<NoPlaybackDataBinding>inflateInternal(inflater, R.layout.activity_no_play_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoPlaybackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached view.
    return ViewDataBinding.<NoPlaybackDataBinding>inflateInternal(inflater, R.layout.activity_no_play_back, null, false, component);
  }

  public static NoPlaybackDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoPlaybackDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_no_play_back.
    return (NoPlaybackDataBinding)bind(component, view, R.layout.activity_no_play_back);
  }
}
