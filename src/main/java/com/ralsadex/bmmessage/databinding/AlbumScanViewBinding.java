/*
 * Binding for the album_scan_view layout that exposes its ViewPager2 as a public final field.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.album_scan_view, and every bind overload into ViewDataBinding.bind with the same
 * layout. When no component is given, DataBindingUtil's default component is used.
 */
package com.ralsadex.bmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmmessage.R;

public abstract class AlbumScanViewBinding extends ViewDataBinding{
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Called by a concrete implementation with the pager taken from the inflated hierarchy;
   * _localFieldCount is the number of observed fields.
   */
  protected AlbumScanViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static AlbumScanViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is currently set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumScanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumScanViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumScanViewBinding>inflateInternal(inflater, R.layout.album_scan_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlbumScanViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent; the caller adds getRoot() itself.
    return ViewDataBinding.<AlbumScanViewBinding>inflateInternal(inflater, R.layout.album_scan_view, null, false, component);
  }

  public static AlbumScanViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumScanViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumScanViewBinding)bind(component, view, R.layout.album_scan_view);
  }
}
