/*
 * Connects activity_soundbar_carlibration, a LinearLayout root holding an ImageView, a
 * LinearLayout, a RecyclerView and a TextView, to ActivitySoundbarCarlibrationBinding. mapBindings
 * gathers the root and four id-mapped views into a five-slot array. The private constructor casts
 * slots 1 to 4 for the parent and keeps slot 0 as the root. With no variables or observed fields,
 * the dirty flag only records whether a pass is pending; executeBindings clears it without writing
 * to any view, so list and tick state are left to other code.
 */
package com.obratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obratix.R;

public class ActivitySoundbarCarlibrationBindingImpl extends ActivitySoundbarCarlibrationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_selected, 1);
        sViewsWithIds.put(R.id.ll_off, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        // ll_off takes slot 2, so bindings[2] is cast to LinearLayout and becomes the parent's
        // llOff; rv_list at slot 3 becomes rvList.
        sViewsWithIds.put(R.id.tv_set_tip, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySoundbarCarlibrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is slot 0 for the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySoundbarCarlibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the layout puts a different view type at any of
        // these ids.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with one pass pending, so hasPendingBindings is true until
        // executeBindings runs.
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
        // No variables exist, so every id gets true and nothing is stored.
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
