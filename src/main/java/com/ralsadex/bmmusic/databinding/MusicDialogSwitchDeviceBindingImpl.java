/*
 * Builds the device switching dialog binding. mapBindings puts the root, device_list and iv_close
 * into three slots; slot 1 goes to the parent as the RecyclerView, and slot 2 stays here as the
 * private close icon. The handlers variable reaches setHandlers either directly or through
 * setVariable with BR.handlers. setHandlers attaches the click listener at once rather than
 * waiting for executeBindings, which only zeroes the dirty flag.
 */
package com.ralsadex.bmmusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmusic.R;

/**
 * Implementation for the music_dialog_switch_device layout. The handlers close the dialog from iv_close; a bind
 * pass only clears the dirty state.
 */
public class MusicDialogSwitchDeviceBindingImpl extends MusicDialogSwitchDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_list, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept private here rather than exposed by the parent; within this class only setHandlers
     * touches it.
     */
    @NonNull
    private final android.widget.ImageView ivClose;

    public MusicDialogSwitchDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MusicDialogSwitchDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must be assigned before invalidateAll and before any setHandlers call, since setHandlers
        // dereferences it.
        this.ivClose = (android.widget.ImageView) bindings[2];
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false, so the caller can tell the variable was not taken.
        if (com.ralsadex.bmmusic.BR.handlers == variableId) {
            setHandlers((com.ralsadex.bmmusic.view.dialog.SwitchDeviceDialog.CloseClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.ralsadex.bmmusic.view.dialog.SwitchDeviceDialog.CloseClickHandlers Handlers) {
        this.mHandlers = Handlers;
        // A null handler removes the listener; otherwise a click calls onCloseClick with the
        // clicked view. No dirty bit is set, so no rebind follows.
        ivClose.setOnClickListener(Handlers == null ? null : Handlers::onCloseClick);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
