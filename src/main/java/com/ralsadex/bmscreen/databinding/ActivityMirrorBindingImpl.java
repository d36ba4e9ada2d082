/*
 * Concrete binding for activity_mirror whose one binding expression is the click listener on
 * tvMirror. setHandler or invalidateAll sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings takes and clears the flags under the lock and, when either bit is set, points
 * tvMirror at a reused GoMirrorClickListener wrapping the handler, or at null when there is no
 * handler.
 */
package com.ralsadex.bmscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmscreen.BR;
import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.MirrorActivity;

public class ActivityMirrorBindingImpl extends ActivityMirrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are found by id; tvMirror has no entry and takes slot 1 through its
        // binding tag, with the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private GoMirrorClickListener mHandlerGoMirrorAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;
    public ActivityMirrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMirrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to report. Slot 3 is
        // tvContent, 1 is tvMirror and 2 is tvTop.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMirror.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which alone satisfies the 0x3 test in
                // executeBindings.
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
        if (BR.handler == variableId) {
            setHandler((MirrorActivity.CastHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable MirrorActivity.CastHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 marks the handler as changed; the OR keeps a pending full refresh.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MirrorActivity.CastHandler handler = mHandler;
        View.OnClickListener handlerOpenCastSettingsAndroidViewViewOnClickListener = null;

        // Example: after only setHandler the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is updated; with a null handler the variable stays null and the next block
        // clears tvMirror's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                handlerOpenCastSettingsAndroidViewViewOnClickListener = (((mHandlerGoMirrorAndroidViewViewOnClickListener == null) ? (mHandlerGoMirrorAndroidViewViewOnClickListener = new GoMirrorClickListener()) : mHandlerGoMirrorAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvMirror.setOnClickListener(handlerOpenCastSettingsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GoMirrorClickListener implements View.OnClickListener{
        private MirrorActivity.CastHandler value;
        /**
         * Returning null for a null handler lets the caller's one expression yield either this
         * listener or nothing to attach.
         */
        public GoMirrorClickListener setValue(MirrorActivity.CastHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls openCastSettings with the tapped view, then reports the click to the analytics
            // helper.
            this.value.openCastSettings(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
