/*
 * Binds the password manager screen and routes two taps to the handler: the confirm button calls
 * onResetPasswordClick, and the forget-password text calls onFindPasswordClick, each followed by a
 * Sensors Data click report. The constructor maps a ten-slot array, clears the tags on three views
 * and schedules a first pass with invalidateAll. setHandler marks bit 0x1 dirty and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock, then refreshes both
 * cached listeners, or removes them when the handler is null.
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;

public class PasswordManagerActivityBindingImpl extends PasswordManagerActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 2 are absent here; the constructor reads them as the confirm button, the
        // forget-password text and the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_account, 3);
        sViewsWithIds.put(R.id.et_old_password, 4);
        sViewsWithIds.put(R.id.iv_old_password, 5);
        sViewsWithIds.put(R.id.et_new_password, 6);
        sViewsWithIds.put(R.id.iv_new_password, 7);
        sViewsWithIds.put(R.id.et_confirm_passwrod, 8);
        sViewsWithIds.put(R.id.iv_confirm_passwrod, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Both listeners are created with the first non-null handler and then reused; later passes
     * replace only the handler inside them.
     */
    private ForgetPasswordClickListener mHandlerForgetPasswordAndroidViewViewOnClickListener;
    private ModifyPasswordClickListener mHandlerModifyPasswordAndroidViewViewOnClickListener;

    public PasswordManagerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, covering indices 0 through 9 as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PasswordManagerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (EditText) bindings[8]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Slots 0 to 2 come from views found without an id entry, and their tags are cleared once
        // the references are held.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 a handler change, and executeBindings tests both
            // with the 0x3 mask.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.handler is handled; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmuser.user.ui.activity.PasswordManagerActivity.PasswordClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.PasswordManagerActivity.PasswordClickHandler Handler) {
        // The field is set first and bit 0x1 after it, so the pass scheduled below reads the new
        // handler.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing happen under the lock, so a handler change that arrives after
            // this point sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.user.ui.activity.PasswordManagerActivity.PasswordClickHandler Handler = mHandler;
        ModifyPasswordClickListener handlerModifyPasswordAndroidViewViewOnClickListener = null;
        ForgetPasswordClickListener handlerForgetPasswordAndroidViewViewOnClickListener = null;

        // Either dirty bit rebuilds both listeners from the same handler snapshot, so the two
        // views never point at different handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Handler != null) {
                // reuse the cached listeners, bound to the current handler
                handlerModifyPasswordAndroidViewViewOnClickListener = (((mHandlerModifyPasswordAndroidViewViewOnClickListener == null) ? (mHandlerModifyPasswordAndroidViewViewOnClickListener = new ModifyPasswordClickListener()) : mHandlerModifyPasswordAndroidViewViewOnClickListener).withHandler(Handler));
                handlerForgetPasswordAndroidViewViewOnClickListener = (((mHandlerForgetPasswordAndroidViewViewOnClickListener == null) ? (mHandlerForgetPasswordAndroidViewViewOnClickListener = new ForgetPasswordClickListener()) : mHandlerForgetPasswordAndroidViewViewOnClickListener).withHandler(Handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setHandler(null), bit 0x1 is set, both locals stay null, and both
            // views lose their click listeners.
            this.btnConfirm.setOnClickListener(handlerModifyPasswordAndroidViewViewOnClickListener);
            this.tvForgetPassword.setOnClickListener(handlerForgetPasswordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ModifyPasswordClickListener implements android.view.View.OnClickListener {
        private com.ralsadex.bmuser.user.ui.activity.PasswordManagerActivity.PasswordClickHandler value;

        public ModifyPasswordClickListener withHandler(com.ralsadex.bmuser.user.ui.activity.PasswordManagerActivity.PasswordClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, so onClick never runs with a null value.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs before tracking, so a click whose handler throws is not reported.
            value.onResetPasswordClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    public static class ForgetPasswordClickListener implements android.view.View.OnClickListener {
        private com.ralsadex.bmuser.user.ui.activity.PasswordManagerActivity.PasswordClickHandler value;

        public ForgetPasswordClickListener withHandler(com.ralsadex.bmuser.user.ui.activity.PasswordManagerActivity.PasswordClickHandler value) {
            this.value = value;
            // Same rule as the modify listener: a null handler returns null, so no listener with a
            // null value is attached.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Runs the handler's find-password action, then reports the click.
            value.onFindPasswordClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
