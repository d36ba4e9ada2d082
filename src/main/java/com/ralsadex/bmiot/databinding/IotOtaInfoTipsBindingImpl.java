/*
 * Concrete binding for the info-tips layout that maps the layout's views by id and carries no
 * bindable variables. Construction runs mapBindings over the view tree, passes the views it finds
 * to the parent constructor, marks the binding dirty and requests a rebind. executeBindings then
 * only clears the dirty flags, because there are no expressions to evaluate.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class IotOtaInfoTipsBindingImpl extends IotOtaInfoTipsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is mapped to its slot in the bindings array. Slot 0 is the root, so these ids
        // start at 1 and mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.image_tag, 1);
        sViewsWithIds.put(R.id.text_version, 2);
        sViewsWithIds.put(R.id.text_ota_note, 3);
    }

    public IotOtaInfoTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds
        ));
    }

    private IotOtaInfoTipsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are cast by position: 1 is the image, 0 the root RelativeLayout, 3 the note text
        // and 2 the version text, matching the id map above.
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        // Clearing the root's tag comes before setRootTag records this binding on the root view.
        this.iotOtaInfoRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports the variable as set for any id, since no variable is handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the single bit
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
