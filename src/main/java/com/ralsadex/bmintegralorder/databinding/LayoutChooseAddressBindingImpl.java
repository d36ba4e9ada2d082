/*
 * Concrete binding for the choose-address layout: it finds the views once, then copies the handler
 * and address variables into them in a deferred bind pass. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views tied to the set bits. Clicks on either address
 * container go through one reused listener, which forwards to the handler's chooseAddress and then
 * reports the click to the analytics helper.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmintegralorder.BR;
import com.ralsadex.bmintegralorder.R;

public class LayoutChooseAddressBindingImpl extends LayoutChooseAddressBinding  {

    /**
     * Slots 7 to 9 of the bindings array hold views that have ids but no expressions, while slots
     * 0 to 6 are views found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_location, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.iv_address_line, 9);
    }
    /**
     * Reused across bind passes, so a changed handler updates this one listener instead of
     * allocating another.
     */
    private HandlersClickListener mHandlersChooseAddressAndroidViewViewOnClickListener;

    public LayoutChooseAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into a 10-slot array, and the private constructor
        // casts it slot by slot in the order the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clChooseAddress.setTag(null);
        this.clChooseAddressRoot.setTag(null);
        this.rlChooseAddress.setTag(null);
        this.tvBuyerAddress.setTag(null);
        this.tvDetailAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x4, and both masks used in executeBindings include it (0x4 &
        // 0x5 = 0x4, 0x4 & 0x6 = 0x4), so the first pass fills listeners and texts even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than handlers and address; a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity.ExchangeOrderHandler) variable);
        }
        else if (BR.address == variableId) {
            setAddress((com.ralsadex.bmcomm.bean.CustomerAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity.ExchangeOrderHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 marks the handler dirty, and requestRebind schedules executeBindings rather
            // than running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.ralsadex.bmcomm.bean.CustomerAddress Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressAddress = null;
        java.lang.String addressArea = null;
        com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity.ExchangeOrderHandler handlers = mHandlers;
        java.lang.String addressConsignee = null;
        com.ralsadex.bmcomm.bean.CustomerAddress address = mAddress;
        java.lang.String addressMobile = null;
        HandlersClickListener handlersChooseAddressAndroidViewViewOnClickListener = null;

        // After only setHandlers, dirtyFlags is 0x1: 0x1 & 0x5 is non-zero so the listener is
        // rebuilt, and 0x1 & 0x6 is zero so the texts are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null handler leaves the listener null, so both containers lose their click
                // listener below.
                if (handlers != null) {
                    // read handlers::chooseAddress
                    handlersChooseAddressAndroidViewViewOnClickListener = ((mHandlersChooseAddressAndroidViewViewOnClickListener == null) ? (mHandlersChooseAddressAndroidViewViewOnClickListener = new HandlersClickListener()) : mHandlersChooseAddressAndroidViewViewOnClickListener).setValue(handlers);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null address leaves all four strings null, and those nulls are what the text
                // views receive.
                if (address != null) {
                    // read address.address
                    addressAddress = address.getAddress();
                    // read address.mobile
                    addressMobile = address.getMobile();
                    // read address.consignee
                    addressConsignee = address.getConsignee();
                    // read address.area
                    addressArea = address.getArea();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.clChooseAddress.setOnClickListener(handlersChooseAddressAndroidViewViewOnClickListener);
            this.rlChooseAddress.setOnClickListener(handlersChooseAddressAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyerAddress, addressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAddress, addressArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addressConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, com.ralsadex.bmcomm.utils.PhoneUtils.formatPhone(addressMobile));
        }
    }
    /**
     * setValue returns null for a null handler; onClick dereferences value, so it expects to be
     * attached only after a non-null setValue.
     */
    public static class HandlersClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity.ExchangeOrderHandler value;
        public HandlersClickListener setValue(com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity.ExchangeOrderHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.chooseAddress(arg0); 
            // Tracking runs only after chooseAddress returns, so a throwing handler skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): address
        flag 2 (0x4L): null
    flag mapping end*/
}
