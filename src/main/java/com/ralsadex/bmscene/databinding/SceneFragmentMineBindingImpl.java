/*
 * Fills the scene_fragment_mine binding. The constructor maps five view slots: slot 0 is the root
 * LinearLayout, slots 1 to 3 are the views with ids scene_name, rv_scene_list and refresh, and
 * slot 4 is the included bottom-bar binding. The included binding is registered as a child, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it
 * after handling this binding's own state. setVariable routes the curExecuteStatus and operation
 * ids to their setters. executeBindings reads neither value; it only clears mDirtyFlags and then
 * runs the child's bindings.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class SceneFragmentMineBindingImpl extends SceneFragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the five slots. setIncludes at index 0 says the root contains the
        // scene_fragment_bottom_view_stub layout, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"scene_fragment_bottom_view_stub"},
            new int[] {4},
            new int[] {R.layout.scene_fragment_bottom_view_stub});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to plain views. Slot 0 stays for the root and slot 4 for the include.
        sViewsWithIds.put(R.id.scene_name, 1);
        sViewsWithIds.put(R.id.rv_scene_list, 2);
        sViewsWithIds.put(R.id.refresh, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SceneFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SceneFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.ralsadex.bmscene.databinding.SceneFragmentBottomViewStubBinding) bindings[4]
            );
        // Ties the included binding to this one, so a rebind it requests is forwarded here.
        setContainedBinding(this.iotBottomBarViewStub);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also covers the bottom bar.
        iotBottomBarViewStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the included binding also
        // counts as pending here.
        if (iotBottomBarViewStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids come from the BR class. An id matching neither variable returns false and stores
        // nothing.
        if (com.ralsadex.bmscene.BR.curExecuteStatus == variableId) {
            setCurExecuteStatus((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmscene.BR.operation == variableId) {
            setOperation((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value that getCurExecuteStatus returns; setOperation below does the same for
     * getOperation.
     */
    public void setCurExecuteStatus(@Nullable java.lang.Object CurExecuteStatus) {
        this.mCurExecuteStatus = CurExecuteStatus;
    }

    public void setOperation(@Nullable java.lang.Object Operation) {
        this.mOperation = Operation;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes with the same owner as this one.
        iotBottomBarViewStub.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending work as part of this pass, after this binding's
        // flags are cleared.
        executeBindingsOn(iotBottomBarViewStub);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
