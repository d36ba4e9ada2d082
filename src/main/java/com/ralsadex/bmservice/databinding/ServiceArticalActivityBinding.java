/*
 * Declares the binding type for the article activity layout, which exposes one fragment container
 * view and no bindable variables. Every static inflate and bind method routes to ViewDataBinding
 * with the service_artical_activity layout id, so the data-binding runtime picks the
 * implementation class.
 */
package com.ralsadex.bmservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmservice.R;

public abstract class ServiceArticalActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentArticle;

  protected ServiceArticalActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is fixed at construction and exposed as a public final field.
    this.fragmentArticle = fragmentArticle;
  }

  /**
   * Delegates to the four-argument overload with the app-wide default binding component.
   */
  @NonNull
  public static ServiceArticalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceArticalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceArticalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceArticalActivityBinding>inflateInternal(inflater, R.layout.service_artical_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServiceArticalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceArticalActivityBinding>inflateInternal(inflater, R.layout.service_artical_activity, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from service_artical_activity.
   */
  public static ServiceArticalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceArticalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the runtime maps that layout id to a subclass of this type.
    return (ServiceArticalActivityBinding)bind(component, view, R.layout.service_artical_activity);
  }
}
