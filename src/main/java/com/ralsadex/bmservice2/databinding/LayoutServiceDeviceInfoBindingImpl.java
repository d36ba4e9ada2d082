/*
 * Binds a device card layout to three variables: a click handler, a Pro bean and a hasCard flag.
 * Each setter stores its value, sets one bit in mDirtyFlags (0x1 handler, 0x2 pro, 0x4 hasCard)
 * and asks for a rebind. invalidateAll sets 0x8, which every group check in executeBindings also
 * matches. executeBindings takes and clears the flags under the object's lock. It then updates
 * only the groups whose bits are set: click listeners from the handler, title and device type from
 * the Pro, and tvHot's visibility from hasCard. Five small listener classes turn the handler's
 * methods into View.OnClickListener objects; each is created on first use and reused after that.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;

public class LayoutServiceDeviceInfoBindingImpl extends LayoutServiceDeviceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression still get slots in the array that
        // mapBindings fills: iv_image lands in slot 11 and iv_bg in slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    private GoDetailClickListener mGoDetailClickListener;
    private GoManualClickListener mGoManualClickListener;
    private GoRecordClickListener mGoRecordClickListener;
    private GoRepairClickListener mGoRepairClickListener;
    private GoWarrantyClickListener mGoWarrantyClickListener;

    public LayoutServiceDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 13-element array, indices 0 to 12. Slots 0 to
        // 10 are the views this class binds, and 11 and 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutServiceDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index decides which field each view becomes, so bindings[1] becomes clTop,
        // bindings[0] becomes topView and bindings[12] becomes ivBg. Slot 6 is kept here as
        // mboundView6 because the base constructor takes no parameter for it.
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[1]
            , (com.ralsadex.bmcomm.ui.view.ImageTextView) bindings[10]
            , (com.ralsadex.bmcomm.ui.view.ImageTextView) bindings[7]
            , (com.ralsadex.bmcomm.ui.view.ImageTextView) bindings[9]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[12]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[11]
            , (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the view's tag
        // free for other code.
        this.clTop.setTag(null);
        this.itExplain.setTag(null);
        this.itRepair.setTag(null);
        this.itWarranty.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.topView.setTag(null);
        this.tvHot.setTag(null);
        this.tvRecord.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings fills every view even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x8 matches the 0x9, 0xa and 0xc group
                // masks, so the next pass rebuilds every group.
                mDirtyFlags = 0x8L;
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
        // Returns true for the handler, pro and hasCard ids and false for any other id. A value of
        // the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler) variable);
        }
        else if (BR.pro == variableId) {
            setPro((com.ralsadex.bmservice2.model.bean.Pro) variable);
        }
        else if (BR.hasCard == variableId) {
            setHasCard((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler Handler) {
        // The field is written before the bit is set. A pass that runs afterwards therefore reads
        // the new handler. requestRebind schedules executeBindings rather than running it now, so
        // several setters called in a row lead to a single pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPro(@Nullable com.ralsadex.bmservice2.model.bean.Pro Pro) {
        this.mPro = Pro;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pro);
        super.requestRebind();
    }
    @Override
    public void setHasCard(@Nullable java.lang.Boolean HasCard) {
        this.mHasCard = HasCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasCard);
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
            // Copying and zeroing under the same lock the setters use means a setter that runs
            // during this pass sets its bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String proRealName = null;
        com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler handler = mHandler;
        com.ralsadex.bmservice2.model.bean.Pro pro = mPro;
        boolean proHasDeviceType = false;
        int proHasDeviceTypeViewVISIBLEViewGONE = 0;
        java.lang.Boolean hasCard = mHasCard;
        java.lang.String proDeviceType = null;
        boolean safeUnboxHasCard = false;
        GoRepairClickListener handlerOnAppointmentClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener = null;
        int safeUnboxHasCardViewGONEViewVISIBLE = 0;
        GoWarrantyClickListener handlerOnWarrantyClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener = null;
        GoManualClickListener handlerOnServiceClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener = null;
        GoDetailClickListener handlerOnPlaceholderClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener = null;
        GoRecordClickListener handlerOnServiceRecordClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener = null;

        // Mask 0x9 is the handler bit plus the full-refresh bit. For example, after only setPro
        // the flags are 0x2, and 0x2 & 0x9 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {



                // Each listener object is created on first use and then rebound to the current
                // handler. With a null handler every listener local stays null, and the later
                // setOnClickListener calls remove any listener set earlier.
                if (handler != null) {
                    // read handler::onAppointmentClick
                    handlerOnAppointmentClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener = (((mGoRepairClickListener == null) ? (mGoRepairClickListener = new GoRepairClickListener()) : mGoRepairClickListener).setValue(handler));
                    // read handler::onWarrantyClick
                    handlerOnWarrantyClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener = (((mGoWarrantyClickListener == null) ? (mGoWarrantyClickListener = new GoWarrantyClickListener()) : mGoWarrantyClickListener).setValue(handler));
                    // read handler::onServiceClick
                    handlerOnServiceClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener = (((mGoManualClickListener == null) ? (mGoManualClickListener = new GoManualClickListener()) : mGoManualClickListener).setValue(handler));
                    // read handler::onPlaceholderClick
                    handlerOnPlaceholderClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener = (((mGoDetailClickListener == null) ? (mGoDetailClickListener = new GoDetailClickListener()) : mGoDetailClickListener).setValue(handler));
                    // read handler::onServiceRecordClick
                    handlerOnServiceRecordClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener = (((mGoRecordClickListener == null) ? (mGoRecordClickListener = new GoRecordClickListener()) : mGoRecordClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null Pro, the title and device type stay null and proHasDeviceType stays
                // false, so tvType ends up GONE.
                if (pro != null) {
                    // read pro.deviceType
                    proDeviceType = pro.deviceType();
                    proHasDeviceType = pro.hasDeviceType();
                    // read pro.realName
                    proRealName = pro.realName();
                }
                // Marks in the local copy which visibility branch applies: 0x20 when the device
                // type is present and 0x10 when it is absent.
                if((dirtyFlags & 0xaL) != 0) {
                    if(proHasDeviceType) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read pro.hasDeviceType ? View.VISIBLE : View.GONE
                    proHasDeviceTypeViewVISIBLEViewGONE = ((proHasDeviceType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc is the hasCard bit plus the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(hasCard)
                safeUnboxHasCard = androidx.databinding.ViewDataBinding.safeUnbox(hasCard);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxHasCard) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read safeUnbox(hasCard) ? (View.GONE) : (View.VISIBLE)
            safeUnboxHasCardViewGONEViewVISIBLE = ((safeUnboxHasCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs under the same mask as the block that built the listeners, so the views always
        // receive the values computed in this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.clTop.setOnClickListener(handlerOnPlaceholderClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener);
            this.itExplain.setOnClickListener(handlerOnServiceClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener);
            this.itRepair.setOnClickListener(handlerOnAppointmentClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener);
            this.itWarranty.setOnClickListener(handlerOnWarrantyClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener);
            // mboundView6 and tvTime share the warranty listener with itWarranty, so a tap on any
            // of the three calls onWarrantyClick.
            this.mboundView6.setOnClickListener(handlerOnWarrantyClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener);
            this.tvRecord.setOnClickListener(handlerOnServiceRecordClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener);
            this.tvTime.setOnClickListener(handlerOnWarrantyClickComFclServiceRnrecommendServiceViewClickHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvHot.setVisibility(safeUnboxHasCardViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // tvType's text is set even when tvType is GONE, so it is already correct when a later
            // Pro makes it visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, proRealName);
            this.tvType.setVisibility(proHasDeviceTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, proDeviceType);
        }
    }
    /**
     * Forwards a click to the handler's onAppointmentClick and then passes the view to
     * SensorsDataAutoTrackHelper.trackViewOnClick. The other four listener classes follow the same
     * pattern, each calling a different handler method.
     */
    public static class GoRepairClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler value;
        public GoRepairClickListener setValue(com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener. The object keeps its null value
            // until the next setValue.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The handler call comes first, so if it throws, the tracking call is skipped.
            this.value.onAppointmentClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Calls onWarrantyClick. Because one instance is shared by three views, a single rebind
     * updates all three.
     */
    public static class GoWarrantyClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler value;
        public GoWarrantyClickListener setValue(com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.onWarrantyClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Calls onServiceClick and is attached only to itExplain.
     */
    public static class GoManualClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler value;
        public GoManualClickListener setValue(com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.onServiceClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Calls onPlaceholderClick and is attached only to clTop.
     */
    public static class GoDetailClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler value;
        public GoDetailClickListener setValue(com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.onPlaceholderClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Calls onServiceRecordClick and is attached only to tvRecord.
     */
    public static class GoRecordClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler value;
        public GoRecordClickListener setValue(com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.onServiceRecordClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
