/*
 * Abstract data-binding type for diagnosis_fail_state_layout that holds two text buttons and a
 * RecyclerView. Each public inflate and bind overload fills in DataBindingUtil's default component
 * and forwards to a deprecated overload taking an explicit component. Those overloads call the
 * ViewDataBinding helpers with this layout's resource id. The concrete subclass maps the views and
 * passes them into the protected constructor.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.R;

/**
 * Data-binding class for diagnosis_fail_state_layout, written as the generated ones are.
 */
public abstract class DiagnosisFailStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReDiagnosis;

  @NonNull
  public final TextView btnSubmitQuestion;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The three view fields are final and are
   * set only here.
   */
  protected DiagnosisFailStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnReDiagnosis, TextView btnSubmitQuestion, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReDiagnosis = btnReDiagnosis;
    this.btnSubmitQuestion = btnSubmitQuestion;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static DiagnosisFailStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisFailStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by resource id and returns the binding typed to this class. root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<DiagnosisFailStateLayoutBinding>inflateInternal(inflater, R.layout.diagnosis_fail_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosisFailStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as the three-argument overload, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisFailStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is created unattached and without
    // parent layout params.
    return ViewDataBinding.<DiagnosisFailStateLayoutBinding>inflateInternal(inflater, R.layout.diagnosis_fail_state_layout, null, false, component);
  }

  public static DiagnosisFailStateLayoutBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisFailStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from diagnosis_fail_state_layout, so the binding
    // found for it has this type.
    return (DiagnosisFailStateLayoutBinding)bind(component, view, R.layout.diagnosis_fail_state_layout);
  }
}
