/*
 * Declares the binding for recommend_enable_layout, whose two views with ids are held as public
 * final fields that the protected constructor sets once. The static inflate overloads build the
 * layout through inflateInternal. The bind overloads attach to a root that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmscene.R;

/**
 * Binding of recommend_enable_layout; written from its callers, as data binding generates it.
 */
public abstract class RecommendEnableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView enableList;

  @NonNull
  public final ImageView ivFoldFull;

  /**
   * The base constructor takes the binding component, the inflated root and how many observed
   * fields to track; a concrete subclass passes each mapped view in this order.
   */
  protected RecommendEnableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView enableList,
      ImageView ivFoldFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableList = enableList;
    this.ivFoldFull = ivFoldFull;
  }

  @NonNull
  public static RecommendEnableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendEnableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; root and attachToRoot reach LayoutInflater unchanged, and root
    // may be null.
    return ViewDataBinding.<RecommendEnableLayoutBinding>inflateInternal(inflater, R.layout.recommend_enable_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendEnableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendEnableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<RecommendEnableLayoutBinding>inflateInternal(inflater, R.layout.recommend_enable_layout, null, false, component);
  }

  public static RecommendEnableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendEnableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data binding mapper returning the subclass registered for
    // recommend_enable_layout.
    return (RecommendEnableLayoutBinding)bind(component, view, R.layout.recommend_enable_layout);
  }
}
