/*
 * Implements the success-screen binding: it locates twelve views, three of whose text views
 * receive click listeners that forward to the success handler's backToExchangeList, close and
 * goUse methods. A dirty mask guarded by the instance lock records what changed. setHandlers and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the mask
 * and reattaches the listeners when the handler bit or the full-invalidate bit is set. The layout
 * has no includes and no observed fields, so only these calls make the binding dirty.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmintegralorder.BR;

public class ActivityIntegralExchangeSuccessBindingImpl extends ActivityIntegralExchangeSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slots 4 to 11 are found by view id; slots 0 to 3, the root and the three clickable text
        // views, are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmintegralorder.R.id.iv_image, 4);
        sViewsWithIds.put(com.ralsadex.bmintegralorder.R.id.tv_exchange_success, 5);
        sViewsWithIds.put(com.ralsadex.bmintegralorder.R.id.tv_exchange_product_title, 6);
        sViewsWithIds.put(com.ralsadex.bmintegralorder.R.id.ll_coupon_code, 7);
        sViewsWithIds.put(com.ralsadex.bmintegralorder.R.id.tv_coupon_code, 8);
        sViewsWithIds.put(com.ralsadex.bmintegralorder.R.id.tv_copy_code, 9);
        sViewsWithIds.put(com.ralsadex.bmintegralorder.R.id.tv_remain_integral, 10);
        sViewsWithIds.put(com.ralsadex.bmintegralorder.R.id.tv_tips, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeSuccessBindingImpl.ClickGoUseListener mHandlersClickGoUseAndroidViewViewOnClickListener;
    /**
     * One cached adapter per clickable view, created on first use and reused on every later pass.
     */
    private com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeSuccessBindingImpl.CheckExchangeListener mHandlersCheckExchangeAndroidViewViewOnClickListener;
    private com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeSuccessBindingImpl.ClickNoUseListener mHandlersClickNoUseAndroidViewViewOnClickListener;

    public ActivityIntegralExchangeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one more than the highest index, 11, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralExchangeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Arguments follow the base constructor's
        // order, so tvGoUse is slot 2, tvLookExchanged slot 3 and tvNoUse slot 1, not index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the views mapBindings matched by tag.
        this.mboundView0.setTag(null);
        this.tvGoUse.setTag(null);
        this.tvLookExchanged.setTag(null);
        this.tvNoUse.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with handler bit 0x1 it forms mask 0x3
                // in executeBindings, so all three listeners are rebound.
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
        // With no included bindings, only the local mask decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handlers is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
            if (BR.handlers == variableId) {
                setHandlers((com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity.ExchangeSuccessHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity.ExchangeSuccessHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, then the rebind that applies the new listeners is scheduled.
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observed object can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock keeps a bit set by a concurrent
            // setHandlers for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity.ExchangeSuccessHandler handlers = mHandlers;
        com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeSuccessBindingImpl.ClickGoUseListener handlersClickGoUseAndroidViewViewOnClickListener = null;
        com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeSuccessBindingImpl.CheckExchangeListener handlersCheckExchangeAndroidViewViewOnClickListener = null;
        com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeSuccessBindingImpl.ClickNoUseListener handlersClickNoUseAndroidViewViewOnClickListener = null;

        // After setHandlers the flags are 0x1 and 0x1 & 0x3 is nonzero, so the listeners are
        // rebuilt; after invalidateAll the flags are 0x2 and the same happens.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each adapter is re-pointed at the current handler; a null handler skips this
                // block and leaves all three locals null.
                if (handlers != null) {
                    // read handlers::close
                    handlersClickNoUseAndroidViewViewOnClickListener = (((mHandlersClickNoUseAndroidViewViewOnClickListener == null) ? (mHandlersClickNoUseAndroidViewViewOnClickListener = new com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeSuccessBindingImpl.ClickNoUseListener()) : mHandlersClickNoUseAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::goUse
                    handlersClickGoUseAndroidViewViewOnClickListener = (((mHandlersClickGoUseAndroidViewViewOnClickListener == null) ? (mHandlersClickGoUseAndroidViewViewOnClickListener = new com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeSuccessBindingImpl.ClickGoUseListener()) : mHandlersClickGoUseAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::backToExchangeList
                    handlersCheckExchangeAndroidViewViewOnClickListener = (((mHandlersCheckExchangeAndroidViewViewOnClickListener == null) ? (mHandlersCheckExchangeAndroidViewViewOnClickListener = new com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeSuccessBindingImpl.CheckExchangeListener()) : mHandlersCheckExchangeAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // Uses the same mask as above, so the listeners are set exactly when they were just
        // computed; with a null handler all three views lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvLookExchanged.setOnClickListener(handlersCheckExchangeAndroidViewViewOnClickListener);
            this.tvNoUse.setOnClickListener(handlersClickNoUseAndroidViewViewOnClickListener);
            this.tvGoUse.setOnClickListener(handlersClickGoUseAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class CheckExchangeListener implements android.view.View.OnClickListener {
        /**
         * Handler that receives backToExchangeList; set by setValue during executeBindings.
         */
        private com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity.ExchangeSuccessHandler value;
        public CheckExchangeListener setValue(com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity.ExchangeSuccessHandler value) {
            this.value = value;
            // A null handler yields null, so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.backToExchangeList(arg0);
            // The click is reported to the analytics tracker after the handler returns.
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }    public static class ClickNoUseListener implements android.view.View.OnClickListener {
        /**
         * Handler that receives close, attached to the no-use text view.
         */
        private com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity.ExchangeSuccessHandler value;
        public ClickNoUseListener setValue(com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity.ExchangeSuccessHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's close method.
            this.value.close(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }    public static class ClickGoUseListener implements android.view.View.OnClickListener {
        /**
         * Handler that receives goUse, attached to the go-use text view.
         */
        private com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity.ExchangeSuccessHandler value;
        public ClickGoUseListener setValue(com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeSuccessActivity.ExchangeSuccessHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's goUse method before the click is tracked.
            this.value.goUse(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
