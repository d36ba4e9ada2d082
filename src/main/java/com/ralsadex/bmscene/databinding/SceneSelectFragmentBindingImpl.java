/*
 * Wires scene_select_fragment to its binding, including the nested binding of an included bottom
 * layout. The public constructor maps the tree with the include table, so slot 2 becomes a child
 * binding, and the private constructor registers that child as contained. From then on the parent
 * forwards invalidation, the pending check, the lifecycle owner and each rebind to the child, so
 * callers only drive the parent. No variables are declared here.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class SceneSelectFragmentBindingImpl extends SceneSelectFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 5 slots to match the mapped array. Its entry for slot 0 says the root
        // holds an include tagged scene_comm_edit_bottom_layout whose binding goes into slot 2,
        // which is why sViewsWithIds skips 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"scene_comm_edit_bottom_layout"},
            new int[] {2},
            new int[] {R.layout.scene_comm_edit_bottom_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheel_view, 1);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.title_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SceneSelectFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SceneSelectFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralsadex.bmscene.widgets.WheelPickView) bindings[1]
            , (com.ralsadex.bmscene.databinding.SceneCommEditBottomLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ralsadex.bmcomm.ui.view.EditComTitleView) bindings[4]
            );
        // Registering the child means its own rebind requests are routed through this parent
        // instead of running on their own.
        setContainedBinding(this.bottomControl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending. The child is invalidated too, so
                // one parent rebind refreshes both.
                mDirtyFlags = 0x2L;
        }
        bottomControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the parent, even when the parent's own flag is
        // zero.
        if (bottomControl.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomControl.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings after the parent's flag is cleared.
        executeBindingsOn(bottomControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
