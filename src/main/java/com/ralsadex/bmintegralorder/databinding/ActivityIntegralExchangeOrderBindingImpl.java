/*
 * Implements the order-screen binding: it locates the layout's five views, pushes the address and
 * handler into the included address layout, and wires the confirm text view's click to the
 * handler. State is a bit mask of dirty flags guarded by the instance lock. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the mask
 * and updates only the views whose bits were set. The included binding is watched as local field
 * 0, so a change notification covering all of its fields also marks this binding dirty.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmintegralorder.BR;

public class ActivityIntegralExchangeOrderBindingImpl extends ActivityIntegralExchangeOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots; the include sits under slot 0, the root, and its binding is placed in
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_choose_address"},
            new int[] {2},
            new int[] {com.ralsadex.bmintegralorder.R.layout.layout_choose_address});
        // Slot 3, the product text, and slot 4, the recycler view, are found by view id; slots 0
        // and 1 are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmintegralorder.R.id.tv_exchange_product, 3);
        sViewsWithIds.put(com.ralsadex.bmintegralorder.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeOrderBindingImpl.ConfirmExchangeClickListener mHandlersConfirmExchangeAndroidViewViewOnClickListener;

    public ActivityIntegralExchangeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralExchangeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single watched field being the included binding; the
        // casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.ralsadex.bmintegralorder.databinding.LayoutChooseAddressBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as contained in this one.
        setContainedBinding(this.includeChooseAddress);
        this.mboundView0 = (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8, the full-invalidate bit, which matches both
                // masks 0xa and 0xc in executeBindings, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        // The include binds its own views, so it is invalidated as well.
        includeChooseAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includeChooseAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR id to its typed setter; a value of the wrong type throws ClassCastException,
        // and an unknown id returns false and changes nothing.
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
            // Bit 0x2 selects the handler branch, mask 0xa, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the handlers property are told first, then the rebind that applies the new
        // listener is scheduled.
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.ralsadex.bmcomm.bean.CustomerAddress Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x4 selects the address branch, mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner.
        includeChooseAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding, the only field watched.
            case 0 :
                return onChangeIncludeChooseAddress((com.ralsadex.bmintegralorder.databinding.LayoutChooseAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeChooseAddress(com.ralsadex.bmintegralorder.databinding.LayoutChooseAddressBinding IncludeChooseAddress, int fieldId) {
        // Only a change of all fields marks this binding dirty; bit 0x1 drives no view update
        // here, it only makes this binding report pending work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity.ExchangeOrderHandler handlers = mHandlers;
        com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeOrderBindingImpl.ConfirmExchangeClickListener handlersConfirmExchangeAndroidViewViewOnClickListener = null;
        com.ralsadex.bmcomm.bean.CustomerAddress address = mAddress;

        // Mask 0xa is handlers (0x2) or full invalidation (0x8). For example, after only
        // setAddress the flags are 0x4: 0x4 & 0xa is 0, so the click listener is left alone, while
        // 0x4 & 0xc is 0x4, so the address is pushed to the include.
        if ((dirtyFlags & 0xaL) != 0) {



                // One listener is created lazily and re-pointed at the current handler on each
                // pass; with a null handler the local stays null, so the view gets a null listener
                // and the include a null handler.
                if (handlers != null) {
                    // read handlers::submitExchange
                    handlersConfirmExchangeAndroidViewViewOnClickListener = (((mHandlersConfirmExchangeAndroidViewViewOnClickListener == null) ? (mHandlersConfirmExchangeAndroidViewViewOnClickListener = new com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeOrderBindingImpl.ConfirmExchangeClickListener()) : mHandlersConfirmExchangeAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null address is passed through unchanged.
            this.includeChooseAddress.setAddress(address);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeChooseAddress.setHandlers(handlers);
            this.mboundView1.setOnClickListener(handlersConfirmExchangeAndroidViewViewOnClickListener);
        }
        // Runs the include's pending bindings now, after its variables were set above, so its
        // views reflect them in this same pass.
        executeBindingsOn(includeChooseAddress);
    }
    // callback impls
    public static class ConfirmExchangeClickListener implements android.view.View.OnClickListener {
        /**
         * Handler the click is forwarded to; set through setValue during executeBindings.
         */
        private com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity.ExchangeOrderHandler value;
        public ConfirmExchangeClickListener setValue(com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity.ExchangeOrderHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.submitExchange(arg0);
            // The click is reported to the analytics tracker after submitExchange returns.
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeChooseAddress
        flag 1 (0x2L): handlers
        flag 2 (0x4L): address
        flag 3 (0x8L): null
    flag mapping end*/
}
