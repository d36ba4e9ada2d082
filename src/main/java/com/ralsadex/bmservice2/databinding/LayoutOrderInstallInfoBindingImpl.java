/*
 * Implements the binding for layout_order_install_info as a pure view holder. Construction walks
 * the inflated tree once with mapBindings, using the static id-to-slot table, and passes the
 * collected views to the parent constructor. After that, the only mutable state is a single dirty
 * flag. executeBindings writes no view properties, setVariable stores nothing and onFieldChange
 * never asks for a rebind, so a binding pass only clears that flag.
 */
package com.ralsadex.bmservice2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

public class LayoutOrderInstallInfoBindingImpl extends LayoutOrderInstallInfoBinding  {

    /**
     * Null because no included layouts are mapped; mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids start at 1. For example, R.id.tv_title goes to slot 1, which the constructor
        // passes on as tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_charge_detail_title, 5);
        sViewsWithIds.put(R.id.tv_charge_detail, 6);
        sViewsWithIds.put(R.id.iv_charge_detail_more, 7);
        sViewsWithIds.put(R.id.tv_service_type_title, 8);
        sViewsWithIds.put(R.id.tv_service_type, 9);
        sViewsWithIds.put(R.id.cl_fault_message, 10);
        sViewsWithIds.put(R.id.tv_fault_message_title, 11);
        sViewsWithIds.put(R.id.tv_fault_message, 12);
        sViewsWithIds.put(R.id.cl_fault_pics, 13);
        sViewsWithIds.put(R.id.tv_fault_pics_title, 14);
        sViewsWithIds.put(R.id.rv_fault_pics, 15);
        sViewsWithIds.put(R.id.tv_fault_pics_no_info, 16);
        sViewsWithIds.put(R.id.cl_note_info, 17);
        sViewsWithIds.put(R.id.tv_note_info_title, 18);
        sViewsWithIds.put(R.id.tv_note_info, 19);
        sViewsWithIds.put(R.id.tv_note_info_unfold, 20);
        sViewsWithIds.put(R.id.iv_note_info_more, 21);
        sViewsWithIds.put(R.id.tv_appoint_time_title, 22);
        sViewsWithIds.put(R.id.tv_appoint_time, 23);
        sViewsWithIds.put(R.id.tv_service_address_title, 24);
        sViewsWithIds.put(R.id.tv_service_address, 25);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings must run before the parent constructor, which needs the views, so it is called
     * inside the this(...) argument list. The array size is 26: the root plus the 25 ids in
     * sViewsWithIds.
     */
    public LayoutOrderInstallInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutOrderInstallInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // tvAppointTime gets slot 23 while tvAppointTimeTitle gets slot 22. Any change to the id
        // table must be matched by the index used here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.ralsadex.bmservice2.ui.widget.EllipsisTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag. setRootTag then stores this binding on the root so
        // that it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 1 here before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a reader never sees a
        // partly written long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind; with a local field
        // count of 0, nothing is observed anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. After the first pass, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
