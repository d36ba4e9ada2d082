/*
 * Declares the data-binding type for the fragment_feedback_chose_device layout and exposes its
 * title widget and its ViewPager2 as final fields. Each inflate and bind overload without a
 * component argument forwards to a deprecated overload and passes DataBindingUtil's default
 * component. Those overloads call the ViewDataBinding helpers with this layout's resource id and
 * cast the result to this type. The concrete object comes from those helpers, and a subclass
 * supplies the two views through the protected constructor.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.bmlogplatform.R;
import com.example.bmlogplatform.log.widget.ChoseDeviceTitle;

public abstract class FragmentFeedbackChoseDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ChoseDeviceTitle choseDeviceTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass decides how many observable
   * fields are tracked.
   */
  protected FragmentFeedbackChoseDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChoseDeviceTitle choseDeviceTitle, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choseDeviceTitle = choseDeviceTitle;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentFeedbackChoseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackChoseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedbackChoseDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackChoseDeviceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that the binding created for this layout id is a subtype of this class.
    return (FragmentFeedbackChoseDeviceBinding) bind(bindingComponent, view, R.layout.fragment_feedback_chose_device);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackChoseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the returned tree stays
    // unattached.
    return (FragmentFeedbackChoseDeviceBinding) inflateInternal(inflater, R.layout.fragment_feedback_chose_device, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackChoseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the attachToRoot overload with a null root, so the returned tree has no parent.
    return (FragmentFeedbackChoseDeviceBinding) inflateInternal(inflater, R.layout.fragment_feedback_chose_device, null, false, bindingComponent);
  }
}
