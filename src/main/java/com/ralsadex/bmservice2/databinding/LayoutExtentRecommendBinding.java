/*
 * Declares the typed view fields of the extent-recommend layout for data binding, with static
 * entry points that build a binding either from an inflater or from an existing view. The inflate
 * overloads that take no component fill in DataBindingUtil's default component and delegate to the
 * deprecated forms. Those forms call inflateInternal with this layout's resource id, and bind
 * works the same way through ViewDataBinding.bind. The constructor only stores views that a
 * subclass has already resolved and cast.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.ParentRecyclerView;

public abstract class LayoutExtentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ParentRecyclerView rv;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already cast, and their order must match the order in which the subclass
   * passes its binding slots; _localFieldCount is handed straight to ViewDataBinding.
   */
  protected LayoutExtentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivNext, ParentRecyclerView rv, TextView tvLabel1,
      TextView tvLabel2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivNext = ivNext;
    this.rv = rv;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutExtentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExtentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the binding's root comes back detached.
    return ViewDataBinding.<LayoutExtentRecommendBinding>inflateInternal(inflater, R.layout.layout_extent_recommend, null, false, component);
  }

  @NonNull
  public static LayoutExtentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExtentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and the binding still wraps
    // the inflated layout.
    return ViewDataBinding.<LayoutExtentRecommendBinding>inflateInternal(inflater, R.layout.layout_extent_recommend, root, attachToRoot, component);
  }

  public static LayoutExtentRecommendBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExtentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from, and the result is
    // cast to this type.
    return (LayoutExtentRecommendBinding)bind(component, view, R.layout.layout_extent_recommend);
  }
}
