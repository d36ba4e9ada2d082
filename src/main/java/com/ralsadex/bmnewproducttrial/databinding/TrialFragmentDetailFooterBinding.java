/*
 * Gives typed access to the trial_fragment_detail_footer layout, whose one bound view is a
 * TrialBottomStateLayout. It offers static inflate and bind overloads that fill in the default
 * DataBindingUtil component or take one from the caller. Every overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id fixed, and the result
 * is cast to this type.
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
import com.ralsadex.bmnewproducttrial.ui.view.TrialBottomStateLayout;

public abstract class TrialFragmentDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final TrialBottomStateLayout bottomState;

  /**
   * A subclass passes in the bottomState view it found. The other arguments go straight to the
   * base class.
   */
  protected TrialFragmentDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrialBottomStateLayout bottomState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomState = bottomState;
  }

  /**
   * The view must be a trial_footer root from this layout, because the layout id used for the
   * lookup is fixed.
   */
  public static TrialFragmentDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static TrialFragmentDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialFragmentDetailFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrialFragmentDetailFooterBinding)bind(component, view, R.layout.trial_fragment_detail_footer);
  }

  @Deprecated
  @NonNull
  public static TrialFragmentDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrialFragmentDetailFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trial_fragment_detail_footer, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static TrialFragmentDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrialFragmentDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrialFragmentDetailFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trial_fragment_detail_footer, null, false, component);
  }
}
