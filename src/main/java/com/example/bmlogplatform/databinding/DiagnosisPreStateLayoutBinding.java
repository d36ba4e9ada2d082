/*
 * Abstract data-binding type for diagnosis_pre_state_layout that exposes a start-diagnosis text
 * button and a feedback text view. Public inflate and bind overloads supply DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads pass this layout's
 * resource id to the ViewDataBinding helpers. The concrete subclass fills the two final fields
 * through the protected constructor.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.R;

/**
 * Data-binding class for diagnosis_pre_state_layout, written as the generated ones are.
 */
public abstract class DiagnosisPreStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartDiagnosis;

  @NonNull
  public final TextView tvFeedBack;

  /**
   * Both view references are fixed at construction. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected DiagnosisPreStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStartDiagnosis, TextView tvFeedBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartDiagnosis = btnStartDiagnosis;
    this.tvFeedBack = tvFeedBack;
  }

  @NonNull
  public static DiagnosisPreStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component currently set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisPreStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates diagnosis_pre_state_layout and returns it as this binding type. root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<DiagnosisPreStateLayoutBinding>inflateInternal(inflater, R.layout.diagnosis_pre_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosisPreStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisPreStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<DiagnosisPreStateLayoutBinding>inflateInternal(inflater, R.layout.diagnosis_pre_state_layout, null, false, component);
  }

  public static DiagnosisPreStateLayoutBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisPreStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from diagnosis_pre_state_layout.
    return (DiagnosisPreStateLayoutBinding)bind(component, view, R.layout.diagnosis_pre_state_layout);
  }
}
