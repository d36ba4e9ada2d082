/*
 * Builds the concrete binding from an inflated msg_activity_center_main tree. mapBindings fills a
 * seven-slot array: slot 0 is the root, and slots 1 to 6 are found through the ids in
 * sViewsWithIds. The private constructor casts those slots into the base class fields. No
 * variables or observed fields exist, so the dirty-flag cycle only sets and clears one bit.
 */
package com.ralsadex.bmmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmmessage.view.widget.input.MessageInputView;
import com.ralsadex.bmmessage.R;

public class MsgActivityCenterMainBindingImpl extends MsgActivityCenterMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout needs no bindings for included layouts.
        sIncludes = null;
        // Each id's number is its slot in the bindings array; changing one means changing the
        // matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_other_view, 1);
        sViewsWithIds.put(R.id.list_all_view, 2);
        sViewsWithIds.put(R.id.msg_center_recycler, 3);
        sViewsWithIds.put(R.id.msg_input_view, 4);
        sViewsWithIds.put(R.id.root_content, 5);
        sViewsWithIds.put(R.id.user_device_list, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MsgActivityCenterMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MsgActivityCenterMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (FrameLayout) bindings[2], (RecyclerView) bindings[3], (MessageInputView) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // root so later bind calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports it as handled, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to write into the views.
            mDirtyFlags = 0;
        }
    }
}
