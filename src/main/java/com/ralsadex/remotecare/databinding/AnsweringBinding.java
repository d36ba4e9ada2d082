/*
 * Base binding for the framgent_answering layout. It exposes the header image and four text views
 * as final fields and holds an AnsweringFragment handler. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that one layout resource, and
 * DataBindingUtil's default component is filled in when none is passed.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.fragment.AnsweringFragment;

public abstract class AnsweringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvStatusTips;

  /**
   * Set through the subclass's setHandlers; getHandlers returns it, and it is null until set.
   */
  @Bindable
  protected AnsweringFragment mHandlers;

  /**
   * Stores the views passed in by the subclass, which has already cast them to the right types.
   */
  protected AnsweringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, TextView tvAnswer, TextView tvName, TextView tvRefuse,
      TextView tvStatusTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvAnswer = tvAnswer;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvStatusTips = tvStatusTips;
  }

  /**
   * The subclass both stores the fragment and asks for a rebind so the answer and refuse listeners
   * are updated.
   */
  public abstract void setHandlers(@Nullable AnsweringFragment handlers);

  @Nullable
  public AnsweringFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static AnsweringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller still owns adding the returned root to the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnsweringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnsweringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All other inflate overloads end here, inflating framgent_answering.
    return ViewDataBinding.<AnsweringBinding>inflateInternal(inflater, R.layout.framgent_answering, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnsweringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<AnsweringBinding>inflateInternal(inflater, R.layout.framgent_answering, null, false, component);
  }

  public static AnsweringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnsweringBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a framgent_answering layout.
    return (AnsweringBinding)bind(component, view, R.layout.framgent_answering);
  }
}
