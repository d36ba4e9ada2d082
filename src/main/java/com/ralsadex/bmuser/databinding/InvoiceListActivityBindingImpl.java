/*
 * Wires the invoice list screen's three text buttons to a HandlerEvent passed in through
 * setHandler, and maps the screen's layout views onto the fields of InvoiceListActivityBinding.
 * Bits in mDirtyFlags record what changed: setHandler sets 0x1 and invalidateAll sets 0x2, and
 * each then asks for a rebind. executeBindings later takes and clears the flags under the lock
 * and, if either bit is set, attaches or clears the click listeners. Each nested listener class is
 * created once and kept in a field, and later binds only swap its handler, so a click forwards to
 * the handler bound last.
 */
package com.ralsadex.bmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;

public class InvoiceListActivityBindingImpl extends InvoiceListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID fill the slots given here: recyclerview in 4, iv_shawde in 5 and
        // ll_bottom in 6. Slots 0 to 3 are not listed, so mapBindings fills them from binding tags
        // on the root and the three text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.iv_shawde, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
    }
    /**
     * Cached listener instances reused across binds; each stays null until the first bind that has
     * a non-null handler.
     */
    private InvoiceListActivityBindingImpl.AddInvoiceClickListener mHandlerClickAddInvoiceAndroidViewViewOnClickListener;
    private InvoiceListActivityBindingImpl.CancelClickListener mHandlerClickCancelAndroidViewViewOnClickListener;
    private InvoiceListActivityBindingImpl.DeleteInvoiceClickListener mHandlerClickDeleteInvocieAndroidViewViewOnClickListener;

    public InvoiceListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the three text views in 1 to 3, and the ID-mapped views in 4
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InvoiceListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order; for example, the
        // RecyclerView comes from slot 4 but is passed third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the root and the three text views once they are mapped; the
        // ID-mapped views are left as they are.
        this.rootView.setTag(null);
        this.tvAddInvoice.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDeleteInvoice.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no handler set yet, that bind leaves all three click
        // listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a pending 0x1 needs no separate bit:
                // executeBindings tests both bits together under mask 0x3.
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
        // Only BR.handler is recognised; any other id returns false and changes nothing. A value
        // that is not a HandlerEvent fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmuser.user.ui.activity.InvoiceListActivity.HandlerEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.InvoiceListActivity.HandlerEvent Handler) {
        // The handler is stored before the flag is raised, so the rebind requested below reads the
        // new value; null is accepted and later clears all three listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass was given a local field count of 0), so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setHandler that runs during this bind
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.user.ui.activity.InvoiceListActivity.HandlerEvent handler = mHandler;
        InvoiceListActivityBindingImpl.AddInvoiceClickListener handlerClickAddInvoiceAndroidViewViewOnClickListener = null;
        InvoiceListActivityBindingImpl.CancelClickListener handlerClickCancelAndroidViewViewOnClickListener = null;
        InvoiceListActivityBindingImpl.DeleteInvoiceClickListener handlerClickDeleteInvocieAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the handler bit and the rebind-all bit. Example: setHandler(h) after the
        // first bind leaves flags at 0x1, and 0x1 & 0x3 = 1, so the cached listeners receive h.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the three locals stay null and the views below lose their
                // listeners, while the cached instances keep whatever handler they last held.
                if (handler != null) {
                    // read handler::onAddClick
                    handlerClickAddInvoiceAndroidViewViewOnClickListener = ((mHandlerClickAddInvoiceAndroidViewViewOnClickListener == null) ? (mHandlerClickAddInvoiceAndroidViewViewOnClickListener = new InvoiceListActivityBindingImpl.AddInvoiceClickListener()) : mHandlerClickAddInvoiceAndroidViewViewOnClickListener).setValue(handler);
                    // read handler::onCancelClick
                    handlerClickCancelAndroidViewViewOnClickListener = ((mHandlerClickCancelAndroidViewViewOnClickListener == null) ? (mHandlerClickCancelAndroidViewViewOnClickListener = new InvoiceListActivityBindingImpl.CancelClickListener()) : mHandlerClickCancelAndroidViewViewOnClickListener).setValue(handler);
                    // read handler::onDeleteClick
                    handlerClickDeleteInvocieAndroidViewViewOnClickListener = ((mHandlerClickDeleteInvocieAndroidViewViewOnClickListener == null) ? (mHandlerClickDeleteInvocieAndroidViewViewOnClickListener = new InvoiceListActivityBindingImpl.DeleteInvoiceClickListener()) : mHandlerClickDeleteInvocieAndroidViewViewOnClickListener).setValue(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvAddInvoice.setOnClickListener(handlerClickAddInvoiceAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(handlerClickCancelAndroidViewViewOnClickListener);
            this.tvDeleteInvoice.setOnClickListener(handlerClickDeleteInvocieAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AddInvoiceClickListener implements android.view.View.OnClickListener{
        /**
         * Handler this listener forwards to; each setValue call replaces it.
         */
        private com.ralsadex.bmuser.user.ui.activity.InvoiceListActivity.HandlerEvent value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {

            // The handler runs before the click is reported to the analytics helper, so if the
            // handler throws, the click is not tracked.
            value.onAddClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public InvoiceListActivityBindingImpl.AddInvoiceClickListener setValue(com.ralsadex.bmuser.user.ui.activity.InvoiceListActivity.HandlerEvent value) {
            this.value = value;
            // Returns null for a null handler so the caller has no listener to install, although
            // the null is still stored.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as AddInvoiceClickListener, forwarding clicks to onCancelClick.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.InvoiceListActivity.HandlerEvent value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {

            value.onCancelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public InvoiceListActivityBindingImpl.CancelClickListener setValue(com.ralsadex.bmuser.user.ui.activity.InvoiceListActivity.HandlerEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern again, forwarding clicks to onDeleteClick.
     */
    public static class DeleteInvoiceClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.InvoiceListActivity.HandlerEvent value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {

            value.onDeleteClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public InvoiceListActivityBindingImpl.DeleteInvoiceClickListener setValue(com.ralsadex.bmuser.user.ui.activity.InvoiceListActivity.HandlerEvent value) {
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
