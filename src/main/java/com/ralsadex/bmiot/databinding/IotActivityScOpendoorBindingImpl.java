/*
 * Concrete binding for iot_activity_sc_opendoor that turns the root and four views with ids into
 * the parent's fields and tracks whether a rebind is pending. The constructor finds views through
 * mapBindings, tags the root, then calls invalidateAll, which sets one dirty bit and asks for a
 * rebind. Because nothing is bound, executeBindings only clears that bit.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.PasswordInputView;

public class IotActivityScOpendoorBindingImpl extends IotActivityScOpendoorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root. So
        // lay_content lands in bindings[1], and piv_safe_code in bindings[3], which is cast to
        // PasswordInputView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_content, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.piv_safe_code, 3);
        sViewsWithIds.put(R.id.tv_forget_pass, 4);
    }

    /**
     * Starts with all bits set so the binding already counts as pending before the constructor
     * reaches invalidateAll, which narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public IotActivityScOpendoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 is the root plus the four mapped ids; a larger id index would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IotActivityScOpendoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (PasswordInputView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the root's plain tag once mapBindings has read it, then setRootTag stores this
        // binding on the root so bind() on that view finds it.
        this.layRoot.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before requestRebind can lead to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
