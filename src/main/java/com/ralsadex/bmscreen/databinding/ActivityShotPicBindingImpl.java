/*
 * Binds the shot-picture layout by collecting six views. Four are found by id through
 * sViewsWithIds, while the clickable shot image and the root are found by tag. setHandler sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings clears those bits under the lock and, if
 * either was set, attaches one cached ShotPicClickListener to ivShot. That listener calls the
 * handler's onShotClick and then reports the click to the analytics helper, and a null handler
 * leaves ivShot with no listener.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmscreen.BR;
import com.ralsadex.bmscreen.R;

public class ActivityShotPicBindingImpl extends ActivityShotPicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.iv_fail, 3);
        sViewsWithIds.put(R.id.iv_loading, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ShotPicClickListener mHandlerShotPicAndroidViewViewOnClickListener;

    public ActivityShotPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShotPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds ivFail, 4 ivLoading, 2 ivPic, 1 ivShot and 5 tvTips, matching the base
        // constructor's order. No observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralsadex.bmcomm.ui.view.FixedRatioImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the two views found by tag, ivShot and the root, have their tags cleared here.
        this.ivShot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending bit that the 0x3 mask in executeBindings still catches, so the
                // first pass binds the listener.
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
        // Accepts only the handler variable id and returns false for any other id without changing
        // state.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmscreen.ui.activity.ShotPicActivity.ShotHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmscreen.ui.activity.ShotPicActivity.ShotHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and the rebind request then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a handler set during this pass leaves a bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmscreen.ui.activity.ShotPicActivity.ShotHandler Handler = mHandler;
        android.view.View.OnClickListener HandlerShotPicAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with flags 0x1 and a non-null handler, the one cached listener is
                // reused with the new handler. With a null handler the local listener stays null.
                if (Handler != null) {
                    // read handler::onShotClick
                    HandlerShotPicAndroidViewViewOnClickListener = (((mHandlerShotPicAndroidViewViewOnClickListener == null) ? (mHandlerShotPicAndroidViewViewOnClickListener = new ShotPicClickListener()) : mHandlerShotPicAndroidViewViewOnClickListener).withHandler(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any listener left from an earlier bind.
            this.ivShot.setOnClickListener(HandlerShotPicAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ShotPicClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.ShotPicActivity.ShotHandler value;
        public ShotPicClickListener withHandler(com.ralsadex.bmscreen.ui.activity.ShotPicActivity.ShotHandler value) {
            this.value = value;
            // Returns null for a null handler, which leaves ivShot without a listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls the handler first, then reports the click on the same view to the analytics
            // helper.
            this.value.onShotClick(arg0);
           SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
