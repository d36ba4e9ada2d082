/*
 * Binds add_scene_activity by collecting the root ConstraintLayout and seven id-bearing views into
 * an eight-slot array through mapBindings. The private constructor casts each slot into the
 * matching parent field. The binding declares no variables, so setVariable, onFieldChange and
 * executeBindings never touch the views and only track the dirty flag.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class AddSceneActivityBindingImpl extends AddSceneActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the puts here; for example R.id.timing is slot 5, which the
        // constructor passes as the timing argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_manual_scene, 1);
        sViewsWithIds.put(R.id.manual_trigger, 2);
        sViewsWithIds.put(R.id.tv_auto_scene, 3);
        sViewsWithIds.put(R.id.auto_bg_view, 4);
        sViewsWithIds.put(R.id.timing, 5);
        sViewsWithIds.put(R.id.environment, 6);
        sViewsWithIds.put(R.id.device_status, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddSceneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddSceneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots 4, 7, 6, 2, 5, 3, 1 to fit the parent's alphabetical parameter
        // list, and slot 4 stays a plain View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.ralsadex.bmscene.widgets.ManualSceneTypeView) bindings[7]
            , (com.ralsadex.bmscene.widgets.ManualSceneTypeView) bindings[6]
            , (com.ralsadex.bmscene.widgets.ManualSceneTypeView) bindings[2]
            , (com.ralsadex.bmscene.widgets.ManualSceneTypeView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, and a later bind
        // on the same view uses that tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used.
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
            // Reports any variable id as set without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
