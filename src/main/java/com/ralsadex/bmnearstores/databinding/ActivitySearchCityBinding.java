/*
 * Typed view holder for the activity_search_city layout. inflate inflates that layout and bind
 * wraps an existing root view, both through the androidx data binding library, which builds the
 * generated subclass. It exposes the root ConstraintLayout, the SearchBaseView and the
 * FragmentContainerView as final fields and declares no bindable values.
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

public abstract class ActivitySearchCityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView navFragment;

  @NonNull
  public final SearchBaseView search;

  /**
   * Each field is assigned once here from views the subclass has already located; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ActivitySearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FragmentContainerView navFragment, SearchBaseView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.navFragment = navFragment;
    this.search = search;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so it matches the deprecated overload
    // called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCityBinding>inflateInternal(inflater, R.layout.activity_search_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ActivitySearchCityBinding>inflateInternal(inflater, R.layout.activity_search_city, null, false, component);
  }

  public static ActivitySearchCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_search_city; the layout id selects which
    // generated binding the library builds.
    return (ActivitySearchCityBinding)bind(component, view, R.layout.activity_search_city);
  }
}
