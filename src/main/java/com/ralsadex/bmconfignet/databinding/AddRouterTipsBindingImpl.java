/*
 * Implements the add-router tips binding: it maps the inflated views into seven slots and turns
 * the bindable click handler into two click listeners on the text views for going to connect and
 * for the forgotten Wi-Fi password. setHandler sets a dirty bit and asks for a rebind.
 * executeBindings then reuses one listener object per action, points it at the current handler and
 * installs it. A null handler makes both listeners null, which removes the click handling. Each
 * listener calls the handler method and then reports the click to the analytics helper.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmconfignet.BR;
import com.ralsadex.bmconfignet.R;

public class AddRouterTipsBindingImpl extends AddRouterTipsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no sub-layouts.
        sIncludes = null;
        // Slots 3 to 6 are views found by id; slots 1 and 2 hold the two clickable text views, and
        // slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvConnect, 4);
        sViewsWithIds.put(R.id.tvConnectTag, 5);
        sViewsWithIds.put(R.id.ivConnect, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.ralsadex.bmconfignet.databinding.AddRouterTipsBindingImpl.GoConnectClickListener mHandlerConnectRouterWifiAndroidViewViewOnClickListener;
    /**
     * Created on first use with a non-null handler and reused on later passes, so a rebind does
     * not allocate new listeners.
     */
    private com.ralsadex.bmconfignet.databinding.AddRouterTipsBindingImpl.ForgetWifiClickListener mHandlerForgetPasswordAndroidViewViewOnClickListener;

    public AddRouterTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddRouterTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since this layout observes no child fields; onFieldChange
        // below handles no case.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags left on the views during mapping; these two text views get listeners
        // during binding.
        this.tvForgetWifi.setTag(null);
        this.tvGoConnect.setTag(null);

        setRootTag(root);
        // Sets the mask to 0x2 so the first pass installs the listeners even if setHandler is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings, so an invalidation always
                // reinstalls both listeners.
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
        // Returns false for any variable id other than the handler.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is also inside the 0x3 mask, so a new handler rebuilds both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step so a setter racing with this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity.ClickHandler handler = mHandler;
        com.ralsadex.bmconfignet.databinding.AddRouterTipsBindingImpl.GoConnectClickListener handlerConnectRouterWifiAndroidViewViewOnClickListener = null;
        com.ralsadex.bmconfignet.databinding.AddRouterTipsBindingImpl.ForgetWifiClickListener handlerForgetPasswordAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler both locals stay null, so the calls below clear the click
            // listeners on both text views.
            if (handler != null) {
                // read handler::connectRouterWifi
                handlerConnectRouterWifiAndroidViewViewOnClickListener = (((mHandlerConnectRouterWifiAndroidViewViewOnClickListener == null) ? (mHandlerConnectRouterWifiAndroidViewViewOnClickListener = new com.ralsadex.bmconfignet.databinding.AddRouterTipsBindingImpl.GoConnectClickListener()) : mHandlerConnectRouterWifiAndroidViewViewOnClickListener).setValue(handler));
                // read handler::forgetPassword
                handlerForgetPasswordAndroidViewViewOnClickListener = (((mHandlerForgetPasswordAndroidViewViewOnClickListener == null) ? (mHandlerForgetPasswordAndroidViewViewOnClickListener = new com.ralsadex.bmconfignet.databinding.AddRouterTipsBindingImpl.ForgetWifiClickListener()) : mHandlerForgetPasswordAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every dirty pass, with mask 0x3 matching either the handler bit or the
            // invalidate bit.
            this.tvForgetWifi.setOnClickListener(handlerForgetPasswordAndroidViewViewOnClickListener);
            this.tvGoConnect.setOnClickListener(handlerConnectRouterWifiAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GoConnectClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // for a null handler and the view then gets no listener.
            this.value.connectRouterWifi(arg0); 

            // The analytics report runs after the handler returns, so a handler that throws skips
            // it.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public com.ralsadex.bmconfignet.databinding.AddRouterTipsBindingImpl.GoConnectClickListener setValue(com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all instead
            // of one that has nothing to call.
            return value == null ? null : this;
        }
    }
    public static class ForgetWifiClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Calls the handler's forgetPassword with the clicked view.
            this.value.forgetPassword(arg0); 

            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public com.ralsadex.bmconfignet.databinding.AddRouterTipsBindingImpl.ForgetWifiClickListener setValue(com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
