/*
 * Gives typed access to the two views of the activity_bargain_buy layout: a MagicIndicator and a
 * SlideViewPager, which the calling code pairs up itself. Instances come from inflate, which
 * builds the hierarchy, or from bind, which wraps a view already inflated from this layout. The
 * short overloads supply DataBindingUtil's default component and delegate to the deprecated forms,
 * which pass R.layout.activity_bargain_buy to the base class.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.magicindicator.SlideViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBargainBuyBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final SlideViewPager viewPager;

  /**
   * Both views are final and come from the subclass, which has found them by id in the inflated
   * hierarchy.
   */
  protected ActivityBargainBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mIndicator, SlideViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIndicator = mIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBargainBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBargainBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBargainBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBargainBuyBinding>inflateInternal(inflater, R.layout.activity_bargain_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBargainBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // caller must attach it.
    return ViewDataBinding.<ActivityBargainBuyBinding>inflateInternal(inflater, R.layout.activity_bargain_buy, null, false, component);
  }

  public static ActivityBargainBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBargainBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_bargain_buy.
    return (ActivityBargainBuyBinding)bind(component, view, R.layout.activity_bargain_buy);
  }
}
