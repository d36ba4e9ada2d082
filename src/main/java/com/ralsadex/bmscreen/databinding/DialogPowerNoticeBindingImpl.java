/*
 * Places the power notice dialog's views by slot and links the included button row, keeping it in
 * step on invalidation, lifecycle changes and pending checks. With no expressions of its own,
 * executeBindings only clears the dirty bits and runs the include's bindings, so the flags mainly
 * record whether a pass is due.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.BR;
import com.ralsadex.bmscreen.R;

public class DialogPowerNoticeBindingImpl extends DialogPowerNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the include 1, and ids 2 to 4. The include sits under the root and
        // takes slot 1, and its layout id comes from the dialog module.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"comm_dialog_double_button_hor"},
            new int[] {1},
            new int[] {com.ralsadex.bmdialog.R.layout.comm_dialog_double_button_hor});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.img_notice, 3);
        sViewsWithIds.put(R.id.tv_notice, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPowerNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array that the private constructor unpacks; the id map
        // places the three plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPowerNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include at id 0, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Routes the include's rebind requests through this binding, so both update together.
        setContainedBinding(this.includeHorizontalOption);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup by bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the include is invalidated as well, then one rebind
                // is requested.
                mDirtyFlags = 0x2L;
        }
        includeHorizontalOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here because executeBindings runs it.
        if (includeHorizontalOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner as this binding.
        includeHorizontalOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHorizontalOption((com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHorizontalOption(com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding IncludeHorizontalOption, int fieldId) {
        // Only a whole-object change of the include sets 0x1; other field ids are ignored.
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
            // The flags are cleared without being read, because no view in this layout depends on
            // them.
            mDirtyFlags = 0;
        }
        // The include's bindings are the only work this pass does.
        executeBindingsOn(includeHorizontalOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHorizontalOption
        flag 1 (0x2L): null
    flag mapping end*/
}
