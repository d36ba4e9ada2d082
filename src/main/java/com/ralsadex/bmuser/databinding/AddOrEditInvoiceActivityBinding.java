/*
 * Declares the data-binding base for the add-or-edit invoice screen. It holds typed fields for
 * twenty-two views and two bindable variables: the invoice type and the activity's event handler.
 * The setters are abstract, so a concrete subclass must supply them, while the getters read the
 * protected fields directly. The static inflate and bind overloads all end in ViewDataBinding with
 * the activity_add_or_edit_invoice layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and those that take one are marked deprecated.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.AddOrEditInvoiceActivity;

public abstract class AddOrEditInvoiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final EditText etInvoiceHeader;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etTaxNo;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final FrameLayout flBankName;

  @NonNull
  public final FrameLayout flInvoiceHeader;

  @NonNull
  public final FrameLayout flMobile;

  @NonNull
  public final FrameLayout flPhoneNo;

  @NonNull
  public final FrameLayout flTaxNo;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbElectronInvoice;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioButton rbVATInvoice;

  @NonNull
  public final RadioGroup rgHeadType;

  @NonNull
  public final RadioGroup rgInvoiceType;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWechatImport;

  /**
   * Boxed Integer, so it can be null; getInvoiceType returns null until a setter stores a value
   * here.
   */
  @Bindable
  protected Integer mInvoiceType;

  /**
   * Stays null until a handler is set, so layout expressions that use it see null before then.
   */
  @Bindable
  protected AddOrEditInvoiceActivity.HandlerEvent mHandler;

  /**
   * Protected, so only subclasses build the binding; the first three arguments go straight to
   * ViewDataBinding, and the view references are kept as final fields.
   */
  protected AddOrEditInvoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etBankName, EditText etBankNo, EditText etInvoiceHeader,
      EditText etMobile, EditText etPhoneNo, EditText etTaxNo, FrameLayout flAddress,
      FrameLayout flBankName, FrameLayout flInvoiceHeader, FrameLayout flMobile,
      FrameLayout flPhoneNo, FrameLayout flTaxNo, RadioButton rbCompany,
      RadioButton rbElectronInvoice, RadioButton rbPersonal, RadioButton rbVATInvoice,
      RadioGroup rgHeadType, RadioGroup rgInvoiceType, Space space, TextView tvConfirm,
      TextView tvWechatImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etBankName = etBankName;
    this.etBankNo = etBankNo;
    this.etInvoiceHeader = etInvoiceHeader;
    this.etMobile = etMobile;
    this.etPhoneNo = etPhoneNo;
    this.etTaxNo = etTaxNo;
    this.flAddress = flAddress;
    this.flBankName = flBankName;
    this.flInvoiceHeader = flInvoiceHeader;
    this.flMobile = flMobile;
    this.flPhoneNo = flPhoneNo;
    this.flTaxNo = flTaxNo;
    this.rbCompany = rbCompany;
    this.rbElectronInvoice = rbElectronInvoice;
    this.rbPersonal = rbPersonal;
    this.rbVATInvoice = rbVATInvoice;
    this.rgHeadType = rgHeadType;
    this.rgInvoiceType = rgInvoiceType;
    this.space = space;
    this.tvConfirm = tvConfirm;
    this.tvWechatImport = tvWechatImport;
  }

  /**
   * getInvoiceType reads mInvoiceType directly, so it reflects only what the concrete
   * implementation of this setter stores there.
   */
  public abstract void setInvoiceType(@Nullable Integer invoiceType);

  @Nullable
  public Integer getInvoiceType() {
    return mInvoiceType;
  }

  /**
   * Like setInvoiceType, the value getHandler returns depends on the subclass storing it into
   * mHandler.
   */
  public abstract void setHandler(@Nullable AddOrEditInvoiceActivity.HandlerEvent handler);

  @Nullable
  public AddOrEditInvoiceActivity.HandlerEvent getHandler() {
    return mHandler;
  }

  @NonNull
  public static AddOrEditInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument inflate but with the default component, so most callers
    // never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddOrEditInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no NonNull mark, unlike the inflate overloads; the result comes from the deprecated bind
   * below with the default component.
   */
  public static AddOrEditInvoiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; each non-deprecated overload delegates to
   * one of them with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static AddOrEditInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflateInternal instead of being handled here, unlike the
    // plain view bindings in this package.
    return ViewDataBinding.<AddOrEditInvoiceActivityBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddOrEditInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and no attaching, so the result is a detached tree.
    return ViewDataBinding.<AddOrEditInvoiceActivityBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_invoice, null, false, component);
  }

  @Deprecated
  public static AddOrEditInvoiceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view against this layout ID; the cast assumes the view was inflated from
    // activity_add_or_edit_invoice.
    return (AddOrEditInvoiceActivityBinding)bind(component, view, R.layout.activity_add_or_edit_invoice);
  }
}
