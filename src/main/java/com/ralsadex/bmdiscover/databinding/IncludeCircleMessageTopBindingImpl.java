/*
 * Binds a vertical container that embeds two nested item layouts and an empty-state text view. The
 * two nested bindings are registered as children, so invalidating, checking for pending work,
 * setting the lifecycle owner and executing bindings all pass down to them. mDirtyFlags is shared
 * under the instance lock: bit 0 marks the visitors child, bit 1 the official child, and
 * invalidateAll sets bit 2. executeBindings does no view updates of its own; it clears the flags
 * and then runs both children.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.BR;

public class IncludeCircleMessageTopBindingImpl extends IncludeCircleMessageTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the included layouts, and 3 is the empty-state
        // text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Registers both includes under the root's slot 0. Each layout name is paired by position
        // with its slot and layout id, so "item_circle_message_visitors" goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_circle_message_visitors", "item_circle_message_official"},
            new int[] {1, 2},
            new int[] {com.ralsadex.bmdiscover.R.layout.item_circle_message_visitors,
                com.ralsadex.bmdiscover.R.layout.item_circle_message_official});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeCircleMessageTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an Object[4] using the include table and the
        // id table, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeCircleMessageTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, one per child binding, and matches flag bits 0 and
        // 1. Arguments follow the superclass parameter order, so the official binding at slot 2
        // comes before the visitors binding at slot 1.
        super(bindingComponent, root, 2
            , (com.ralsadex.bmdiscover.databinding.ItemCircleMessageOfficialBinding) bindings[2]
            , (com.ralsadex.bmdiscover.databinding.ItemCircleMessageVisitorsBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Without these calls, child changes would not reach onFieldChange and the children would
        // not be tied to this binding.
        setContainedBinding(this.inOfficial);
        setContainedBinding(this.inVisitors);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is not one of the mapped child flags, but any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        inVisitors.invalidateAll();
        inOfficial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inVisitors.hasPendingBindings()) {
            return true;
        }
        if (inOfficial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and any id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inVisitors.setLifecycleOwner(lifecycleOwner);
        inOfficial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids 0 and 1 are the child slots from the constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInVisitors((com.ralsadex.bmdiscover.databinding.ItemCircleMessageVisitorsBinding) object, fieldId);
            case 1 :
                return onChangeInOfficial((com.ralsadex.bmdiscover.databinding.ItemCircleMessageOfficialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInVisitors(com.ralsadex.bmdiscover.databinding.ItemCircleMessageVisitorsBinding InVisitors, int fieldId) {
        // Only a whole-binding change (BR._all) from the child marks it dirty; changes to single
        // fields are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInOfficial(com.ralsadex.bmdiscover.databinding.ItemCircleMessageOfficialBinding InOfficial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives while the children execute sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inVisitors);
        executeBindingsOn(inOfficial);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inVisitors
        flag 1 (0x2L): inOfficial
    flag mapping end*/
}
