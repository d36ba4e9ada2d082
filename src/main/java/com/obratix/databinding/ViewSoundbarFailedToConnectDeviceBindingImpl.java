/*
 * Concrete binding for the failed-to-connect layout: it finds the layout's views once and hands
 * them to the abstract parent. The static id table tells mapBindings which array slot each
 * identified view fills, and the private constructor casts those slots into the parent's fields.
 * The only per-instance state is one dirty-flag word guarded by the instance lock. invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.obratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obratix.R;

public class ViewSoundbarFailedToConnectDeviceBindingImpl extends ViewSoundbarFailedToConnectDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        sIncludes = null;

        // Slots are indices into the array mapBindings returns; slot 0 holds the root, so the ids
        // take 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_fail_image_tip, 1);
        sViewsWithIds.put(R.id.text_fail_configure_tips, 2);
        sViewsWithIds.put(R.id.tv_bind_info, 3);
        sViewsWithIds.put(R.id.text_tail_operator, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.btn_fail_retry, 6);
        sViewsWithIds.put(R.id.btn_fail_re_add, 7);
        sViewsWithIds.put(R.id.btn_re_add_large, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewSoundbarFailedToConnectDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewSoundbarFailedToConnectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example,
        // R.id.btn_fail_re_add was given slot 7, so bindings[7] becomes btnFailReAdd. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (Button) bindings[8]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one binding pass follows construction.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view; the pass only clears the flag so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
