/*
 * Holds typed references to the root, arrow image, nested recycler and three text views of
 * layout_clean_recommend. The inflate overloads create a new tree, and bind wraps a view already
 * inflated from this layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those call the ViewDataBinding helpers with this layout id,
 * and the helpers resolve the concrete subclass that fills the fields.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralsadex.libbaseui.view.ParentRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Holds the views of layout_clean_recommend that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class LayoutCleanRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivNext;

  /**
   * A ParentRecyclerView from the shared UI library, referenced here only as the layout's list
   * view.
   */
  @NonNull
  public final ParentRecyclerView rv;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and assigned once here, so each binding keeps pointing at the views of the
   * tree it was created for.
   */
  protected LayoutCleanRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivNext, ParentRecyclerView rv, TextView tvLabel1, TextView tvLabel2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivNext = ivNext;
    this.rv = rv;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCleanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, root not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCleanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller adds the root and the parent only supplies layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCleanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument on inflateInternal does the cast that the bind overload below writes out
    // explicitly.
    return ViewDataBinding.<LayoutCleanRecommendBinding>inflateInternal(inflater, R.layout.layout_clean_recommend, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCleanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout params.
    return ViewDataBinding.<LayoutCleanRecommendBinding>inflateInternal(inflater, R.layout.layout_clean_recommend, null, false, component);
  }

  public static LayoutCleanRecommendBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCleanRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the view's tag and R.layout.layout_clean_recommend to find the
    // implementation.
    return (LayoutCleanRecommendBinding)bind(component, view, R.layout.layout_clean_recommend);
  }
}
