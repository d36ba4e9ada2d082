/*
 * Declares the typed holder for the view_task row layout. It has seven final view fields for the
 * image, title, member label, subtitle, button, point amount and divider, plus one bindable
 * TaskEntity. The static inflate and bind methods tie the view_task layout id to the data binding
 * library and return the concrete binding. The entity is read through getEntity and written
 * through the abstract setEntity, whose concrete form stores it and schedules a rebind.
 */
package com.ralsadex.bmpointtask.databinding;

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

import com.ralsadex.bmpointtask.R;
import com.ralsadex.bmpointtask.model.bean.TaskEntity;

public abstract class ViewTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivMemberLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vDivider;

  /**
   * Stays null until setEntity is called, and it can be set back to null.
   */
  @Bindable
  protected TaskEntity mEntity;

  protected ViewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ImageView image, ImageView ivMemberLabel, TextView subtitle,
      TextView tvPointAmount, TextView txtTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.ivMemberLabel = ivMemberLabel;
    this.subtitle = subtitle;
    this.tvPointAmount = tvPointAmount;
    this.txtTitle = txtTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_task, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ViewTaskBinding>inflateInternal(inflater, R.layout.view_task, null, false, component);
  }

  public static ViewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskBinding)bind(component, view, R.layout.view_task);
  }

  @Nullable
  public TaskEntity getEntity() {
    // Returns the last value passed to setEntity, which may already be shown or may still be
    // waiting for the next rebind.
    return mEntity;
  }

  public abstract void setEntity(@Nullable TaskEntity entity);
}
