/*
 * Concrete binding for care_view_layout that maps eight child ids plus the root into a nine-slot
 * array and passes each slot, cast, to the parent constructor. No variables or observable fields
 * are bound, so the only state is a dirty flag: the constructor sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.ralsadex.remotecare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridavio.meetlib.widget.VideoRender;
import com.ralsadex.remotecare.R;

public class CareViewLayoutBindingImpl extends CareViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_error_tip, 1);
        sViewsWithIds.put(R.id.video_render, 2);
        sViewsWithIds.put(R.id.ll_connecting, 3);
        sViewsWithIds.put(R.id.lottie_connecting, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.remote_care, 6);
        sViewsWithIds.put(R.id.mute_audio_button, 7);
        sViewsWithIds.put(R.id.iv_close_care_tv, 8);
    }

    public CareViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above, so the count must exceed the highest
        // slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CareViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the table above; for example slot 8 holds iv_close_care_tv and
        // goes first, as ivCloseCareTv.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (ImageButton) bindings[7]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (VideoRender) bindings[2]
            );
        // rootView here is bindings[0], the root itself; its tag is cleared before the binding
        // records itself on the root.
        this.rootView.setTag(null);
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
            // The flag starts with all bits set and the constructor lowers it to 0x1, so either
            // way this reports true until executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
