/*
 * Connects the guard settings layout to a RemoteGuardSettingActivity that handles its clicks. The
 * constructor gets a 33-slot array of views from mapBindings and passes it to the base binding. It
 * then clears the views' binding tags and binds five included divider layouts. setHandlers stores
 * the activity and sets a dirty bit, and requestRebind later leads to executeBindings. That method
 * reads and clears the bits under a lock and, when the handler bit or the full-refresh bit is set,
 * puts one shared SettingClickListener on eleven clickable views. Each click is passed to the
 * activity's onClick and then recorded by the analytics helper.
 */
package com.ralsadex.remotecare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.remotecare.BR;
import com.ralsadex.remotecare.R;

public class GuardSettingBindingImpl extends GuardSettingBinding {

    /**
     * Null because no include is resolved through IncludedLayouts; the divider layouts are bound
     * from plain views in slots 13–17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding tag to array slots 18–32, so mapBindings places them
     * after the tagged views in slots 0–17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_setting_mode, 18);
        sViewsWithIds.put(R.id.tv_safe_icon, 19);
        sViewsWithIds.put(R.id.tv_safe_guard, 20);
        sViewsWithIds.put(R.id.tv_safe_tips, 21);
        sViewsWithIds.put(R.id.tv_children_icon, 22);
        sViewsWithIds.put(R.id.tv_children_guard, 23);
        sViewsWithIds.put(R.id.tv_children_tips, 24);
        sViewsWithIds.put(R.id.tv_pet_icon, 25);
        sViewsWithIds.put(R.id.tv_pet_guard, 26);
        sViewsWithIds.put(R.id.tv_pet_tips, 27);
        sViewsWithIds.put(R.id.tv_alarm_interval, 28);
        sViewsWithIds.put(R.id.tv_notify, 29);
        sViewsWithIds.put(R.id.ttv_notify_tips, 30);
        sViewsWithIds.put(R.id.tv_guard_time_content, 31);
        sViewsWithIds.put(R.id.tv_storage_time, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, a tagged inner container; it only has its tag cleared and takes part in no binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Null whenever mapBindings found no view for slot 13; the same holds for the next four
     * dividers with slots 14–17.
     */
    @Nullable
    private final com.ralsadex.remotecare.databinding.DividerGuardSettingBinding mboundView11;
    @Nullable
    private final com.ralsadex.remotecare.databinding.DividerGuardSettingBinding mboundView12;
    @Nullable
    private final com.ralsadex.remotecare.databinding.DividerGuardSettingBinding mboundView13;
    @Nullable
    private final com.ralsadex.remotecare.databinding.DividerGuardSettingBinding mboundView14;
    @Nullable
    private final com.ralsadex.remotecare.databinding.DividerGuardSettingBinding mboundView15;
    /**
     * One cached listener, created on the first bind that has a non-null handler and then
     * re-pointed on later binds instead of being reallocated.
     */
    private com.ralsadex.remotecare.databinding.GuardSettingBindingImpl.SettingClickListener mHandlersOnClickAndroidViewViewOnClickListener;

    public GuardSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: 18 tagged slots (0–17) plus 15 id-only slots (18–32).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private GuardSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so onFieldChange is never consulted; the
        // order of the casts must match the parameter order of the base constructor, or views land
        // in the wrong fields or the cast fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the marker tag that mapBindings used to find each view; views from slots 18–32
        // were found by id and have no such tag to clear.
        this.alarmIntervalSet.setTag(null);
        this.childrenGuardButton.setTag(null);
        this.guardHelpLayout.setTag(null);
        this.guardTimeLayout.setTag(null);
        this.ivManMoving.setTag(null);
        this.ivNotify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each divider that exists gets its own binding over its view; the five are not otherwise
        // used in this class.
        this.mboundView11 = bindings[13] != null ? com.ralsadex.remotecare.databinding.DividerGuardSettingBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView12 = bindings[14] != null ? com.ralsadex.remotecare.databinding.DividerGuardSettingBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView13 = bindings[15] != null ? com.ralsadex.remotecare.databinding.DividerGuardSettingBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView14 = bindings[16] != null ? com.ralsadex.remotecare.databinding.DividerGuardSettingBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView15 = bindings[17] != null ? com.ralsadex.remotecare.databinding.DividerGuardSettingBinding.bind((android.view.View) bindings[17]) : null;
        this.petGuardButton.setTag(null);
        this.safeGuardButton.setTag(null);
        this.tvChildrenSetting.setTag(null);
        this.tvPetSetting.setTag(null);
        this.tvSafeSetting.setTag(null);
        // Stores this binding on the root so later lookups from that view return it.
        setRootTag(root);
        // Queues the first full bind, so listeners are attached even if setHandlers is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: this replaces the initial all-ones value with just the
                // full-refresh bit 0x2, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under; any bit still set means a bind has
        // not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handlers is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows the variable was not taken.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            // A value of the wrong type for this id throws ClassCastException here.
            setHandlers((com.ralsadex.remotecare.ui.activity.RemoteGuardSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.activity.RemoteGuardSettingActivity Handlers) {
        // Null is allowed; the next bind then removes the click listeners from all eleven views.
        this.mHandlers = Handlers;
        synchronized(this) {
            // ORs bit 0x1 so a pending full refresh (0x2) is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the handlers property are told before the rebind is queued.
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter that runs during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.remotecare.ui.activity.RemoteGuardSettingActivity handlers = mHandlers;
        com.ralsadex.remotecare.databinding.GuardSettingBindingImpl.SettingClickListener handlersOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 combines the handler bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local listener stays null; setValue also returns null
                // for a null value.
                if (handlers != null) {
                    // read handlers::onClick
                    handlersOnClickAndroidViewViewOnClickListener = (((mHandlersOnClickAndroidViewViewOnClickListener == null) ? (mHandlersOnClickAndroidViewViewOnClickListener = new com.ralsadex.remotecare.databinding.GuardSettingBindingImpl.SettingClickListener()) : mHandlersOnClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setHandlers(activity) dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, so
            // this one listener instance is set on each of the eleven views.
            this.alarmIntervalSet.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.childrenGuardButton.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.guardHelpLayout.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.guardTimeLayout.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.ivManMoving.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.ivNotify.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.petGuardButton.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.safeGuardButton.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.tvChildrenSetting.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.tvPetSetting.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.tvSafeSetting.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SettingClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are passed to; it is replaced on every bind that has a non-null
         * handler.
         */
        private com.ralsadex.remotecare.ui.activity.RemoteGuardSettingActivity value;
        public SettingClickListener setValue(com.ralsadex.remotecare.ui.activity.RemoteGuardSettingActivity value) {
            this.value = value;
            // Returning null for a null value lets executeBindings use the result directly as the
            // listener to install.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The activity handles the click first, then the analytics helper records the same
            // view.
            this.value.onClick(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
