/*
 * Implements the common custom dialog binding. A static table places the root at index 0, the two
 * included button layouts at indexes 1 and 2, and the content layout at index 3. The constructor
 * fills the fields from the array that mapBindings builds from this table. The binding has no
 * variables of its own. Its only state is mDirtyFlags, guarded by synchronizing on this: bits 1
 * and 2 mark changes in the single and horizontal included bindings, and bit 4 marks a full
 * invalidation. Each rebind clears the flags and then runs both included bindings.
 */
package com.ralsadex.bmdialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmdialog.BR;
import com.ralsadex.bmdialog.R;

public class CommonCustomDialogBindingImpl extends CommonCustomDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // include layout and layout_id
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly in view 0. The layout named first gets array slot 1 and the
        // second gets slot 2, matching the casts in the constructor.
        sIncludes.setIncludes(0,
                new String[] {"comm_dialog_single_button", "comm_dialog_double_button_hor"},
                new int[] {1, 2},
                new int[] {R.layout.comm_dialog_single_button, R.layout.comm_dialog_double_button_hor}
                );
        // id and view id
        sViewsWithIds = new SparseIntArray();
        // content_layout has an id but no expression, so it is only recorded, at slot 3.
        sViewsWithIds.put(R.id.content_layout,3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     * The constructor then narrows it to 4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    public CommonCustomDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonCustomDialogBindingImpl(Object component,View root, Object[] components) {
        // fieldCount 2 reserves local field ids 0 and 1, which onFieldChange maps to the single
        // and horizontal included bindings.
        super(
                component, root, 2,
                (LinearLayout) components[3],
                (CommDialogDoubleButtonHorBinding)components[2],
                (CommDialogSingleButtonBinding)components[1]
        );

        // Registering the included bindings as contained routes a rebind request from either of
        // them through this binding.
        setContainedBinding((ViewDataBinding)components[2]);
        setContainedBinding((ViewDataBinding)components[1]);
        mboundView0 = (LinearLayout) components[0];
        // Clears the tag that mapBindings read to place this view at slot 0.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeSingleOption);
        ViewDataBinding.executeBindingsOn(this.includeHorizontalOption);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ( this.mDirtyFlags != ((long)0L)) return true;
        }
        // Pending work in either included binding counts as pending here too, even when this
        // binding's own flags are 0.
        if (this.includeSingleOption.hasPendingBindings()) return true;
        if (this.includeHorizontalOption.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. For example, a later change in the
            // single-button binding ORs in 1, giving 5, and executeBindings resets the value to 0.
            this.mDirtyFlags = 4;
        }
        this.includeSingleOption.invalidateAll();
        this.includeHorizontalOption.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each handler returns true only for BR._all, which marks the change as one that needs a
        // rebind. Any other local id returns false.
        if (localFieldId == 0) {
            return this.onChangeIncludeSingleOption((com.ralsadex.bmdialog.databinding.CommDialogSingleButtonBinding) object, fieldId);
        } else if (localFieldId == 1) {
            return onChangeIncludeHorizontalOption((com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding) object, fieldId);
        } else {
            return false;
        }
    }

    private boolean onChangeIncludeSingleOption(CommDialogSingleButtonBinding commDialogSingleButtonBinding, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeHorizontalOption(CommDialogDoubleButtonHorBinding commDialogDoubleButtonHorBinding, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner (@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSingleOption.setLifecycleOwner(lifecycleOwner);
        this.includeHorizontalOption.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
