package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;

/**
 * Written for the activity_bind_q_q layout, whose generated class was not in the tree, as the
 * WeChat screen's binding is: tv_qq_number is found by id, tv_confirm (slot 1) calls the handler's
 * onConfirmClick and the view in slot 2 its onAuthFailedClick.
 */
public class BindQQActivityBindingImpl extends BindQQActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_qq_number, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private CancelClickListener cancelListener;
    private ConfirmClickListener confirmListener;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BindQQActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindQQActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setHandler((com.ralsadex.bmuser.user.ui.activity.BindQQActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.BindQQActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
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
        com.ralsadex.bmuser.user.ui.activity.BindQQActivity.ClickHandler handler = mHandler;
        CancelClickListener cancelGetHandlerOnClick = null;
        ConfirmClickListener confirmGetHandlerOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    cancelGetHandlerOnClick = ((cancelListener == null) ? (cancelListener = new CancelClickListener()) : cancelListener).setValue(handler);
                    confirmGetHandlerOnClick = ((confirmListener == null) ? (confirmListener = new ConfirmClickListener()) : confirmListener).setValue(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(cancelGetHandlerOnClick);
            this.tvConfirm.setOnClickListener(confirmGetHandlerOnClick);
        }
    }

    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.BindQQActivity.ClickHandler value;
        public CancelClickListener setValue(com.ralsadex.bmuser.user.ui.activity.BindQQActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            this.value.onAuthFailedClick(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.BindQQActivity.ClickHandler value;
        public ConfirmClickListener setValue(com.ralsadex.bmuser.user.ui.activity.BindQQActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            this.value.onConfirmClick(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
