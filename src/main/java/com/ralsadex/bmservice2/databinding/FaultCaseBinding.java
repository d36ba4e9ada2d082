/*
 * Declares the binding for the fault case fragment layout, which exposes a confirm TextView and
 * the fault RecyclerView. The inflate overloads without a component add DataBindingUtil's default
 * component and reach ViewDataBinding.inflateInternal with R.layout.fragment_fault_case. bind
 * wraps a view already inflated from that layout.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Holds the views of fragment_fault_case that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class FaultCaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView faultRecycler;

  /**
   * Stores the views handed in by the subclass. The base class keeps the component, the root and
   * the observed-field count.
   */
  protected FaultCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, RecyclerView faultRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.faultRecycler = faultRecycler;
  }

  @NonNull
  public static FaultCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaultCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaultCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FaultCaseBinding>inflateInternal(inflater, R.layout.fragment_fault_case, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FaultCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, like passing null and false to the four-argument form.
    return ViewDataBinding.<FaultCaseBinding>inflateInternal(inflater, R.layout.fragment_fault_case, null, false, component);
  }

  public static FaultCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaultCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for fragment_fault_case.
    return (FaultCaseBinding)bind(component, view, R.layout.fragment_fault_case);
  }
}
