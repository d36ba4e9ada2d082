/*
 * Exposes clRoot, iv and tvTitle from the item_air_report layout and provides the static inflate
 * and bind entry points for it. Two public inflate overloads and one bind overload add
 * DataBindingUtil's default component and forward to the deprecated component-taking forms, which
 * pass R.layout.item_air_report to the base class. The fields are final and are set only in the
 * protected constructor.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of item_air_report; written from its callers, as data binding generates it.
 */
public abstract class ItemAirReportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final com.ralsadex.libbaseui.view.ImageLifecycleView iv;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Takes the ConstraintLayout first, then iv, then the title TextView. Changing the order here
   * means changing the subclass's super call too.
   */
  protected ItemAirReportBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, com.ralsadex.libbaseui.view.ImageLifecycleView iv, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAirReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the item is added to root during inflation.
    return ViewDataBinding.<ItemAirReportBinding>inflateInternal(inflater, R.layout.item_air_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return ViewDataBinding.<ItemAirReportBinding>inflateInternal(inflater, R.layout.item_air_report, null, false, component);
  }

  public static ItemAirReportBinding bind(@NonNull View view) {
    // Uses the registered default component, or null when there is none. A view that already
    // carries a binding gets that binding back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAirReportBinding)bind(component, view, R.layout.item_air_report);
  }
}
