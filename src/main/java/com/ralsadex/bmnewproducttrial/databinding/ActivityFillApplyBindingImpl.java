/*
 * Concrete binding for activity_fill_apply that resolves views by index from one mapped array and
 * hands all data work to the included product info binding. The static tables tell mapBindings
 * which slot each id and the include go into, and the private constructor casts those slots into
 * the parent's fields. A single long of dirty bits tracks whether a rebind is due. invalidateAll
 * sets it and requests a rebind, a full change in the include sets bit 0, and executeBindings
 * clears it and then runs the include's pending bindings.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.BR;
import com.ralsadex.bmnewproducttrial.R;

public class ActivityFillApplyBindingImpl extends ActivityFillApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count, slots 0 through 16; setIncludes says the view in slot 1
        // hosts item_product_info, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"item_product_info"},
            new int[] {2},
            new int[] {R.layout.item_product_info});
        // Each id maps to its slot. For example, R.id.tv_apply_submit maps to 16, which the
        // constructor casts to TextView and passes as tvApplySubmit. Slots 0 and 1 have no entry
        // here; the constructor reads them as the root RelativeLayout and the LinearLayout hosting
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_apply_question, 4);
        sViewsWithIds.put(R.id.view_line1, 5);
        sViewsWithIds.put(R.id.tv_note_title1, 6);
        sViewsWithIds.put(R.id.cl_note1, 7);
        sViewsWithIds.put(R.id.nsv_note1, 8);
        sViewsWithIds.put(R.id.et_note1, 9);
        sViewsWithIds.put(R.id.tv_note_count1, 10);
        sViewsWithIds.put(R.id.tv_note_title2, 11);
        sViewsWithIds.put(R.id.cl_note2, 12);
        sViewsWithIds.put(R.id.nsv_note2, 13);
        sViewsWithIds.put(R.id.et_note2, 14);
        sViewsWithIds.put(R.id.tv_note_count2, 15);
        sViewsWithIds.put(R.id.tv_apply_submit, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFillApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFillApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the single local field slot, id 0, which onFieldChange maps to the
        // include.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (com.ralsadex.bmnewproducttrial.databinding.ItemProductInfoBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // This links the include to this binding so the include's changes and rebinds are routed
        // through the parent.
        setContainedBinding(this.includeProductInfo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The two unnamed containers are kept only as private fields, and their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup of the binding on that
        // view finds this instance.
        setRootTag(root);
        // This call comes last, after every field is set, because it touches includeProductInfo
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; the assignment replaces any earlier bits rather
                // than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so it also refreshes on the next pass.
        includeProductInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here even when this binding's own bits
        // are 0.
        if (includeProductInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored, and the method returns true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the include observes the same lifecycle as its parent.
        includeProductInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is in use; any other id returns false, meaning no change was
        // recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProductInfo((com.ralsadex.bmnewproducttrial.databinding.ItemProductInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProductInfo(com.ralsadex.bmnewproducttrial.databinding.ItemProductInfoBinding IncludeProductInfo, int fieldId) {
        // Only a change reported for all properties (BR._all) sets bit 0 and returns true; a
        // change to any single field returns false and leaves the bits untouched.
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
            // The bits are cleared under the lock first; a change flagged after this point sets
            // them again and counts as pending.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the only work is running the include's
        // pending bindings.
        executeBindingsOn(includeProductInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
