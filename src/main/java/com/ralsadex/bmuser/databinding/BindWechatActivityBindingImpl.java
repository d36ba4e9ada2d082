/*
 * Implements the activity_bind_wechat binding by wiring two ClickHandler callbacks to views: the
 * text view in slot 2 calls onAuthFailedClick, and tvComfirm calls onConfirmClick. setHandler and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and reattaches both listeners. The two listener objects
 * are created once, cached in fields and re-pointed at the current handler on each rebind. Each
 * click is also reported to the Sensors Data auto-track helper after the handler runs.
 */
package com.ralsadex.bmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;

public class BindWechatActivityBindingImpl extends BindWechatActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_wechat_name is located by id, landing in slot 3 of the four-slot bindings array;
        // the other views are found through their binding tags.
        sViewsWithIds.put(R.id.tv_wechat_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private CancelClickListener cancelListener;
    private BindWechatClickListener bindWechatListener;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full refresh. Starting at -1 sets every bit, so
     * nothing is treated as clean before the first pass.
     */
    private long mDirtyFlags = -1L;
    public BindWechatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills four slots: 0 is the LinearLayout root, 1 is
        // tvComfirm, 2 is the second text view and 3 is tvWechatName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindWechatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to find this view, now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvComfirm.setTag(null);
        // Records this binding on the root view, so it can later be fetched from that view.
        setRootTag(root);
        // Marks everything dirty, so listeners are attached on the first pass even if setHandler
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. 0x2 alone still passes
                // the 0x3 mask in executeBindings, so listeners are rebuilt anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The handler is the only variable known here, so any other id returns false to show it
        // was not applied.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmuser.user.ui.activity.BindWechatActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.BindWechatActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Set under the same lock executeBindings uses, so a concurrent pass cannot lose this
            // bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind is queued.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setHandler arriving afterwards
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners point at the same handler even if setHandler runs
        // meanwhile.
        com.ralsadex.bmuser.user.ui.activity.BindWechatActivity.ClickHandler handler = mHandler;
        com.ralsadex.bmuser.databinding.BindWechatActivityBindingImpl.CancelClickListener cancelGetHandlerOnClick = null;
        com.ralsadex.bmuser.databinding.BindWechatActivityBindingImpl.BindWechatClickListener bindWechatGetHandlerOnClick = null;

        // Either the handler bit or the refresh bit triggers this. For example, after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both locals stay null, and the step below then removes the
                // click listeners from both views.
                if (handler != null) {
                    // Reuses the cached listener and swaps its handler instead of allocating on
                    // every rebind. For a non-null handler, setValue returns the listener itself.
                    cancelGetHandlerOnClick = ((cancelListener == null) ? (cancelListener = new com.ralsadex.bmuser.databinding.BindWechatActivityBindingImpl.CancelClickListener()) : cancelListener).setValue(handler);
                    bindWechatGetHandlerOnClick = ((bindWechatListener == null) ? (bindWechatListener = new com.ralsadex.bmuser.databinding.BindWechatActivityBindingImpl.BindWechatClickListener()) : bindWechatListener).setValue(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here clears any listener set on an earlier pass.
            this.mboundView2.setOnClickListener(cancelGetHandlerOnClick);
            this.tvComfirm.setOnClickListener(bindWechatGetHandlerOnClick);
        }
    }

    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.BindWechatActivity.ClickHandler value;
        public CancelClickListener setValue(com.ralsadex.bmuser.user.ui.activity.BindWechatActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            // Only installed after setValue with a non-null handler, so value is set here. The
            // click is forwarded first and then tracked.
            this.value.onAuthFailedClick(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class BindWechatClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.BindWechatActivity.ClickHandler value;
        public BindWechatClickListener setValue(com.ralsadex.bmuser.user.ui.activity.BindWechatActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            // Same pattern as the other listener, but forwards to onConfirmClick for tvComfirm.
            this.value.onConfirmClick(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
