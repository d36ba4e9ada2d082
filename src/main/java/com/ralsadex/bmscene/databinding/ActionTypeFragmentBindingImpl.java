/*
 * Concrete binding for action_type_fragment that finds each view once and passes it to the
 * abstract parent. mapBindings fills an array of five slots: slot 0 holds the root
 * ConstraintLayout, and sViewsWithIds assigns every other id its slot. The private constructor
 * then casts each slot into the parent's fields. Because the binding holds no variables,
 * setVariable, onFieldChange and executeBindings do no view work, and only the dirty flag changes.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class ActionTypeFragmentBindingImpl extends ActionTypeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor; for example
        // R.id.send_msg goes to slot 3, which becomes the sendMsg field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.control_device, 2);
        sViewsWithIds.put(R.id.send_msg, 3);
        sViewsWithIds.put(R.id.delay_work, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActionTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus four ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order: 2, 4, 3, 1.
        super(bindingComponent, root, 0
            , (com.ralsadex.bmscene.widgets.ManualSceneTypeView) bindings[2]
            , (com.ralsadex.bmscene.widgets.ManualSceneTypeView) bindings[4]
            , (com.ralsadex.bmscene.widgets.ManualSceneTypeView) bindings[3]
            , (com.ralsadex.bmcomm.ui.view.EditComTitleView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then stores this binding on the root view, so a later bind on the same view
        // can look it up.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs during construction so the first pass through executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the all-ones start value as soon as the
                // constructor runs.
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
            // Returns true for any id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
