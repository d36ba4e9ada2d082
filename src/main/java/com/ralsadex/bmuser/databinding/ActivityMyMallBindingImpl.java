/*
 * Wires clicks on the my-mall screen's views to a MallNavigationHandler through Android data
 * binding. The constructor collects the layout's views into an array, passes them to the
 * superclass and requests a first pass. setHandler, or setVariable with BR.handler, stores the
 * handler and marks it dirty. executeBindings later reads and clears the dirty bits under the
 * lock, points three cached listener objects at the current handler and attaches them to the
 * order, refund and service views. Each listener forwards a click to one handler method and then
 * reports it to the analytics helper.
 */
package com.ralsadex.bmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.MyMallActivity;

public class ActivityMyMallBindingImpl extends ActivityMyMallBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have no binding tag are found by ID; the values 9 and 10 are their slots in
        // the bindings array, after the tagged views at 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 9);
        sViewsWithIds.put(R.id.v_bg, 10);
    }

    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full rebind. Starting at -1 sets every
     * bit, so hasPendingBindings is true until the constructor's invalidateAll narrows the flags
     * to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on the first pass that has a handler and reused afterwards; later passes only
     * repoint them at the current handler.
     */
    private GoInvoiceClickListener mHandlerGoInvoiceAndroidViewViewOnClickListener;
    private GoLocateListClickListener mHandlerGoLocateListAndroidViewViewOnClickListener;
    private GotoOrderPageClickListener mHandlerGotoOrderPageAndroidViewViewOnClickListener;

    public ActivityMyMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root at slot 0, the tagged views at 1 to 8 and
        // the two ID-only views at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The argument order must match the superclass constructor, and it is not slot
        // order: the second view comes from slot 5.
        super(bindingComponent, root, 0
            , (com.ralsadex.bmuser.user.ui.view.UserHomeOrderItemView) bindings[1]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeOrderItemView) bindings[5]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeOrderItemView) bindings[3]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeOrderItemView) bindings[2]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeOrderItemView) bindings[4]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[8]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.oivAll.setTag(null);
        this.oivComplete.setTag(null);
        this.oivDelivery.setTag(null);
        this.oivPayment.setTag(null);
        this.oivTake.setTag(null);
        this.sivRefund.setTag(null);
        this.userHomeServiceItemView.setTag(null);
        this.userHomeServiceItemView4.setTag(null);
        // Associates this binding with the root view so it can be looked up from the root later.
        setRootTag(root);
        // Requests the first pass; without it the views get no listeners until a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits, including the initial -1, are
                // replaced by the full-rebind bit alone.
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
        // Only the handler variable is known. Any other id returns false, so the caller can tell
        // the value was not applied.
        if (BR.handler == variableId) {
            // Throws ClassCastException if an object of another type is passed for BR.handler.
            setHandler((com.ralsadex.bmuser.user.ui.activity.MyMallActivity.MallNavigationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.MyMallActivity.MallNavigationHandler Handler) {
        this.mHandler = Handler;
        // The flag is set under the same lock that executeBindings uses, so a handler set while a
        // pass is running is picked up by the next pass.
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
            // Snapshots and clears the flags in one locked step; bits set after this point wait
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.user.ui.activity.MyMallActivity.MallNavigationHandler handler = mHandler;
        GoInvoiceClickListener handlerGoInvoiceAndroidViewViewOnClickListener = null;
        GotoOrderPageClickListener handlerGotoOrderPageAndroidViewViewOnClickListener = null;
        GoLocateListClickListener handlerGoLocateListAndroidViewViewOnClickListener = null;

        // Example: the constructor leaves 0x2 and setHandler adds 0x1, giving 0x3, and either bit
        // triggers rebinding. With a null handler this block is skipped and the three locals stay
        // null.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
                    if(mHandlerGoInvoiceAndroidViewViewOnClickListener == null) {
                        mHandlerGoInvoiceAndroidViewViewOnClickListener = new GoInvoiceClickListener();
                    }
                    handlerGoInvoiceAndroidViewViewOnClickListener = mHandlerGoInvoiceAndroidViewViewOnClickListener.setValue(handler);
                    if(mHandlerGotoOrderPageAndroidViewViewOnClickListener == null) {
                        mHandlerGotoOrderPageAndroidViewViewOnClickListener = new GotoOrderPageClickListener();
                    }
                    handlerGotoOrderPageAndroidViewViewOnClickListener = mHandlerGotoOrderPageAndroidViewViewOnClickListener.setValue(handler);
                    if(mHandlerGoLocateListAndroidViewViewOnClickListener == null) {
                        mHandlerGoLocateListAndroidViewViewOnClickListener = new GoLocateListClickListener();
                    }
                    handlerGoLocateListAndroidViewViewOnClickListener = mHandlerGoLocateListAndroidViewViewOnClickListener.setValue(handler);
        }
        // This runs even when the handler is null, so each view's earlier listener is replaced
        // with null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Six views share one listener, and all of them call navigateOrderList; the handler
            // can tell them apart by the view argument.
            this.oivAll.setOnClickListener(handlerGotoOrderPageAndroidViewViewOnClickListener);
            this.oivComplete.setOnClickListener(handlerGotoOrderPageAndroidViewViewOnClickListener);
            this.oivDelivery.setOnClickListener(handlerGotoOrderPageAndroidViewViewOnClickListener);
            this.oivPayment.setOnClickListener(handlerGotoOrderPageAndroidViewViewOnClickListener);
            this.oivTake.setOnClickListener(handlerGotoOrderPageAndroidViewViewOnClickListener);
            this.sivRefund.setOnClickListener(handlerGotoOrderPageAndroidViewViewOnClickListener);
            this.userHomeServiceItemView.setOnClickListener(handlerGoInvoiceAndroidViewViewOnClickListener);
            this.userHomeServiceItemView4.setOnClickListener(handlerGoLocateListAndroidViewViewOnClickListener);
        }
    }

    public static class GoInvoiceClickListener implements View.OnClickListener {
        private MyMallActivity.MallNavigationHandler value;

        // Returns null when no handler is given, so the view gets no listener.
        public GoInvoiceClickListener setValue(MyMallActivity.MallNavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // value is not null here: setValue is only called inside the handler-not-null branch,
            // so this object is only attached when it holds a handler.
            value.openTaxNoteList(view);
            // The handler call runs first, so if it throws, the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static class GotoOrderPageClickListener implements View.OnClickListener {
        private MyMallActivity.MallNavigationHandler value;

        // Returns null when no handler is given, so the view gets no listener.
        public GotoOrderPageClickListener setValue(MyMallActivity.MallNavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            value.navigateOrderList(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static class GoLocateListClickListener implements View.OnClickListener {
        private MyMallActivity.MallNavigationHandler value;

        // Returns null when no handler is given, so the view gets no listener.
        public GoLocateListClickListener setValue(MyMallActivity.MallNavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            value.openAddressList(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
