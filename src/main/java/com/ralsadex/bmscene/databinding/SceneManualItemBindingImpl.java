/*
 * Binds the manual scene item layout. mapBindings walks the view tree into a seven-slot array:
 * slots 1 to 6 are cast and passed to the base class as the view fields, and slot 0 is kept as the
 * root LinearLayout. The constructor clears the root's tag, records this binding on it and
 * requests one pass. executeBindings ends that pass by clearing the dirty flag without writing to
 * any view.
 */
package com.ralsadex.bmscene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SceneManualItemBindingImpl extends SceneManualItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this order; for example, a view with id cb_check ends up in bindings[4] and
        // is cast to CheckBox below.
        sViewsWithIds.put(com.ralsadex.bmscene.R.id.root_view, 1);
        sViewsWithIds.put(com.ralsadex.bmscene.R.id.tv_scene_name, 2);
        sViewsWithIds.put(com.ralsadex.bmscene.R.id.tv_execute, 3);
        sViewsWithIds.put(com.ralsadex.bmscene.R.id.cb_check, 4);
        sViewsWithIds.put(com.ralsadex.bmscene.R.id.iv_scene_icon, 5);
        sViewsWithIds.put(com.ralsadex.bmscene.R.id.device_list, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SceneManualItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: index 0 for the root and 1 to 6 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SceneManualItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ralsadex.bmscene.widgets.SceneExecuteButton) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ralsadex.bmscene.widgets.SceneOverlapListView) bindings[6]
            );
        // Slot 0 must be a LinearLayout; any other root type throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the field initializer, so mDirtyFlags becomes 0x1 and a first pass is
        // scheduled.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a pass is clearing the pending flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
