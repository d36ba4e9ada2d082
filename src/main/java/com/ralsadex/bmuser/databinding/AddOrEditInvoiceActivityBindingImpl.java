/*
 * Fills AddOrEditInvoiceActivityBinding from the activity_add_or_edit_invoice tree and reacts to
 * two variables. setVariable dispatches BR.invoiceType to setInvoiceType, which shows or hides the
 * field rows, and BR.handler to setHandler, which attaches the confirm and import click listeners.
 * Both setters act on the views right away. executeBindings only clears the dirty flag that the
 * constructor's invalidateAll set, so neither variable is reapplied by a rebind.
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.databinding.Bindable;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.AddOrEditInvoiceActivity;
import com.ralsadex.bmuser.R;

/**
 * Written for the activity_add_or_edit_invoice layout, whose generated class was not in the tree: every view is
 * found by its id; the invoice type shows the rows that type fills, and the handler wires the two buttons.
 */
public class AddOrEditInvoiceActivityBindingImpl extends AddOrEditInvoiceActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 22 must stay in the same order as the casts in the private constructor
        // and the superclass parameters: seven EditTexts, six FrameLayouts, four RadioButtons, two
        // RadioGroups, a Space and two TextViews.
        sViewsWithIds.put(R.id.et_address, 1);
        sViewsWithIds.put(R.id.et_bank_name, 2);
        sViewsWithIds.put(R.id.et_bank_no, 3);
        sViewsWithIds.put(R.id.et_invoice_header, 4);
        sViewsWithIds.put(R.id.et_mobile, 5);
        sViewsWithIds.put(R.id.et_phone_no, 6);
        sViewsWithIds.put(R.id.et_tax_no, 7);
        sViewsWithIds.put(R.id.fl_address, 8);
        sViewsWithIds.put(R.id.fl_bank_name, 9);
        sViewsWithIds.put(R.id.fl_invoice_header, 10);
        sViewsWithIds.put(R.id.fl_mobile, 11);
        sViewsWithIds.put(R.id.fl_phone_no, 12);
        sViewsWithIds.put(R.id.fl_tax_no, 13);
        sViewsWithIds.put(R.id.rb_company, 14);
        sViewsWithIds.put(R.id.rb_electron_invoice, 15);
        sViewsWithIds.put(R.id.rb_personal, 16);
        sViewsWithIds.put(R.id.rb_v_a_t_invoice, 17);
        sViewsWithIds.put(R.id.rg_head_type, 18);
        sViewsWithIds.put(R.id.rg_invoice_type, 19);
        sViewsWithIds.put(R.id.space, 20);
        sViewsWithIds.put(R.id.tv_confirm, 21);
        sViewsWithIds.put(R.id.tv_wechat_import, 22);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddOrEditInvoiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 plus the 22 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AddOrEditInvoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A mismatch between a slot's view type and its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.Space) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's layout tag is cleared, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and this sets one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The invoiceType value must be an Integer (or null), and handler must be a HandlerEvent;
        // a non-null value of another type fails the cast with ClassCastException.
        if (com.ralsadex.bmuser.BR.invoiceType == variableId) {
            setInvoiceType((Integer) variable);
        }
        else if (com.ralsadex.bmuser.BR.handler == variableId) {
            setHandler((AddOrEditInvoiceActivity.HandlerEvent) variable);
        }
        else {
            // Unknown ids are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Visibility changes apply immediately, without waiting for executeBindings.
     */
    public void setInvoiceType(@Nullable Integer invoiceType) {
        this.mInvoiceType = invoiceType;
        // The rows each type fills: 1 (personal e-invoice) the title and mobile, 2 (company e-invoice) also
        // the tax code, 3 (VAT) the title, tax code and the four company fields.
        int type = invoiceType == null ? 1 : invoiceType;
        // For 3: flTaxNo VISIBLE, flPhoneNo GONE and all four company views VISIBLE. For 2, and
        // also for any other number such as 0 or 4: flTaxNo and flPhoneNo VISIBLE and the company
        // views GONE, because only 1 and 3 are tested.
        int company = type == 3 ? View.VISIBLE : View.GONE;
        flTaxNo.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        // flPhoneNo and the company views never show together, because one tests type == 3 and the
        // other type != 3.
        flPhoneNo.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        flAddress.setVisibility(company);
        flMobile.setVisibility(company);
        flBankName.setVisibility(company);
        // etBankNo is the input itself, not a frame, and it is switched with the same company
        // value.
        etBankNo.setVisibility(company);
    }
    /**
     * The listeners are attached at once; executeBindings does not attach them again.
     */
    public void setHandler(@Nullable AddOrEditInvoiceActivity.HandlerEvent handler) {
        this.mHandler = handler;
        // Confirm submits the invoice title; the WeChat import opens the mini program that imports one.
        tvConfirm.setOnClickListener(handler == null ? null : handler::submit);
        // A null handler clears both listeners, so no click reaches an earlier handler.
        tvWechatImport.setOnClickListener(handler == null ? null : handler::importInvoice);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes a rebind; the variable effects already happened in the
        // setters.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
