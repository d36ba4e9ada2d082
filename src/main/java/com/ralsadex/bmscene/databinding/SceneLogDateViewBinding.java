/*
 * Abstract data-binding type for scene_log_date_view that exposes a View field named rootView, two
 * TextViews, tvTimeYear and tvTimeMonth, and a ViewStubProxy. The protected constructor only
 * stores the views that the concrete subclass has mapped. The static inflate and bind overloads
 * supply DataBindingUtil's default component when none is given and hand the scene_log_date_view
 * layout id to ViewDataBinding.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_log_date_view; written from its callers, as data binding generates it.
 */
public abstract class SceneLogDateViewBinding extends ViewDataBinding {
  /**
   * Filled from the constructor's rootView argument, not from _root; getRoot() returns the view
   * passed as _root, not this field.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvTimeYear;

  @NonNull
  public final TextView tvTimeMonth;

  /**
   * Wraps a ViewStub, whose layout exists only once the stub is inflated, so check isInflated()
   * before using getRoot() or getBinding() on it.
   */
  @NonNull
  public final ViewStubProxy vsFeedback;

  protected SceneLogDateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView,
      TextView tvTimeYear,
      TextView tvTimeMonth,
      ViewStubProxy vsFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvTimeYear = tvTimeYear;
    this.tvTimeMonth = tvTimeMonth;
    this.vsFeedback = vsFeedback;
  }

  @NonNull
  public static SceneLogDateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLogDateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneLogDateViewBinding>inflateInternal(inflater, R.layout.scene_log_date_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneLogDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLogDateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<SceneLogDateViewBinding>inflateInternal(inflater, R.layout.scene_log_date_view, null, false, component);
  }

  public static SceneLogDateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneLogDateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneLogDateViewBinding)bind(component, view, R.layout.scene_log_date_view);
  }
}
