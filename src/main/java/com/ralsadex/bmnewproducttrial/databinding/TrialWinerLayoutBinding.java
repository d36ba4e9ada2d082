/*
 * Abstract binding for R.layout.trial_winer_layout that exposes its RecyclerView as rvWinner.
 * Every inflate overload ends in inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding's static bind and cast the result. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.R;

public abstract class TrialWinerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWinner;

  /**
   * The concrete subclass supplies the RecyclerView it found in the layout. The field is final, so
   * it stays fixed for the life of the binding.
   */
  protected TrialWinerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWinner = rvWinner;
  }

  @NonNull
  public static TrialWinerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialWinerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrialWinerLayoutBinding>inflateInternal(inflater, R.layout.trial_winer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrialWinerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back unattached, and its layout parameters
    // are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialWinerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrialWinerLayoutBinding>inflateInternal(inflater, R.layout.trial_winer_layout, null, false, component);
  }

  public static TrialWinerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialWinerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding's bind and narrows the returned binding to this
    // type.
    return (TrialWinerLayoutBinding)bind(component, view, R.layout.trial_winer_layout);
  }
}
