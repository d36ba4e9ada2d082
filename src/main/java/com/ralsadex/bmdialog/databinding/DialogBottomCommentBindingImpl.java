/*
 * Implements the dialog_bottom_comment binding. A static table assigns the four views with ids to
 * slots 1 to 4, and the RelativeLayout root takes slot 0. The constructor casts the array from
 * mapBindings into the fields. There are no expressions, variables or observed fields, so
 * executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether that flag is
 * set.
 */
package com.ralsadex.bmdialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.view.DialogShadowView;

public class DialogBottomCommentBindingImpl extends DialogBottomCommentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.et_comment, 2);
        sViewsWithIds.put(R.id.tv_send, 3);
        sViewsWithIds.put(R.id.shadow_view, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogBottomCommentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Five slots: the root plus the four ids mapped above.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBottomCommentBindingImpl(Object component,View root, Object[] components) {
        super(
                component, root, 0,
                (ConstraintLayout)components[1],
                (EditText)components[2],
                (DialogShadowView)components[4],
                (TextView)components[3]
        );

        mboundView0 = (RelativeLayout) components[0];
        // Removes the tag that mapBindings read from the root to place it at slot 0. setRootTag
        // then links the root to this binding.
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets the single flag and requests a rebind. The initial value of -1
            // already counts as pending before this runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // no binding expression
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
