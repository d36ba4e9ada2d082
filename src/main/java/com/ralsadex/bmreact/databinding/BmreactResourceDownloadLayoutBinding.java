/*
 * Gives typed access to the download ImageView of R.layout.bmreact_resource_download_layout on top
 * of the data-binding base class. Each bind overload delegates to ViewDataBinding.bind with this
 * layout ID. Each inflate overload ends in inflateInternal with the same ID, and the overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;

public abstract class BmreactResourceDownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exoDownload;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   * BmreactResourceDownloadLayoutBindingImpl passes 0.
   */
  protected BmreactResourceDownloadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exoDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDownload = exoDownload;
  }

  public static BmreactResourceDownloadLayoutBinding bind(@NonNull View view) {
    // Uses the default binding component, so callers do not need to pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactResourceDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactResourceDownloadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the base class check the view and pick the binding for it. The returned
    // binding is cast to this type.
    return (BmreactResourceDownloadLayoutBinding)bind(component, view, R.layout.bmreact_resource_download_layout);
  }

  @Deprecated
  @NonNull
  public static BmreactResourceDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and binds it, attaching only when
    // attachToRoot is true.
    return (BmreactResourceDownloadLayoutBinding)inflateInternal(inflater, R.layout.bmreact_resource_download_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BmreactResourceDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BmreactResourceDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the component given.
    return (BmreactResourceDownloadLayoutBinding)inflateInternal(inflater, R.layout.bmreact_resource_download_layout, null, false, component);
  }
}
