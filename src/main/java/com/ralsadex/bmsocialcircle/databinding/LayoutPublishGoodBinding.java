/*
 * Declares the views of the publish-good layout as typed public fields and offers static ways to
 * inflate that layout or attach to a view already inflated from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.layout_publish_good. The bind overloads end in
 * ViewDataBinding.bind with the same id, and the library resolves the concrete subclass that
 * supplies the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

/**
 * Each of the twelve fields is final and set once in the constructor, so callers can hold any of
 * these references for as long as the binding lives.
 */
public abstract class LayoutPublishGoodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPublishGood;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * Typed as FixedRatioImageView rather than a plain ImageView, so a subclass must cast that slot
   * to this type.
   */
  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChooseCircle;

  @NonNull
  public final android.widget.TextView tvChooseCircle;

  @NonNull
  public final android.widget.TextView tvCircleRequired;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.view.View viewLine1;

  @NonNull
  public final android.view.View viewLine2;

  /**
   * _localFieldCount is how many observable fields a subclass watches. Views must be given in this
   * parameter order, since each is assigned to the field of the same position.
   */
  protected LayoutPublishGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clPublishGood,
      android.widget.LinearLayout contentLayout,
      android.widget.ImageView ivDelete,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage,
      androidx.core.widget.NestedScrollView nsView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView rvChooseCircle,
      android.widget.TextView tvChooseCircle,
      android.widget.TextView tvCircleRequired,
      android.widget.TextView tvName,
      android.view.View viewLine1,
      android.view.View viewLine2) {
    // Sets up the parent before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPublishGood = clPublishGood;
    this.contentLayout = contentLayout;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.nsView = nsView;
    this.rootLayout = rootLayout;
    this.rvChooseCircle = rvChooseCircle;
    this.tvChooseCircle = tvChooseCircle;
    this.tvCircleRequired = tvCircleRequired;
    this.tvName = tvName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * With attachToRoot true the new layout is added to root. With it false, root only provides
   * layout parameters for the inflated root.
   */
  @NonNull
  public static LayoutPublishGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library, so the result is a binding whose fields
    // already point at the new views.
    return ViewDataBinding.<LayoutPublishGoodBinding>inflateInternal(inflater, R.layout.layout_publish_good, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the root comes back detached and without parent
   * layout parameters.
   */
  @NonNull
  public static LayoutPublishGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPublishGoodBinding>inflateInternal(inflater, R.layout.layout_publish_good, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, instead of creating
   * new views.
   */
  public static LayoutPublishGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPublishGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this binding type.
    return (LayoutPublishGoodBinding)bind(component, view, R.layout.layout_publish_good);
  }
}
