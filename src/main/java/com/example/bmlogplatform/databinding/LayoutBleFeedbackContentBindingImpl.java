/*
 * Concrete binding for layout_ble_feedback_content, which has no variables of its own but contains
 * an included layout with its own binding. The constructor maps the view tree into a ten-slot
 * array, passes the typed views to the parent, registers the included binding as a contained child
 * and marks everything dirty. From then on invalidation, pending checks, lifecycle owner and
 * execution are forwarded to includeContent. A change reported by the include raises flag 0x1
 * here, so this binding is scheduled again.
 */
package com.example.bmlogplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmlogplatform.BR;
import com.example.bmlogplatform.R;

public class LayoutBleFeedbackContentBindingImpl extends LayoutBleFeedbackContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root, the included binding and eight id-mapped views. setIncludes says the
        // root at index 0 holds one include of layout_edit_ble_content whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_edit_ble_content"},
            new int[] {1},
            new int[] {R.layout.layout_edit_ble_content});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 follow, and each number must match the cast index in the private
        // constructor; for example, tag_time at 7 becomes the tagTime argument.
        sViewsWithIds.put(R.id.topSpace, 2);
        sViewsWithIds.put(R.id.tag_other_tips, 3);
        sViewsWithIds.put(R.id.tag_required, 4);
        sViewsWithIds.put(R.id.tag_pic, 5);
        sViewsWithIds.put(R.id.rv_image, 6);
        sViewsWithIds.put(R.id.tag_time, 7);
        sViewsWithIds.put(R.id.et_time_comment, 8);
        sViewsWithIds.put(R.id.iv_log_check, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutBleFeedbackContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBleFeedbackContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, reserving observer slot 0 for includeContent.
        super(bindingComponent, root, 1
            , (EditText) bindings[8]
            , (LayoutEditBleContentBinding) bindings[1]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (Space) bindings[2]
            );
        // Registers includeContent as a child of this binding so its changes arrive at
        // onFieldChange with local field id 0.
        setContainedBinding(this.includeContent);
        // The root ConstraintLayout is not in the id map and has no public field, so it is kept
        // privately here and its mapping tag is cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) covers the no-variable case. The include is invalidated too so that
                // both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, giving callers one combined answer.
        if (includeContent.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle as
        // this one.
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the include, is watched. Any other id returns false and
                // causes no rebind.
                return onChangeIncludeContent((LayoutEditBleContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContent(LayoutEditBleContentBinding IncludeContent, int fieldId) {
        switch (fieldId) {
            // BR._all means the include changed as a whole. Setting flag 0x1 and returning true
            // lets the base class schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts. The only work is running
            // the include's pending bindings through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeContent);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContent
        flag 1 (0x2L): null
    flag mapping end*/
}
