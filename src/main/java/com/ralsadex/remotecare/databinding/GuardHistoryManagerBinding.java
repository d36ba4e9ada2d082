/*
 * Gives typed access to the views of the activity_exception_manager layout and holds one bindable
 * variable, a GuardHistoryManagerActivity used as the click handler. Every static inflate and bind
 * method ends in the data binding library, which builds the concrete subclass registered for that
 * layout id. setHandlers is left abstract so that subclass can flag the change and schedule a
 * rebind.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.activity.GuardHistoryManagerActivity;

public abstract class GuardHistoryManagerBinding extends ViewDataBinding {
  @NonNull
  public final CardView deleteLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final View viewDivider;

  /**
   * Read by the subclass when bindings execute; set through setHandlers, which also marks it dirty
   * so the views pick up the new value.
   */
  @Bindable
  protected GuardHistoryManagerActivity mHandlers;

  /**
   * Views arrive as positional arguments in alphabetical order of field name, so adding or
   * renaming a view in the layout shifts every later argument; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected GuardHistoryManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView deleteLayout, RecyclerView recyclerView, RelativeLayout toolbar,
      TextView toolbarTitle, TextView tvCancel, TextView tvDelete, TextView tvSelectAll,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.viewDivider = viewDivider;
  }

  public abstract void setHandlers(@Nullable GuardHistoryManagerActivity handlers);

  @Nullable
  public GuardHistoryManagerActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static GuardHistoryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with a null root the inflated view is not
    // attached and gets no layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardHistoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuardHistoryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and asks the library for the binding class
    // registered for it, so the id here decides which subclass comes back.
    return ViewDataBinding.<GuardHistoryManagerBinding>inflateInternal(inflater, R.layout.activity_exception_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuardHistoryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuardHistoryManagerBinding>inflateInternal(inflater, R.layout.activity_exception_manager, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, for example by setContentView, instead of inflating a
   * new one.
   */
  public static GuardHistoryManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardHistoryManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_exception_manager, because the library
    // picks the binding class by layout id.
    return (GuardHistoryManagerBinding)bind(component, view, R.layout.activity_exception_manager);
  }
}
