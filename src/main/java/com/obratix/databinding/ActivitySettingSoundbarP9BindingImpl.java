/*
 * Implements the soundbar settings binding: it maps the inflated layout into view fields, tracks
 * changed variables in a dirty bitmask and applies them on the next binding pass. The handler and
 * isOwner setters OR a bit into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the mask under the object lock, rebuilds click listeners when bit 0x1 or the all-bit 0x20
 * is set, and recomputes one view's visibility when bit 0x4 or 0x20 is set. Five small listener
 * classes forward clicks to the handler, then report them to the Sensors Data tracker.
 */
package com.obratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obratix.BR;
import com.obratix.R;
import com.obratix.activity.SoundBarP9SettingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivitySettingSoundbarP9BindingImpl extends ActivitySettingSoundbarP9Binding  {

    /**
     * No included layouts; null tells mapBindings there are none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 10 of the bindings array; mapBindings fills the other slots, 0
     * to 5, from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_name, 6);
        sViewsWithIds.put(R.id.ivNameArrow, 7);
        sViewsWithIds.put(R.id.tv_device_room, 8);
        sViewsWithIds.put(R.id.tv_device_version, 9);
        sViewsWithIds.put(R.id.iv_new_version, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private DeviceNameClickListener mHandlerOnDeviceNameAndroidViewViewOnClickListener;
    /**
     * Listeners are created on first need in executeBindings and cached in these fields, so later
     * passes reuse them and only swap the handler inside.
     */
    private DeviceRoomClickListener mHandlerOnDeviceRoomAndroidViewViewOnClickListener;
    private DeviceVersionClickListener mHandlerOnDeviceVersionAndroidViewViewOnClickListener;
    private MoreInfoClickListener mHandlerOnMoreInfoAndroidViewViewOnClickListener;
    private RemoveDeviceClickListener mHandlerOnRemoveDeviceAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x20
     * before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingSoundbarP9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates an array of 11 slots, indices 0 to 10, filled from the layout's tagged views
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingSoundbarP9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing observable is watched; each index must match the
        // slot mapBindings filled, for example slot 7 is ivNameArrow and slot 4 is llMoreInfo.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the binding tags these views carried once mapping has used them.
        this.llMoreInfo.setTag(null);
        this.llVersion.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding in the root view's tag so a later lookup on the root can return it.
        setRootTag(root);
        // Schedules the first full binding pass so listeners and visibility are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies in both the 0x21 listener mask and the 0x24
                // visibility mask, so the next pass redoes every binding.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or invalidateAll, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter; a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.obratix.activity.SoundBarP9SettingActivity.ClickHandler) variable);
        }
        else if (BR.isNewFirewareVersion == variableId) {
            setIsNewFirewareVersion((Boolean) variable);
        }
        else if (BR.isOwner == variableId) {
            setIsOwner((Boolean) variable);
        }
        else if (BR.isSurportFeedback == variableId) {
            setIsSurportFeedback((Boolean) variable);
        }
        else if (BR.isConnected == variableId) {
            setIsConnected((Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.obratix.activity.SoundBarP9SettingActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler; it falls inside mask 0x21, which rebuilds all five
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setIsNewFirewareVersion(@Nullable Boolean IsNewFirewareVersion) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field, so no view changes.
        this.mIsNewFirewareVersion = IsNewFirewareVersion;
    }
    public void setIsOwner(@Nullable Boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x24 only; for example setIsOwner(true) leaves flags at
            // 0x4, and 0x4 & 0x21 is 0, so listeners are untouched and only mboundView5's
            // visibility is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOwner);
        super.requestRebind();
    }
    public void setIsSurportFeedback(@Nullable Boolean IsSurportFeedback) {
        // Stored only, like the other flag setters that set no dirty bit.
        this.mIsSurportFeedback = IsSurportFeedback;
    }
    public void setIsConnected(@Nullable Boolean IsConnected) {
        this.mIsConnected = IsConnected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, matching the local field count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock the setters use, so a change arriving
        // mid-pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obratix.activity.SoundBarP9SettingActivity.ClickHandler handler = mHandler;
        java.lang.Boolean isOwner = mIsOwner;
        int ivNameArrowVisibleVisibility = 0;
        com.obratix.databinding.ActivitySettingSoundbarP9BindingImpl.DeviceVersionClickListener androidViewViewOnClickListenerSetHandler6 = null;
        com.obratix.databinding.ActivitySettingSoundbarP9BindingImpl.DeviceNameClickListener androidViewViewOnClickListenerSetHandler2 = null;
        com.obratix.databinding.ActivitySettingSoundbarP9BindingImpl.DeviceRoomClickListener androidViewViewOnClickListenerSetHandler3 = null;
        com.obratix.databinding.ActivitySettingSoundbarP9BindingImpl.MoreInfoClickListener androidViewViewOnClickListenerSetHandler4 = null;
        com.obratix.databinding.ActivitySettingSoundbarP9BindingImpl.RemoveDeviceClickListener androidViewViewOnClickListenerSetHandler5 = null;

        // Listeners are built only for a non-null handler; with a null handler the five locals
        // stay null, and the later setOnClickListener calls clear any previous listeners.
        if ((dirtyFlags & 0x21L) != 0 && handler != null) {
                // reuse each cached listener or create it, then attach the handler
                androidViewViewOnClickListenerSetHandler6 = mHandlerOnDeviceVersionAndroidViewViewOnClickListener;
                if(androidViewViewOnClickListenerSetHandler6 == null){
                    androidViewViewOnClickListenerSetHandler6 = new DeviceVersionClickListener();
                    mHandlerOnDeviceVersionAndroidViewViewOnClickListener = androidViewViewOnClickListenerSetHandler6;
                }
                // setHandler6 returns null only for a null handler, which the enclosing check
                // excludes, so this always yields the cached listener.
                androidViewViewOnClickListenerSetHandler6 = androidViewViewOnClickListenerSetHandler6.setHandler6(handler);

                androidViewViewOnClickListenerSetHandler2 = mHandlerOnDeviceNameAndroidViewViewOnClickListener;
                if(androidViewViewOnClickListenerSetHandler2 == null){
                    androidViewViewOnClickListenerSetHandler2 = new DeviceNameClickListener();
                    mHandlerOnDeviceNameAndroidViewViewOnClickListener = androidViewViewOnClickListenerSetHandler2;
                }
                androidViewViewOnClickListenerSetHandler2 = androidViewViewOnClickListenerSetHandler2.setHandler2(handler);

                androidViewViewOnClickListenerSetHandler3 = mHandlerOnDeviceRoomAndroidViewViewOnClickListener;
                if(androidViewViewOnClickListenerSetHandler3 == null){
                    androidViewViewOnClickListenerSetHandler3 = new DeviceRoomClickListener();
                    mHandlerOnDeviceRoomAndroidViewViewOnClickListener = androidViewViewOnClickListenerSetHandler3;
                }
                androidViewViewOnClickListenerSetHandler3 = androidViewViewOnClickListenerSetHandler3.setHandler3(handler);

                androidViewViewOnClickListenerSetHandler4 = mHandlerOnMoreInfoAndroidViewViewOnClickListener;
                if(androidViewViewOnClickListenerSetHandler4 == null){
                    androidViewViewOnClickListenerSetHandler4 = new MoreInfoClickListener();
                    mHandlerOnMoreInfoAndroidViewViewOnClickListener = androidViewViewOnClickListenerSetHandler4;
                }
                androidViewViewOnClickListenerSetHandler4 = androidViewViewOnClickListenerSetHandler4.setHandler4(handler);

                androidViewViewOnClickListenerSetHandler5 = mHandlerOnRemoveDeviceAndroidViewViewOnClickListener;
                if(androidViewViewOnClickListenerSetHandler5 == null){
                    androidViewViewOnClickListenerSetHandler5 = new RemoveDeviceClickListener();
                    mHandlerOnRemoveDeviceAndroidViewViewOnClickListener = androidViewViewOnClickListenerSetHandler5;
                }
                androidViewViewOnClickListenerSetHandler5 = androidViewViewOnClickListenerSetHandler5.setHandler5(handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset isOwner hides the view.
                boolean isOwnerValue = androidx.databinding.ViewDataBinding.safeUnbox(isOwner);
                dirtyFlags |= isOwnerValue ? 0x80L : 0x40L;

                // read isOwner ? View.VISIBLE : View.GONE
                ivNameArrowVisibleVisibility = (isOwnerValue ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the listener build above, so views get either the fresh listeners or null
        // when the handler is null.
        if ((dirtyFlags & 0x21L) != 0) {
            this.llMoreInfo.setOnClickListener(androidViewViewOnClickListenerSetHandler4);
            this.llVersion.setOnClickListener(androidViewViewOnClickListenerSetHandler6);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerSetHandler2);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerSetHandler3);
            // mboundView5 gets RemoveDeviceClickListener here and its isOwner visibility below, so
            // when isOwner is false the view is both gone and not clickable.
            this.mboundView5.setOnClickListener(androidViewViewOnClickListenerSetHandler5);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: isOwner true gives View.VISIBLE, while false or null gives View.GONE, which
            // also removes the view from layout.
            this.mboundView5.setVisibility(ivNameArrowVisibleVisibility);
        }
    }
    // Listener Stub Implementations
    public static class RemoveDeviceClickListener implements android.view.View.OnClickListener{
        /**
         * Each listener class holds the handler it forwards to; executeBindings replaces it on
         * every rebuild.
         */
        private SoundBarP9SettingActivity.ClickHandler handler;
        public RemoveDeviceClickListener setHandler5(SoundBarP9SettingActivity.ClickHandler handler) {
            this.handler = handler;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and clear the listener.
            return this.handler == null ? null : this;
        }
        
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to onDeviceAction first; the Sensors Data tracking call runs only
            // if the handler returns normally.
            this.handler.onDeviceAction(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class MoreInfoClickListener implements android.view.View.OnClickListener{
        private SoundBarP9SettingActivity.ClickHandler handler;
        public MoreInfoClickListener setHandler4(SoundBarP9SettingActivity.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls openDeviceInfo; this listener is attached to llMoreInfo.
            this.handler.openDeviceInfo(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class DeviceRoomClickListener implements android.view.View.OnClickListener{
        private SoundBarP9SettingActivity.ClickHandler handler;
        public DeviceRoomClickListener setHandler3(SoundBarP9SettingActivity.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Bound to mboundView2 (the room row). Calls openRoomManage.
            this.handler.openRoomManage(arg0);
            // Records the click with the Sensors Data auto-track helper after the handler call.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class DeviceNameClickListener implements android.view.View.OnClickListener{
        private SoundBarP9SettingActivity.ClickHandler handler;
        public DeviceNameClickListener setHandler2(SoundBarP9SettingActivity.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls onUpgradeClick for a click on mboundView1.
            this.handler.onUpgradeClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class DeviceVersionClickListener implements android.view.View.OnClickListener{
        private SoundBarP9SettingActivity.ClickHandler handler;
        public DeviceVersionClickListener setHandler6(SoundBarP9SettingActivity.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls openOtaUpgrade; this listener is attached to llVersion.
            this.handler.openOtaUpgrade(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
