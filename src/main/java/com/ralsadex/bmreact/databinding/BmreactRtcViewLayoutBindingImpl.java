/*
 * Binds the RTC view layout, which has no variables. The public constructor has mapBindings
 * collect the view tree into sixteen slots. The private constructor reorders those slots into the
 * superclass's alphabetical parameter list and wraps the stub slot in a ViewStubProxy. Its dirty
 * flag only marks a pending pass, and executeBindings clears it and passes the pass on to the
 * count-down stub's own binding once that stub has been inflated.
 */
package com.ralsadex.bmreact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;

public class BmreactRtcViewLayoutBindingImpl extends BmreactRtcViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 15 follow the layout's view order, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.full_video_content, 1);
        sViewsWithIds.put(R.id.tv_camera_close, 2);
        sViewsWithIds.put(R.id.small_video_content, 3);
        sViewsWithIds.put(R.id.ll_voice_control, 4);
        sViewsWithIds.put(R.id.iv_voice, 5);
        sViewsWithIds.put(R.id.iv_mic, 6);
        sViewsWithIds.put(R.id.iv_change_voice, 7);
        sViewsWithIds.put(R.id.ll_hangup, 8);
        sViewsWithIds.put(R.id.iv_hangup, 9);
        sViewsWithIds.put(R.id.ll_open_door, 10);
        sViewsWithIds.put(R.id.iv_open_door, 11);
        sViewsWithIds.put(R.id.tv_open_door, 12);
        sViewsWithIds.put(R.id.vs_count_down, 13);
        sViewsWithIds.put(R.id.loading_view, 14);
        sViewsWithIds.put(R.id.retry_view, 15);
    }
    public BmreactRtcViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BmreactRtcViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the alphabetical parameters. For example, slot 7
        // (iv_change_voice) is the third view argument and slot 9 (iv_hangup) the fourth. Slot 13,
        // the ViewStub, is wrapped in a ViewStubProxy.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralsadex.bmreact.widget.LoadingView) bindings[14]
            , (com.ralsadex.bmreact.device.rnpackage.video.kt.view.RetryView) bindings[15]
            , (com.yalantis.ucrop.view.widget.rcimage.RCRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            );
        // clRoot came from slot 0, the root, and its tag from the layout is cleared before
        // setRootTag stores this binding on the root.
        this.clRoot.setTag(null);
        // Registers this binding as the parent of the stub, so the binding made when the stub
        // inflates is linked to this one.
        this.vsCountDown.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones starting value of the flag with 0x1 and schedules a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId without storing anything, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the child binding runs.
            mDirtyFlags = 0;
        }
        // getBinding is null until the count-down stub has been inflated. After that,
        // executeBindingsOn runs the child's pending bindings in this same pass.
        if (vsCountDown.getBinding() != null) {
            executeBindingsOn(vsCountDown.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
