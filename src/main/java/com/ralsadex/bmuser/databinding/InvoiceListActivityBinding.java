/*
 * Data-binding class for the activity_invoice_list layout, exposing seven views and one bindable
 * variable, the InvoiceListActivity.HandlerEvent handler. Instances come from the static inflate
 * and bind methods, which all pass R.layout.activity_invoice_list to ViewDataBinding with the
 * default or a supplied binding component. The protected constructor stores each view once, and
 * the handler is set through the abstract setHandler and read back by getHandler.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.InvoiceListActivity;

public abstract class InvoiceListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShawde;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * rootView is an ordinary view field, set from its own constructor argument and separate from
   * the _root handed to ViewDataBinding; getRoot() is the superclass accessor for the latter.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddInvoice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteInvoice;

  /**
   * Stays null until a setHandler implementation stores a handler.
   */
  @Bindable
  protected InvoiceListActivity.HandlerEvent mHandler;

  /**
   * Arguments are matched to fields by position; the three TextView parameters share a type, so
   * swapping two of them would still compile but bind the wrong views.
   */
  protected InvoiceListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShawde, LinearLayout llBottom, RecyclerView recyclerview, RelativeLayout rootView,
      TextView tvAddInvoice, TextView tvCancel, TextView tvDeleteInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShawde = ivShawde;
    this.llBottom = llBottom;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.tvAddInvoice = tvAddInvoice;
    this.tvCancel = tvCancel;
    this.tvDeleteInvoice = tvDeleteInvoice;
  }

  public abstract void setHandler(@Nullable InvoiceListActivity.HandlerEvent handler);

  @Nullable
  public InvoiceListActivity.HandlerEvent getHandler() {
    return mHandler;
  }

  @NonNull
  public static InvoiceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the activity_invoice_list root comes back detached.
    return ViewDataBinding.<InvoiceListActivityBinding>inflateInternal(inflater, R.layout.activity_invoice_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static InvoiceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceListActivityBinding>inflateInternal(inflater, R.layout.activity_invoice_list, root, attachToRoot, component);
  }

  public static InvoiceListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id tells it
    // which binding to build for the view.
    return (InvoiceListActivityBinding)bind(component, view, R.layout.activity_invoice_list);
  }
}
