/*
 * Typed view holder for the activity_search_stores layout, created by the androidx data binding
 * library through inflate or bind. The library instantiates the generated subclass, which passes
 * in the root ConstraintLayout, the SearchBaseView and the navHostFragment container. Callers then
 * reach those views through the final fields without looking them up.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmnearstores.R;
import com.ralsadex.bmnearstores.widgets.SearchBaseView;

public abstract class ActivitySearchStoresBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final SearchBaseView search;

  /**
   * Fields are fixed at construction from views the subclass found; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ActivitySearchStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FragmentContainerView navHostFragment, SearchBaseView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.navHostFragment = navHostFragment;
    this.search = search;
  }

  @NonNull
  public static ActivitySearchStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so it behaves like the four-argument overload
    // with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_stores into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchStoresBinding>inflateInternal(inflater, R.layout.activity_search_stores, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<ActivitySearchStoresBinding>inflateInternal(inflater, R.layout.activity_search_stores, null, false, component);
  }

  public static ActivitySearchStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a root view already inflated from activity_search_stores and casts it
    // to this type.
    return (ActivitySearchStoresBinding)bind(component, view, R.layout.activity_search_stores);
  }
}
