/*
 * Binds the message-settings screen's views and wires one click action: a tap on the FrameLayout
 * in binding slot 1 calls the handler's openNotificationSettings, then reports the click to the
 * Sensors Data tracker. The constructor maps the inflated hierarchy into a nine-slot array, hands
 * the typed views to the parent, and calls invalidateAll to schedule the first pass. setHandler,
 * or setVariable with BR.handler, stores the handler and marks bit 0x1 dirty. executeBindings
 * later reads and clears the flags under the object lock and attaches, reuses or removes the
 * cached listener. Every read and write of the flags happens inside a synchronized block on this.
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;

public class MessageSettingActivityBindingImpl extends MessageSettingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the bindings array; slots 0 and 1 are not
        // listed here, and the constructor reads them as the root LinearLayout and the
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_notify_status, 2);
        sViewsWithIds.put(R.id.activity_switch, 3);
        sViewsWithIds.put(R.id.sign_switch, 4);
        sViewsWithIds.put(R.id.iot_switch, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.tv_sms, 7);
        sViewsWithIds.put(R.id.sms_switch, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Created on the first pass that has a non-null handler and kept afterwards, so later passes
     * only swap the handler inside it.
     */
    private OpenPushClickListener mHandlerOpenPushAndroidViewViewOnClickListener;

    public MessageSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, which covers indices 0 through 8 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.bmuser.user.ui.view.UserSettingItemView) bindings[3]
            , (com.ralsadex.bmuser.user.ui.view.UserSettingItemView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ralsadex.bmuser.user.ui.view.UserSettingItemView) bindings[4]
            , (com.ralsadex.bmuser.user.ui.view.UserSettingItemView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and bit 0x1 for a handler change, so the 0x3
                // mask in executeBindings fires on either one; this assignment also replaces the
                // all-ones initial value.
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
        // Only the handler variable is accepted; any other id returns false and leaves the state
        // untouched.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmuser.user.ui.activity.MessageSettingActivity.NotificationSettingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.MessageSettingActivity.NotificationSettingHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The dirty bit is set under the lock, and requestRebind then schedules the pass that
            // applies the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to the parent is 0, so no
        // field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setHandler that lands
            // while the rest of this method runs sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.user.ui.activity.MessageSettingActivity.NotificationSettingHandler Handler = mHandler;
        OpenPushClickListener handlerOpenPushAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the local listener stays null, and the next block removes any
            // click listener from the frame.
            if (Handler != null) {
                // reuse the cached listener, bound to the current handler
                handlerOpenPushAndroidViewViewOnClickListener = (((mHandlerOpenPushAndroidViewViewOnClickListener == null) ? (mHandlerOpenPushAndroidViewViewOnClickListener = new OpenPushClickListener()) : mHandlerOpenPushAndroidViewViewOnClickListener).withHandler(Handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setHandler(h) sets 0x1, 0x1 & 0x3 is nonzero, and the frame gets the
            // listener wrapping h; a later setHandler(null) passes null here instead.
            this.mboundView1.setOnClickListener(handlerOpenPushAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OpenPushClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.MessageSettingActivity.NotificationSettingHandler value;
        public OpenPushClickListener withHandler(com.ralsadex.bmuser.user.ui.activity.MessageSettingActivity.NotificationSettingHandler value) {
            this.value = value;
            // A null handler yields a null listener, so no listener is ever attached with a null
            // value; onClick relies on this and does not check value.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
                // The handler runs before the tracking call, so if the handler throws, the click
                // is not reported.
                value.openNotificationSettings(arg0);                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);        }
}

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
