/*
 * Exposes typed references to the image, the root constraint layout and three text views of the
 * item_clean_recommend layout. It also offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads funnel into
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * the subclass decides which view fills each field.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemCleanRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FixedRatioImageView iv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvExScore;

  @NonNull
  public final TextView tvScore;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0, since it observes
   * no fields.
   */
  protected ItemCleanRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedRatioImageView iv, ConstraintLayout rootView, TextView tv, TextView tvExScore,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rootView = rootView;
    this.tv = tv;
    this.tvExScore = tvExScore;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemCleanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCleanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCleanRecommendBinding>inflateInternal(inflater, R.layout.item_clean_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCleanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCleanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemCleanRecommendBinding>inflateInternal(inflater, R.layout.item_clean_recommend, null, false, component);
  }

  public static ItemCleanRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCleanRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout id and narrows the
    // result to this type.
    return (ItemCleanRecommendBinding)bind(component, view, R.layout.item_clean_recommend);
  }
}
