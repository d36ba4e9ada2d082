/*
 * Links the two rows of the custom service screen to a CustomServiceHandler. setHandler stores the
 * handler, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears those bits under a lock; when either bit is set it gives each
 * row a reusable listener that wraps the current handler, or null if there is none. Each listener
 * forwards the click and then reports it to SensorsDataAutoTrackHelper.
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;

public class ActivityCustomServiceBindingImpl extends ActivityCustomServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id alone, so slots 0 to 2 hold only mboundView0, sivPurchase
        // and mboundView2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView mboundView2;
    // click listeners
    private GoPurchaseClickListener mHandlerGoPurchaseAndroidViewViewOnClickListener;
    private GoServiceClickListener mHandlerGoServiceAndroidViewViewOnClickListener;

    public ActivityCustomServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 3 matches the highest slot used, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCustomServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed fields, onFieldChange always returns false; slot 1 becomes the
        // parent's sivPurchase field.
        super(bindingComponent, root, 0
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[2];
        this.mboundView2.setTag(null);
        // sivPurchase was assigned in the parent constructor, so its tag is cleared here along
        // with the tags of the two local views.
        this.sivPurchase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2 so the next executeBindings sets both listeners,
                // which are null if there is no handler yet.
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
        // Any id other than BR.handler returns false without touching any state.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmuser.user.ui.activity.CustomServiceActivity.CustomServiceHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.CustomServiceActivity.CustomServiceHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records a handler change, and executeBindings reads it under this same lock.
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
        // Copying and clearing under the lock means a concurrent setHandler leaves its own bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.user.ui.activity.CustomServiceActivity.CustomServiceHandler handler = mHandler;
        // stay null without a handler, which clears the click listeners
        GoServiceClickListener handlerGoServiceAndroidViewViewOnClickListener = null;
        GoPurchaseClickListener handlerGoPurchaseAndroidViewViewOnClickListener = null;

        // For example, flags of 0x3 (full invalidate plus a new handler) or 0x1 alone both pass
        // this mask; only 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                    if (mHandlerGoServiceAndroidViewViewOnClickListener == null) {
                        mHandlerGoServiceAndroidViewViewOnClickListener = new GoServiceClickListener();
                    }
                    handlerGoServiceAndroidViewViewOnClickListener = mHandlerGoServiceAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerGoPurchaseAndroidViewViewOnClickListener == null) {
                        mHandlerGoPurchaseAndroidViewViewOnClickListener = new GoPurchaseClickListener();
                    }
                    handlerGoPurchaseAndroidViewViewOnClickListener = mHandlerGoPurchaseAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The wiring is fixed: mboundView2 gets the listener that calls openService, and
            // sivPurchase gets the one that calls onNoopClick.
            mboundView2.setOnClickListener(handlerGoServiceAndroidViewViewOnClickListener);
            sivPurchase.setOnClickListener(handlerGoPurchaseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GoServiceClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.CustomServiceActivity.CustomServiceHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.openService(arg0); 
            SensorsDataAutoTrackHelper.
                    trackViewOnClick(arg0);
        }

        public GoServiceClickListener setValue(com.ralsadex.bmuser.user.ui.activity.CustomServiceActivity.CustomServiceHandler value) {
            this.value = value;
            // A null handler gives a null listener, and passing that to setOnClickListener removes
            // the view's click listener.
            return value == null ? null : this;
        }
    }
    public static class GoPurchaseClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.CustomServiceActivity.CustomServiceHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to onNoopClick and then records the click with SensorsDataAutoTrackHelper.
            this.value.onNoopClick(arg0); 
            SensorsDataAutoTrackHelper.
                    trackViewOnClick(arg0);
        }

        public GoPurchaseClickListener setValue(com.ralsadex.bmuser.user.ui.activity.CustomServiceActivity.CustomServiceHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
