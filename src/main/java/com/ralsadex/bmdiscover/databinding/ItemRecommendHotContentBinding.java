/*
 * Exposes the single id-bearing view, an image, of the recommend hot-content item and sends every
 * inflate and bind overload to the data-binding runtime with R.layout.item_recommend_hot_content.
 * The overloads without a component argument pass DataBindingUtil's default component, and the
 * ones that take a component are deprecated.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemRecommendHotContentBinding extends ViewDataBinding {
  @NonNull
  public final FixedRatioImageView ivImage;

  @Deprecated
  @NonNull
  public static ItemRecommendHotContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; when attachToRoot is true the view is added to root.
    return ViewDataBinding.<ItemRecommendHotContentBinding>inflateInternal(inflater, R.layout.item_recommend_hot_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendHotContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and gets no layout params from a container.
    return ViewDataBinding.<ItemRecommendHotContentBinding>inflateInternal(inflater, R.layout.item_recommend_hot_content, null, false, component);
  }

  public static ItemRecommendHotContentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, reading the default component at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendHotContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding by layout id, and the cast depends on that id mapping to
    // this type.
    return (ItemRecommendHotContentBinding)bind(component, view, R.layout.item_recommend_hot_content);
  }

  @NonNull
  public static ItemRecommendHotContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendHotContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass passes in ivImage already located; the field is final and set only here.
   */
  protected ItemRecommendHotContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FixedRatioImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
