/*
 * Abstract data binding base for the music screen layout, holding a TextView named dialog, a
 * RecyclerView and a SideView as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_music_screen, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The bind overloads resolve through
 * ViewDataBinding.bind with the same layout id. The concrete subclass supplies the three views
 * from its mapped bindings array.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.widget.SideView;

public abstract class ActivityMusicScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialog;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SideView sideBar;

  /**
   * The parameters arrive in the order dialog, rv, sideBar, and the subclass's super call has to
   * match that order rather than the slot order.
   */
  protected ActivityMusicScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialog, RecyclerView rv, SideView sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialog;
    this.rv = rv;
    this.sideBar = sideBar;
  }

  @NonNull
  public static ActivityMusicScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id; root and component may be null.
    return ViewDataBinding.<ActivityMusicScreenBinding>inflateInternal(inflater, R.layout.activity_music_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMusicScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as passing a null root and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ActivityMusicScreenBinding>inflateInternal(inflater, R.layout.activity_music_screen, null, false, component);
  }

  public static ActivityMusicScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_music_screen.
    return (ActivityMusicScreenBinding)bind(component, view, R.layout.activity_music_screen);
  }
}
