/*
 * Connects the four rows of the account security screen to a SecurityHandler and keeps them in
 * step with it. setHandler stores the handler, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings then reads and clears those bits under a lock, wraps
 * the handler in one reusable listener per row and sets those listeners on the rows. No observed
 * fields are tracked, so rebinding happens only through setHandler or invalidateAll.
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;

public class AccountSecurityActivityBindingImpl extends AccountSecurityActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are looked up by id and put in fixed slots 5 to 8 of
        // the bindings array; slots 0 to 4 hold the views kept in the mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bind, 5);
        sViewsWithIds.put(R.id.ll_bind_custom, 6);
        sViewsWithIds.put(R.id.custom_qq, 7);
        sViewsWithIds.put(R.id.custom_wechat, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView mboundView1;
    @NonNull
    private final com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView mboundView2;
    @NonNull
    private final com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView mboundView3;
    @NonNull
    private final com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView mboundView4;
    // click listeners
    private GotoPasswordClickListener mHandlerGotoPasswordManangerAndroidViewViewOnClickListener;
    private GotoPhoneClickListener mHandlerGotoPhoneManangerAndroidViewViewOnClickListener;
    private GotoSafeCenterClickListener mHandlerGotoSafeCenterActivityAndroidViewViewOnClickListener;
    private LogoutClickListener mHandlerLogoutAccountAndroidViewViewOnClickListener;

    public AccountSecurityActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 9 covers slots 0 to 8, and the highest slot used is 8, for
        // custom_wechat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountSecurityActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; the id-mapped views in slots 7, 8, 6 and 5 are passed up in that order.
        super(bindingComponent, root, 0
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[7]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind, so the rows are bound even before any handler is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so the all-ones start value
                // becomes exactly 0x2, the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example 0x1 after setHandler until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.handler is accepted; any other id returns false and changes nothing, and
        // a value of the wrong type fails with ClassCastException in the cast.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity.SecurityHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity.SecurityHandler Handler) {
        // The field is written before the bit is set under the lock, so executeBindings, which
        // takes the same lock before reading the field, sees the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the handler property, then requests the rebind that runs
        // executeBindings.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setHandler that arrives during this
        // bind sets a fresh bit and causes another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity.SecurityHandler handler = mHandler;
        // stay null without a handler, which clears the click listeners
        GotoPasswordClickListener handlerGotoPasswordManangerAndroidViewViewOnClickListener = null;
        LogoutClickListener handlerLogoutAccountAndroidViewViewOnClickListener = null;
        GotoSafeCenterClickListener handlerGotoSafeCenterActivityAndroidViewViewOnClickListener = null;
        GotoPhoneClickListener handlerGotoPhoneManangerAndroidViewViewOnClickListener = null;

        // For example, flags are 0x2 after construction and 0x3 after a later setHandler; either
        // value masked with 0x3 is non-zero, so the listeners are rebuilt, while 0 skips this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                    if (mHandlerGotoPasswordManangerAndroidViewViewOnClickListener == null) {
                        mHandlerGotoPasswordManangerAndroidViewViewOnClickListener = new GotoPasswordClickListener();
                    }
                    handlerGotoPasswordManangerAndroidViewViewOnClickListener = mHandlerGotoPasswordManangerAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerLogoutAccountAndroidViewViewOnClickListener == null) {
                        mHandlerLogoutAccountAndroidViewViewOnClickListener = new LogoutClickListener();
                    }
                    handlerLogoutAccountAndroidViewViewOnClickListener = mHandlerLogoutAccountAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerGotoSafeCenterActivityAndroidViewViewOnClickListener == null) {
                        mHandlerGotoSafeCenterActivityAndroidViewViewOnClickListener = new GotoSafeCenterClickListener();
                    }
                    handlerGotoSafeCenterActivityAndroidViewViewOnClickListener = mHandlerGotoSafeCenterActivityAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerGotoPhoneManangerAndroidViewViewOnClickListener == null) {
                        mHandlerGotoPhoneManangerAndroidViewViewOnClickListener = new GotoPhoneClickListener();
                    }
                    handlerGotoPhoneManangerAndroidViewViewOnClickListener = mHandlerGotoPhoneManangerAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        // The wiring is fixed: row 1 calls onBindPhoneClick, row 2 onUnbindPhoneClick, row 3
        // onCancelAccountClick and row 4 onSafeCenterClick.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setOnClickListener(handlerGotoPhoneManangerAndroidViewViewOnClickListener);
            mboundView2.setOnClickListener(handlerGotoPasswordManangerAndroidViewViewOnClickListener);
            mboundView3.setOnClickListener(handlerLogoutAccountAndroidViewViewOnClickListener);
            mboundView4.setOnClickListener(handlerGotoSafeCenterActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GotoPasswordClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity.SecurityHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to onUnbindPhoneClick and then reports the click to
            // SensorsDataAutoTrackHelper; if the handler call throws, the click is not reported.
            this.value.onUnbindPhoneClick(arg0); 
            SensorsDataAutoTrackHelper.
                    trackViewOnClick(arg0);
        }

        /**
         * Returns this for a non-null handler and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public GotoPasswordClickListener setValue(com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity.SecurityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity.SecurityHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to onCancelAccountClick before reporting the click.
            this.value.onCancelAccountClick(arg0); 
            SensorsDataAutoTrackHelper.
                    trackViewOnClick(arg0);
        }

        public LogoutClickListener setValue(com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity.SecurityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class GotoSafeCenterClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity.SecurityHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to onSafeCenterClick before reporting the click.
            this.value.onSafeCenterClick(arg0); 
            SensorsDataAutoTrackHelper.
                    trackViewOnClick(arg0);
        }

        public GotoSafeCenterClickListener setValue(com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity.SecurityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class GotoPhoneClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity.SecurityHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to onBindPhoneClick before reporting the click.
            this.value.onBindPhoneClick(arg0); 
            SensorsDataAutoTrackHelper.
                    trackViewOnClick(arg0);
        }

        public GotoPhoneClickListener setValue(com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity.SecurityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
