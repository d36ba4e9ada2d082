/*
 * Concrete binding for dialog_feedback_supplement. Static tables tell mapBindings where each view
 * belongs in a thirteen-slot array, and the constructor hands those slots to the parent's fields.
 * The layout declares no variables, so the binding work only keeps the included edit-content
 * binding in step: invalidation, pending checks, lifecycle owner and execution are all passed on
 * to includeSuggestionContent. mDirtyFlags records what needs rebinding and is read and written
 * under the instance lock.
 */
package com.example.bmlogplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.BR;
import com.example.bmlogplatform.R;

public class DialogFeedbackSupplementBindingImpl extends DialogFeedbackSupplementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count passed to mapBindings. Slot 1, the inner ConstraintLayout,
        // hosts the included layout_feedback_edit_content, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_feedback_edit_content"},
            new int[] {2},
            new int[] {R.layout.layout_feedback_edit_content});
        // Views that have ids get fixed slots 3 to 12. Slot 0 is the root and slot 1 the inner
        // container, which mapBindings finds without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content_red, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_upload_image_and_video, 6);
        sViewsWithIds.put(R.id.tv_upload_image_and_video_tip, 7);
        sViewsWithIds.put(R.id.rv_media, 8);
        sViewsWithIds.put(R.id.ll_log_upload, 9);
        sViewsWithIds.put(R.id.iv_log_check, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public DialogFeedbackSupplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFeedbackSupplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the included binding, watched as field 0 in onFieldChange.
        // bindings[0] is the root, cast to CustomShadowLayout and stored as cslDeviceInfo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0]
            , (com.example.bmlogplatform.databinding.LayoutFeedbackEditContentBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // After mapping, the root and boundView1 no longer need their tags, so both are cleared.
        this.cslDeviceInfo.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includeSuggestionContent);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 1 (0x2) instead of OR-ing it, so a pending include-change flag
                // is replaced by the full rebind.
                mDirtyFlags = 0x2L;
        }
        includeSuggestionContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one still has flags set.
        if (includeSuggestionContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and true is returned for all of
        // them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the included binding as well, so both follow the same
        // owner.
        includeSuggestionContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSuggestionContent((com.example.bmlogplatform.databinding.LayoutFeedbackEditContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSuggestionContent(com.example.bmlogplatform.databinding.LayoutFeedbackEditContentBinding IncludeSuggestionContent, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets flag 0 and requests a rebind;
        // any other field id returns false.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during execution sets new flags.
            mDirtyFlags = 0;
        }
        // The only binding work is to run the included binding's pending bindings.
        executeBindingsOn(includeSuggestionContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSuggestionContent
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
