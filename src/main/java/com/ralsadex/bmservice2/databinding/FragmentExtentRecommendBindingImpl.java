/*
 * Binds fragment_extent_recommend, a LinearLayout root holding two included layouts, with no
 * variables or expressions of its own. The constructor takes both child bindings from mapBindings,
 * registers them as contained bindings, tags the root and invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings forward to both children. mDirtyFlags
 * is guarded by synchronized(this): invalidateAll sets bit 2, onFieldChange sets bit 0 or 1, and
 * executeBindings clears it.
 */
package com.ralsadex.bmservice2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;

public class FragmentExtentRecommendBindingImpl extends FragmentExtentRecommendBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are the root plus two includes; the tags and layouts are listed so that slot
        // 1 is the service description and slot 2 the extent block, matching the casts in the
        // constructor.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_service_desc", "layout_extent_recommend"}, new int[]{1, 2}, new int[]{R.layout.layout_service_desc, R.layout.layout_extent_recommend});
        // Left empty, so no view outside the includes is looked up by id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentExtentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentExtentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, indices 0 and 1, the same range onFieldChange accepts.
        super(bindingComponent, root, 2, (LayoutServiceDescBinding) bindings[1], (LayoutExtentRecommendBinding) bindings[2]);
        setContainedBinding(this.inDesc);
        setContainedBinding(this.inExtent);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 1L << 2, a bit above the two field bits 0 and 1; any non-zero value keeps
            // hasPendingBindings true.
            mDirtyFlags = 4L;
        }
        inDesc.invalidateAll();
        inExtent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flags are zero; either pending child makes the whole binding
        // pending.
        if (inDesc.hasPendingBindings()) {
            return true;
        }
        if (inExtent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inDesc.setLifecycleOwner(lifecycleOwner);
        inExtent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on field 0 or 1 is recorded; for example localFieldId 1 with
        // fieldId BR._all sets 1L << 1 = 2 and returns true, while localFieldId 2 or any other
        // fieldId returns false and leaves the flags unchanged.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change recorded while they execute
            // sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inDesc);
        executeBindingsOn(inExtent);
    }
}
