/*
 * Abstract data-binding type for diagnosis_processing_state_layout that holds a tips text view and
 * a RecyclerView for processing steps. The public overloads inject DataBindingUtil's default
 * component and forward to deprecated overloads with an explicit component. Those overloads call
 * the ViewDataBinding inflate and bind helpers with this layout's resource id. The concrete
 * subclass maps the views and hands them to the protected constructor, which stores them in final
 * fields.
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
 * Data-binding class for diagnosis_processing_state_layout, written as the generated ones are.
 */
public abstract class DiagnosisProcessingStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView noStepTips;

  @NonNull
  public final RecyclerView recyclerviewDiagnosisProcessing;

  /**
   * The two views are fixed here for the binding's lifetime. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DiagnosisProcessingStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noStepTips, RecyclerView recyclerviewDiagnosisProcessing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noStepTips = noStepTips;
    this.recyclerviewDiagnosisProcessing = recyclerviewDiagnosisProcessing;
  }

  @NonNull
  public static DiagnosisProcessingStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisProcessingStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates diagnosis_processing_state_layout by resource id. root and attachToRoot are passed
    // through, and the result is typed to this class.
    return ViewDataBinding.<DiagnosisProcessingStateLayoutBinding>inflateInternal(inflater, R.layout.diagnosis_processing_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosisProcessingStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that also injects the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisProcessingStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere.
    return ViewDataBinding.<DiagnosisProcessingStateLayoutBinding>inflateInternal(inflater, R.layout.diagnosis_processing_state_layout, null, false, component);
  }

  public static DiagnosisProcessingStateLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisProcessingStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from diagnosis_processing_state_layout.
    return (DiagnosisProcessingStateLayoutBinding)bind(component, view, R.layout.diagnosis_processing_state_layout);
  }
}
