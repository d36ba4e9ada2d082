/*
 * Builds ActivityModifyNickNameBinding from an inflated activity_modify_nick_name tree.
 * mapBindings locates the root and the three views that have ids, and the constructor passes the
 * views up in slot order. The binding holds no variables and no expressions, so a rebind only
 * clears mDirtyFlags from 1 to 0.
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.R;

/**
 * Written for the activity_modify_nick_name layout, whose generated class was not in the tree: every view is
 * found by its id, no expression is bound, and the variables are only kept.
 */
public class ActivityModifyNickNameBindingImpl extends ActivityModifyNickNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow the superclass parameter order: EditText, ImageView, TextView.
        sViewsWithIds.put(R.id.et_nickname, 1);
        sViewsWithIds.put(R.id.iv_clear, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityModifyNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityModifyNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, which executeBindings later settles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single nonzero bit is enough to mark the binding pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True exactly while the flag is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variable, so every variable id is refused with false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a rebind is resetting the flag.
            mDirtyFlags = 0;
        }
    }
}
