/*
 * Concrete binding for the sign-reminder toast. It collects the layout's two views into a 2-slot
 * array and pushes the text variable into the content TextView. setText, directly or through
 * setVariable(BR.text, ...), stores the value and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock and writes the text when either
 * bit is set. Each change requests a rebind, so the view catches up on the next binding pass
 * rather than inside the setter.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmpointcenter.BR;

public class ToastSignRemindBindingImpl extends ToastSignRemindBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are registered, so mapBindings finds both views through their layout tags;
        // the casts below expect the FrameLayout in slot 0 and the TextView in slot 1.
        sViewsWithIds = null;
    }

    public ToastSignRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the content TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToastSignRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Both tags are cleared once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.layoutToast.setTag(null);
        this.txtContent.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first executeBindings writes mText, still null at that
        // point, into txtContent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is replaced, but 0x2 alone still triggers
                // the text write, so no pending update is dropped.
                mDirtyFlags = 0x2L;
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
        // Only the text variable is recognised; passing a non-String value for it throws
        // ClassCastException.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String text) {
        // Stored before the flag is set, so a pass that sees 0x1 also sees the new value.
        this.mText = text;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both pending bits survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the view itself is rebound.
        notifyPropertyChanged(BR.text);
        // Schedules the pass that copies mText into txtContent; the TextView is not touched here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setText arriving during the pass
            // sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // The 0x3 mask covers both bits: flags of 0x1 after setText or 0x2 after invalidateAll
        // each give a non-zero result and write the text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through the library adapter rather than calling txtContent.setText directly;
            // the adapter can skip the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, text);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
