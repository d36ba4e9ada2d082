/*
 * Exposes the three included layouts of fragment_clean_recommend as their own typed bindings, two
 * of type LayoutCleanRecommendBinding and one LayoutServiceDescBinding. Static inflate and bind
 * factories either inflate the layout or wrap a view already inflated from it. The short overloads
 * fill in DataBindingUtil's default component, which may be null, and delegate to the deprecated
 * ones. Those pass the layout id to ViewDataBinding and cast the result to this type. A concrete
 * subclass supplies the child bindings through the protected constructor, and they stay fixed for
 * the life of the object.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ralsadex.bmservice2.databinding.LayoutCleanRecommendBinding;
import com.ralsadex.bmservice2.databinding.LayoutServiceDescBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Holds the views of fragment_clean_recommend that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class FragmentCleanRecommendBinding extends ViewDataBinding {
  /**
   * Child binding of one include; inGood below has the same type, so the two are told apart only
   * by their slot in the constructor call.
   */
  @NonNull
  public final LayoutCleanRecommendBinding inClean;

  @NonNull
  public final LayoutServiceDescBinding inDesc;

  @NonNull
  public final LayoutCleanRecommendBinding inGood;

  /**
   * _localFieldCount is passed through unchanged; the three child bindings are stored as given,
   * with no null check.
   */
  protected FragmentCleanRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCleanRecommendBinding inClean, LayoutServiceDescBinding inDesc, LayoutCleanRecommendBinding inGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inClean = inClean;
    this.inDesc = inDesc;
    this.inGood = inGood;
  }

  @NonNull
  public static FragmentCleanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCleanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The fixed layout id means the returned binding always wraps fragment_clean_recommend and its
    // three includes.
    return ViewDataBinding.<FragmentCleanRecommendBinding>inflateInternal(inflater, R.layout.fragment_clean_recommend, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCleanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanRecommendBinding>inflateInternal(inflater, R.layout.fragment_clean_recommend, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_clean_recommend.
   */
  public static FragmentCleanRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragmentCleanRecommendBinding)bind(component, view, R.layout.fragment_clean_recommend);
  }
}
