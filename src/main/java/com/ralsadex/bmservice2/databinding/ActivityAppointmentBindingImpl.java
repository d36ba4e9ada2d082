/*
 * Locates the views of activity_appointment, wires the included top bar as a child binding, and
 * tracks pending work in a bitmask of dirty flags. The constructor maps the inflated tree into a
 * three-slot array, passes the slots to the parent constructor, then marks everything dirty. A
 * whole-binding change in the child sets a flag, and executeBindings clears the flags and runs the
 * child's pending bindings. Every read or write of the flags is guarded by synchronizing on this.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;

public class ActivityAppointmentBindingImpl extends ActivityAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root ConstraintLayout, the include inside it puts the
        // layout_appointment_top binding in slot 1, and the fragment host is found by id into slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appointment_top"},
            new int[] {1},
            new int[] {R.layout.layout_appointment_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_app_host, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using the include and id tables and returns the array indexed as
        // the static block sets it up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is the one
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.ralsadex.bmservice2.databinding.LayoutAppointmentTopBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers inTop as a child so that its changes reach onFieldChange.
        setContainedBinding(this.inTop);
        setRootTag(root);
        // Marks the binding dirty at construction so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the mask becomes only the catch-all bit 0x2 and any
                // stale inTop bit is dropped, then the child is invalidated as well, so both
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        inTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending in the child alone, for example after inTop.invalidateAll while this
        // mask is already 0, so the child is checked too.
        if (inTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout holds no variables here; nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to the included bar so that it follows the same lifecycle as this
        // binding.
        inTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInTop((com.ralsadex.bmservice2.databinding.LayoutAppointmentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTop(com.ralsadex.bmservice2.databinding.LayoutAppointmentTopBinding InTop, int fieldId) {
        // Only a whole-binding change from the child sets bit 0x1; any narrower field id returns
        // false and marks nothing.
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
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during that run sets a fresh bit and is seen on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTop
        flag 1 (0x2L): null
    flag mapping end*/
}
