/*
 * Exposes the image view and root constraint layout of the item_extent_recommend layout, and
 * offers static factories to inflate that layout or wrap an existing view of it. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id and the bind overloads end
 * in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Field values come from the subclass through the
 * constructor.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemExtentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FixedRatioImageView iv;

  @NonNull
  public final ConstraintLayout rootView;

  protected ItemExtentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedRatioImageView iv, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemExtentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so when it is true the inflated root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExtentRecommendBinding>inflateInternal(inflater, R.layout.item_extent_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExtentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller has to add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemExtentRecommendBinding>inflateInternal(inflater, R.layout.item_extent_recommend, null, false, component);
  }

  public static ItemExtentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExtentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for this layout id to this type.
    return (ItemExtentRecommendBinding)bind(component, view, R.layout.item_extent_recommend);
  }
}
