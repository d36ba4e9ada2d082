/*
 * Binds the warranty detail screen's views to a Warranty entity and a WarrantyDetailHandler.
 * Setting either variable marks a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock. For each bit group it either pushes entity
 * text, visibility and the gray effect into the views, or installs click listeners that forward to
 * the handler. Four listener objects are kept in fields and re-pointed at each new handler rather
 * than rebuilt, and every click is also reported to the analytics click tracker after the handler
 * runs.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;

public class ActivityWarrantyDetailBindingImpl extends ActivityWarrantyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The id map below covers views found by resource id rather
        // than by binding tag, and gives them slots 15 to 19 of the 20-slot array built in the
        // public constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.cl_top, 16);
        sViewsWithIds.put(R.id.iv_bg, 17);
        sViewsWithIds.put(R.id.cl_service, 18);
        sViewsWithIds.put(R.id.rv_policy, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mHandlerGoVoucherAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerGoRepairAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerGoExWarrantyAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerGoCustomerAndroidViewViewOnClickListener;

    public ActivityWarrantyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-element array (slots 0 to 19).
        // The private constructor then casts each slot to its view type, so the slot order here
        // must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWarrantyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[18]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were only needed by mapBindings to find these views, and clearing them leaves
        // the tag free. Slots 15 to 19, which were found by id, get no such reset.
        this.clCustomer.setTag(null);
        this.clEx.setTag(null);
        this.clRepair.setTag(null);
        this.ivOverdue.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvModel.setTag(null);
        this.tvProname.setTag(null);
        this.tvSn.setTag(null);
        this.tvSns.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimes.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVoucher.setTag(null);
        this.tvZj.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind everything, because the all-bits flag 0x4
        // matches both the entity mask 0x5 and the handler mask 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means entity changed, 0x2 handler changed, 0x4 rebind all.
                // Assigning instead of OR-ing is enough because 0x4 alone selects every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it has no child bindings or
            // observed fields.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id. An unknown id leaves the binding unchanged and returns
        // false, so the caller can tell it was not accepted.
        if (BR.entity == variableId) {
            setEntity((com.ralsadex.bmservice2.model.bean.Warranty) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.ralsadex.bmservice2.model.bean.Warranty Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass redoes text, visibility and the gray effect
            // but leaves the click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 reaches only the listener branch, so entity-derived text is not recomputed
            // when just the handler changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmservice2.model.bean.Warranty entity = mEntity;
        java.lang.String entityZjWarrantyTime = null;
        java.lang.String entityRealName = null;
        java.lang.String entityGetProname = null;
        com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler handler = mHandler;
        boolean entityOverTime = false;
        java.lang.String tvPronameStringStrProNameEntityGetProname = null;
        android.view.View.OnClickListener handlerGoRepairAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerGoCustomerAndroidViewViewOnClickListener = null;
        java.lang.String entityGetSn = null;
        java.lang.String entityBjWarrantyTime = null;
        android.view.View.OnClickListener handlerGoExWarrantyAndroidViewViewOnClickListener = null;
        int ivOverdueViewVISIBLEViewGONE = 0;
        int clExViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener handlerGoVoucherAndroidViewViewOnClickListener = null;

        // Mask 0x5 means entity changed or rebind all. Example: after only setEntity, dirtyFlags
        // is 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so the views get new text but the
        // listeners are untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity every string stays null and overTime stays false. The views
                // then get cleared text, the overdue badge hides and the extended-warranty block
                // shows.
                if (entity != null) {
                    // read entity.realName
                    entityRealName = entity.realName();
                    // read entity.overTime
                    entityOverTime = entity.overTime();
                    // read entity.zjWarrantyTime
                    entityZjWarrantyTime = entity.zjWarrantyTime();
                    // read entity.bjWarrantyTime
                    entityBjWarrantyTime = entity.bjWarrantyTime();
                    // read entity.getProname()
                    entityGetProname = entity.getProname();
                    // read entity.overTime()
                    entityOverTime = entity.overTime();
                    // read entity.getSn()
                    entityGetSn = entity.getSn();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // overTime drives the derived values: true gives ivOverdue VISIBLE and clEx GONE,
                // and false gives the reverse. The product label below is the str_pro_name
                // resource text followed by getProname(); Java string concatenation appends a null
                // name as the text "null".
                if(entityOverTime) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }


                // read entity.overTime() ? View.VISIBLE : View.GONE
                ivOverdueViewVISIBLEViewGONE = ((entityOverTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read entity.overTime() ? View.GONE : View.VISIBLE
                clExViewGONEViewVISIBLE = ((entityOverTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/str_pro_name + entity.getProname()
                tvPronameStringStrProNameEntityGetProname = tvProname.getResources().getString(R.string.str_pro_name) + entityGetProname;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves all four listeners null, and the block below passes those
                // nulls to setOnClickListener, removing earlier click handling. Otherwise each
                // listener object is created once and re-pointed at the current handler.
                if (handler != null) {
                    // read handler::onVoucherClick
                    handlerGoVoucherAndroidViewViewOnClickListener = (((mHandlerGoVoucherAndroidViewViewOnClickListener == null) ? (mHandlerGoVoucherAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerGoVoucherAndroidViewViewOnClickListener).setHandler23(handler));
                    // read handler::onAppointmentClick
                    handlerGoRepairAndroidViewViewOnClickListener = (((mHandlerGoRepairAndroidViewViewOnClickListener == null) ? (mHandlerGoRepairAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerGoRepairAndroidViewViewOnClickListener).setHandler22(handler));
                    // read handler::onShopClick
                    handlerGoExWarrantyAndroidViewViewOnClickListener = (((mHandlerGoExWarrantyAndroidViewViewOnClickListener == null) ? (mHandlerGoExWarrantyAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerGoExWarrantyAndroidViewViewOnClickListener).setHandler21(handler));
                    // read handler::onContactClick
                    handlerGoCustomerAndroidViewViewOnClickListener = (((mHandlerGoCustomerAndroidViewViewOnClickListener == null) ? (mHandlerGoCustomerAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerGoCustomerAndroidViewViewOnClickListener).setHandler20(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Click routing: clCustomer goes to onContactClick, clEx to onShopClick, clRepair to
            // onAppointmentClick and tvVoucher to onVoucherClick.
            this.clCustomer.setOnClickListener(handlerGoCustomerAndroidViewViewOnClickListener);
            this.clEx.setOnClickListener(handlerGoExWarrantyAndroidViewViewOnClickListener);
            this.clRepair.setOnClickListener(handlerGoRepairAndroidViewViewOnClickListener);
            this.tvVoucher.setOnClickListener(handlerGoVoucherAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // clEx and ivOverdue take opposite visibilities from the same overTime value, so
            // exactly one of them shows.
            this.clEx.setVisibility(clExViewGONEViewVISIBLE);
            this.ivOverdue.setVisibility(ivOverdueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entityZjWarrantyTime);
            // Each text view is paired with applyGrayEffect using the same overTime flag and the
            // value 0.2f. tvSns, tvTimes and tvZj get only the effect here and no text.
            com.ralsadex.bmcomm.utils.ViewBindingAdapters.applyGrayEffect(this.mboundView7, entityOverTime, null, 0.2f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, entityGetProname);
            com.ralsadex.bmcomm.utils.ViewBindingAdapters.applyGrayEffect(this.tvModel, entityOverTime, null, 0.2f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProname, tvPronameStringStrProNameEntityGetProname);
            com.ralsadex.bmcomm.utils.ViewBindingAdapters.applyGrayEffect(this.tvProname, entityOverTime, null, 0.2f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSn, entityGetSn);
            com.ralsadex.bmcomm.utils.ViewBindingAdapters.applyGrayEffect(this.tvSn, entityOverTime, null, 0.2f);
            com.ralsadex.bmcomm.utils.ViewBindingAdapters.applyGrayEffect(this.tvSns, entityOverTime, null, 0.2f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, entityBjWarrantyTime);
            com.ralsadex.bmcomm.utils.ViewBindingAdapters.applyGrayEffect(this.tvTime, entityOverTime, null, 0.2f);
            com.ralsadex.bmcomm.utils.ViewBindingAdapters.applyGrayEffect(this.tvTimes, entityOverTime, null, 0.2f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityRealName);
            com.ralsadex.bmcomm.utils.ViewBindingAdapters.applyGrayEffect(this.tvTitle, entityOverTime, null, 0.2f);
            com.ralsadex.bmcomm.utils.ViewBindingAdapters.applyGrayEffect(this.tvZj, entityOverTime, null, 0.2f);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that clicks are forwarded to; it is swapped on each rebind without
         * replacing the listener object.
         */
        private com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler value;
        public OnClickListenerImpl setHandler23(com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler value) {
            this.value = value;
            // Returning null for a null handler makes the caller install no listener, rather than
            // one whose click would call a method on null.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs first, then the click is reported to the analytics tracker with the
            // same view.
            this.value.onVoucherClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as the listener above, forwarding to onAppointmentClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler value;
        public OnClickListenerImpl1 setHandler22(com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onAppointmentClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onShopClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler value;
        public OnClickListenerImpl2 setHandler21(com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onShopClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onContactClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler value;
        public OnClickListenerImpl3 setHandler20(com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onContactClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
