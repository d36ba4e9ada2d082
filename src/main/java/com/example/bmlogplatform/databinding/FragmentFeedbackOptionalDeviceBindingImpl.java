/*
 * Binds a layout whose root is a LinearLayout, which holds an included search layout and two
 * RecyclerViews, to typed fields, and keeps the included binding in step. The public constructor
 * has mapBindings walk the view tree into a four-slot array. The private constructor casts those
 * slots into the superclass fields and registers the include as a child binding. A dirty-flag long
 * guarded by synchronized(this) records pending work: invalidateAll and the include's change
 * callback set bits, and executeBindings clears them before forwarding to the include. Lifecycle
 * owner and pending-binding checks are passed through to that same include.
 */
package com.example.bmlogplatform.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.example.bmlogplatform.BR;
import com.example.bmlogplatform.R;

/**
 * An implementation of FragmentFeedbackOptionalDeviceBinding.
 */
public class FragmentFeedbackOptionalDeviceBindingImpl extends FragmentFeedbackOptionalDeviceBinding  {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same four slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The included layout sits inside the view in slot 0 and its binding object is placed in
        // slot 1 of the array.
        sIncludes.setIncludes(0,
            new String[] {"layout_feedback_choose_device_search"},
            new int[] {1},
            new int[] {R.layout.layout_feedback_choose_device_search});
        // Views found by id get fixed slots: rv_title goes to slot 2 and rv_content to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_title, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout boundLinearLayout;

    public FragmentFeedbackOptionalDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackOptionalDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the one observer id, 0, used for the include. The
        // arguments follow the superclass constructor order, not slot order, so bindings[3]
        // (rv_content) is passed before bindings[2] (rv_title).
        super(bindingComponent, root, 1
            , (com.example.bmlogplatform.databinding.LayoutFeedbackChooseDeviceSearchBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.layoutFeedbackChooseDeviceSearch);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings used the view tags to find the views, so the tag is reset once the slot has
        // been read.
        this.boundLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, this binding's own refresh bit; it replaces the initial all-ones
                // value, and the include is invalidated on its own line below.
                mDirtyFlags = 0x2L;
        }
        layoutFeedbackChooseDeviceSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked under the lock first; the include's pending state
        // is asked outside the lock.
        if (layoutFeedbackChooseDeviceSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored: the id and value are ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFeedbackChooseDeviceSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFeedbackChooseDeviceSearch((com.example.bmlogplatform.databinding.LayoutFeedbackChooseDeviceSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFeedbackChooseDeviceSearch(com.example.bmlogplatform.databinding.LayoutFeedbackChooseDeviceSearchBinding LayoutFeedbackChooseDeviceSearch, int fieldId) {
        // Only a BR._all notification marks flag 0; any other field id of the include returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before forwarding, so a change marked while the
            // include executes keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutFeedbackChooseDeviceSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFeedbackChooseDeviceSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
