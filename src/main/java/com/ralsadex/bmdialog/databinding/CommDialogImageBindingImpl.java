/*
 * Fills CommDialogImageBinding from an inflated comm_dialog_image tree and keeps it and its two
 * included child bindings in step. mapBindings builds an eight-slot array: the root at 0, the two
 * included bindings at 1 and 2, and five id'd views at 3 to 7. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding's own dirty bit. Each then
 * repeats the call on includeHorizontalOption and includeSingleOption. Registering the children
 * with setContainedBinding in the constructor links their rebind requests to this parent.
 */
package com.ralsadex.bmdialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public class CommDialogImageBindingImpl extends CommDialogImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 8 matches the bindings array size. setIncludes with index 0 says both includes
        // sit directly under the root, and it places comm_dialog_double_button_hor at slot 1 and
        // comm_dialog_single_button at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"comm_dialog_double_button_hor", "comm_dialog_single_button"},
            new int[] {1, 2},
            new int[] {R.layout.comm_dialog_double_button_hor, R.layout.comm_dialog_single_button});
        // Id'd views start at slot 3 because the includes hold slots 1 and 2; changing either
        // table without the other breaks the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_big_image, 3);
        sViewsWithIds.put(R.id.iv_small_image, 4);
        sViewsWithIds.put(R.id.space_content, 5);
        sViewsWithIds.put(R.id.tv_content1, 6);
        sViewsWithIds.put(R.id.tv_content2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommDialogImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = 1 root + 2 includes + 5 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommDialogImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding) bindings[1]
            , (com.ralsadex.bmdialog.databinding.CommDialogSingleButtonBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers each child so a rebind it requests is routed through this binding.
        setContainedBinding(this.includeHorizontalOption);
        setContainedBinding(this.includeSingleOption);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so one call forces the whole dialog, buttons included,
        // to rebind.
        includeHorizontalOption.invalidateAll();
        includeSingleOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when either child is dirty.
        if (includeHorizontalOption.hasPendingBindings()) {
            return true;
        }
        if (includeSingleOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is refused and the method returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts observe with the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        includeHorizontalOption.setLifecycleOwner(lifecycleOwner);
        includeSingleOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared first. Then executeBindingsOn runs each child's pending
            // bindings in order: the horizontal row, then the single button.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHorizontalOption);
        executeBindingsOn(includeSingleOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
