/*
 * Declares the data-binding form of the main media layout: an abstract ViewDataBinding exposing a
 * cards RecyclerView, a SmartRefreshLayout and a TclRefreshHeader. Every bind and inflate overload
 * funnels into ViewDataBinding's bind or inflateInternal with R.layout.screen_fragment_main_media,
 * which choose the concrete class through the data-binding mapper. The forms without a component
 * use DataBindingUtil's default one.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmcomm.ui.view.TclRefreshHeader;
import com.ralsadex.bmscreen.R;

public abstract class ScreenFragmentMainMediaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TclRefreshHeader tclRefreshHead;

  /**
   * _localFieldCount sizes the table of observed fields kept by ViewDataBinding; the concrete
   * subclass passes the count it tracks.
   */
  protected ScreenFragmentMainMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardsRecyclerView, SmartRefreshLayout refreshLayout,
      TclRefreshHeader tclRefreshHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsRecyclerView = cardsRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tclRefreshHead = tclRefreshHead;
  }

  public static ScreenFragmentMainMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenFragmentMainMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper resolves this layout id to a subclass of this type.
    return (ScreenFragmentMainMediaBinding)bind(component, view, R.layout.screen_fragment_main_media);
  }

  @NonNull
  public static ScreenFragmentMainMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenFragmentMainMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so the parent supplies layout params
    // and attachment follows the flag.
    return (ScreenFragmentMainMediaBinding)inflateInternal(inflater, R.layout.screen_fragment_main_media, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenFragmentMainMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenFragmentMainMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ScreenFragmentMainMediaBinding)inflateInternal(inflater, R.layout.screen_fragment_main_media, null, false, component);
  }
}
