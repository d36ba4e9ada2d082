package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;
import com.ralsadex.bmservice2.R;

/**
 * Written for the dialog_warranty_card_success layout, whose generated class was not in the tree: every view is
 * found by its id, no expression is bound, and the variables are only kept.
 */
public class DialogWarrantyCardSuccessBindingImpl extends DialogWarrantyCardSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_audit, 1);
        sViewsWithIds.put(R.id.cl_get_success, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_audit_i_know, 4);
        sViewsWithIds.put(R.id.tv_audit_time, 5);
        sViewsWithIds.put(R.id.tv_auditing, 6);
        sViewsWithIds.put(R.id.tv_check_detail, 7);
        sViewsWithIds.put(R.id.tv_get_success, 8);
        sViewsWithIds.put(R.id.tv_i_know, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogWarrantyCardSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogWarrantyCardSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
