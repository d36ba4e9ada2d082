/*
 * Holds typed references to the views of activity_receipt_addr_list, exposing the list, its
 * ConstraintLayout root and two text views as final fields. Inflate and bind go through
 * ViewDataBinding by that layout id and return the concrete subclass; there are no bindable
 * variables, so callers work with the fields directly.
 */
package com.ralsadex.bmaddress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmaddress.R;

public abstract class ReceiptAddrListActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This field is the layout's root view itself, the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Views arrive positionally from the subclass; swapping two arguments of the same type, such as
   * tvAdd and tvConfirm, would compile but bind the wrong views.
   */
  protected ReceiptAddrListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, ConstraintLayout rootView, TextView tvAdd,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ReceiptAddrListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptAddrListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptAddrListActivityBinding>inflateInternal(inflater, R.layout.activity_receipt_addr_list, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptAddrListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptAddrListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout params until added to one.
    return ViewDataBinding.<ReceiptAddrListActivityBinding>inflateInternal(inflater, R.layout.activity_receipt_addr_list, null, false, component);
  }

  public static ReceiptAddrListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptAddrListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by activity_receipt_addr_list returning this class's subtype.
    return (ReceiptAddrListActivityBinding)bind(component, view, R.layout.activity_receipt_addr_list);
  }
}
