/*
 * Concrete binding for layout_task_list that picks out three views by id and unpacks them into the
 * base class. It tracks a single refresh bit, 0x2. setPointRemain only stores the value: it sets
 * no flag and requests no rebind. executeBindings writes to no view and only clears the flags, so
 * after one pass hasPendingBindings reports false until invalidateAll runs again.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmpointcenter.BR;
import com.ralsadex.bmpointcenter.R;

public class LayoutTaskListBindingImpl extends LayoutTaskListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no IncludedLayouts table is needed.
        sIncludes = null;
        // The three id views are mapped to slots 1 to 3, while slot 0 is left for the root found
        // by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.txt_remain_point, 2);
        sViewsWithIds.put(R.id.task1, 3);
    }
    // views
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowChildLayout rootLayout;

    public LayoutTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 here is the slot count: the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no child observable is registered; onFieldChange returns
        // false for any id.
        super(bindingComponent, root, 0
            , (com.ralsadex.bmpointtask.ui.view.TaskView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // pointRemain is the only variable accepted; any other id returns false and changes
        // nothing.
        if (BR.pointRemain == variableId) {
            setPointRemain((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointRemain(@Nullable java.lang.String PointRemain) {
        // The value is only stored for getPointRemain.
        this.mPointRemain = PointRemain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
