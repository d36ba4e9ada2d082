/*
 * Concrete binding for the photovoltaic item. A static table maps 21 view ids to slots 1 to 21,
 * with slot 0 kept for the root. The constructor asks mapBindings to fill a 22-slot array and
 * passes the slots to the parent constructor, cast to the expected view types. No variables or
 * observed fields exist, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it without changing any view.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmiot.R;

public class IotItemPhotovoltaicBindingImpl extends IotItemPhotovoltaicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which bindings[] index each constructor argument reads; adding
        // an id needs a new slot and a larger count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPVMulti, 1);
        sViewsWithIds.put(R.id.tvPV, 2);
        sViewsWithIds.put(R.id.tvPVAllTitle, 3);
        sViewsWithIds.put(R.id.tvPVAllCount, 4);
        sViewsWithIds.put(R.id.tvPVBuildTitle, 5);
        sViewsWithIds.put(R.id.tvPVBuildCount, 6);
        sViewsWithIds.put(R.id.tvPVRunTitle, 7);
        sViewsWithIds.put(R.id.tvPVRunCount, 8);
        sViewsWithIds.put(R.id.tvPVFaultTitle, 9);
        sViewsWithIds.put(R.id.tvPVFaultCount, 10);
        sViewsWithIds.put(R.id.clPVDetail, 11);
        sViewsWithIds.put(R.id.tvPVNickName, 12);
        sViewsWithIds.put(R.id.tvPVAddress, 13);
        sViewsWithIds.put(R.id.tvPVIdTxt, 14);
        sViewsWithIds.put(R.id.tvPVIdData, 15);
        sViewsWithIds.put(R.id.tvPVState, 16);
        sViewsWithIds.put(R.id.ll_generated_energy, 17);
        sViewsWithIds.put(R.id.tv_generate_electricity_yesterday, 18);
        sViewsWithIds.put(R.id.tv_light_yesterday, 19);
        sViewsWithIds.put(R.id.tv_generate_electricity_today, 20);
        sViewsWithIds.put(R.id.tv_light_today, 21);
    }
    /**
     * Starts with all bits set, is reset to 1 by invalidateAll in the constructor, and stays
     * non-zero, so hasPendingBindings returns true, until executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowLayout rootLayout;

    public IotItemPhotovoltaicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Root plus 21 mapped ids gives the 22 slots requested here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IotItemPhotovoltaicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class; for example, if slot 11 (clPVDetail) is not
        // a CustomShadowChildLayout, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[11]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root and must be a CustomShadowLayout.
        this.rootLayout = (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0];
        // Clears the tag the root came with before setRootTag links this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock; requestRebind then asks the library to
                // schedule executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing observable is registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false after this; no view text
            // or state is written.
            mDirtyFlags = 0;
        }
    }
}
