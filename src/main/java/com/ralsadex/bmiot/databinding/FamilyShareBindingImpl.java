/*
 * Concrete binding for the family share screen: it maps inflated views into the base fields,
 * applies showClear to clearTip's visibility and addMember's enabled state, and wires two click
 * listeners that forward to the bound ClickHandler. Setters set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, derives values for each changed group,
 * then applies them to the views. The two listener objects are created on the first bind with a
 * handler and reused afterwards, with setValue swapping in the current handler.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.family.FamilyShareActivity;

public class FamilyShareBindingImpl extends FamilyShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go to slots 4 to 14. Slots 0 to 3 are the tagged views whose state this
        // class sets.
        sViewsWithIds.put(R.id.share_root_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.back_btn, 6);
        sViewsWithIds.put(R.id.add_dev_search, 7);
        sViewsWithIds.put(R.id.recent_share_tip, 8);
        sViewsWithIds.put(R.id.clearShare, 9);
        sViewsWithIds.put(R.id.sharerRV, 10);
        sViewsWithIds.put(R.id.search_root_view, 11);
        sViewsWithIds.put(R.id.search_view, 12);
        sViewsWithIds.put(R.id.edit_search, 13);
        sViewsWithIds.put(R.id.tv_cancel, 14);
    }
    // listeners
    private ShareClickListener mClickEventClickShareAndroidViewViewOnClickListener;
    private SearchClickListener mClickEventOnClickSearchAndroidViewViewOnClickListener;

    public FamilyShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 15 slots, indices 0 to 14, which covers the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FamilyShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralsadex.libbaseui.view.MaxHeightRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views. The root is then
        // tagged with this binding through setRootTag.
        this.addMember.setTag(null);
        this.clearTip.setTag(null);
        this.mobileShareLayout.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which both masks in executeBindings (0x5 and
                // 0x6) include, so a full invalidation refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare.
        if (BR.showClear == variableId) {
            setShowClear((java.lang.Boolean) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.ralsadex.bmiot.views.family.FamilyShareActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowClear(@Nullable Boolean ShowClear) {
        this.mShowClear = ShowClear;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showClear);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable FamilyShareActivity.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so a new handler refreshes the listeners and leaves
            // visibility and the enabled state alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener clickEventClickShareAndroidViewViewOnClickListener = null;
        boolean showClear = false;
        int showClearViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener clickEventOnClickSearchAndroidViewViewOnClickListener = null;
        // Taking and clearing the bits under the lock keeps a setter called during the bind from
        // being lost; its bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showClear1 = mShowClear;
        com.ralsadex.bmiot.views.family.FamilyShareActivity.ClickHandler clickEvent1 = mClickEvent;


        // Mask 0x5 matches a new showClear (0x1) or a full invalidation (0x4). safeUnbox turns a
        // null Boolean into false. For example, a null showClear gives false, so clearTip becomes
        // GONE and addMember is disabled.
        if ((dirtyFlags & 0x5L) != 0) {
            // read showClear
            showClear = androidx.databinding.ViewDataBinding.safeUnbox(showClear1);
            if((dirtyFlags & 0x5L) != 0) {
                if(showClear) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read showClear ? View.VISIBLE : View.GONE
                showClearViewVISIBLEViewGONE = ((showClear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 matches a new handler (0x2) or a full invalidation. With a null handler both
        // listener locals stay null, so the later setOnClickListener calls detach the listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                if (clickEvent1 != null) {
                    // read clickEvent::clickShare
                    clickEventClickShareAndroidViewViewOnClickListener = (((mClickEventClickShareAndroidViewViewOnClickListener == null) ? (mClickEventClickShareAndroidViewViewOnClickListener = new ShareClickListener()) : mClickEventClickShareAndroidViewViewOnClickListener).setValue(clickEvent1));
                }

                if (clickEvent1 != null) {
                    // read clickEvent::onClickSearch
                    clickEventOnClickSearchAndroidViewViewOnClickListener = (((mClickEventOnClickSearchAndroidViewViewOnClickListener == null) ? (mClickEventOnClickSearchAndroidViewViewOnClickListener = new SearchClickListener()) : mClickEventOnClickSearchAndroidViewViewOnClickListener).setValue(clickEvent1));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // addMember is enabled exactly when clearTip is visible, since both come from the same
            // showClear value.
            this.addMember.setEnabled(showClear);
            this.clearTip.setVisibility(showClearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // addMember gets the search listener and mobileShareLayout gets the share listener.
            this.addMember.setOnClickListener(clickEventOnClickSearchAndroidViewViewOnClickListener);
            this.mobileShareLayout.setOnClickListener(clickEventClickShareAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.family.FamilyShareActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller sets no listener; otherwise it returns
         * itself so the call can feed setOnClickListener directly.
         */
        public ShareClickListener setValue(com.ralsadex.bmiot.views.family.FamilyShareActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler first, then reports the same view to the analytics
            // helper.
            value.clickShare(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.family.FamilyShareActivity.ClickHandler value;
        /**
         * Same contract as ShareClickListener.setValue: null for a null handler, otherwise this
         * listener.
         */
        public SearchClickListener setValue(com.ralsadex.bmiot.views.family.FamilyShareActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's search method, then reports the click to the analytics
            // helper.
            value.onClickSearch(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showClear
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): null
        flag 3 (0x8L): showClear is false
        flag 4 (0x10L): showClear is true
        flag 5 (0x20L): showClear is false
        flag 6 (0x40L): showClear is true
    flag mapping end*/
}
