/*
 * Fills the select-time layout from a guard task and wires its four choice rows to a
 * GuardTimeSettingActivity. setGuardTask sets dirty bit 0x1, setHandlers sets 0x2, and
 * invalidateAll sets 0x4. executeBindings snapshots the bits under a lock and, when the task or
 * full bit is set, picks the check icons to show from the task type. Type 0 shows all day, 1
 * daytime and 2 night, a null task counts as 0, and any other type hides all three. When the
 * handler or full bit is set, one shared TimeClickListener goes on the four rows.
 */
package com.ralsadex.remotecare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.remotecare.BR;
import com.ralsadex.remotecare.R;

public class GuardTimeSettingBindingImpl extends GuardTimeSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the two dividers in slots 8 and 9 are bound from plain views, not through
        // IncludedLayouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10–14 hold views found by id only; they come after the tagged slots 0–9.
        sViewsWithIds.put(R.id.tv_all_day, 10);
        sViewsWithIds.put(R.id.tv_daytime, 11);
        sViewsWithIds.put(R.id.tv_at_night, 12);
        sViewsWithIds.put(R.id.at_custom_time_setting, 13);
        sViewsWithIds.put(R.id.iv_at_custom, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null when no view was found in slot 8; the next divider uses slot 9.
     */
    @Nullable
    private final com.ralsadex.remotecare.databinding.DividerGuardSettingBinding mboundView01;
    @Nullable
    private final com.ralsadex.remotecare.databinding.DividerGuardSettingBinding mboundView02;
    /**
     * Cached across binds and re-pointed with setValue instead of being reallocated.
     */
    private com.ralsadex.remotecare.databinding.GuardTimeSettingBindingImpl.TimeClickListener mHandlersOnClickAndroidViewViewOnClickListener;

    public GuardTimeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: ten tagged (0–9) plus five id-only (10–14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GuardTimeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the parameter order of the GuardTimeSettingBinding constructor, so
        // a slot swap puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Only tagged views are cleared; atCustomTimeSetting, ivAtCustom and the three text views
        // come from id-only slots and carry no binding tag.
        this.allDayLayout.setTag(null);
        this.atCustomTime.setTag(null);
        this.atNightLayout.setTag(null);
        this.daytimeLayout.setTag(null);
        this.ivAllDay.setTag(null);
        this.ivAtNight.setTag(null);
        this.ivDaytime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[8] != null ? com.ralsadex.remotecare.databinding.DividerGuardSettingBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView02 = bindings[9] != null ? com.ralsadex.remotecare.databinding.DividerGuardSettingBinding.bind((android.view.View) bindings[9]) : null;
        setRootTag(root);
        // Queues the first full bind so icon visibility is set even before a task is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit 0x4, which falls inside both masks 0x5 and
                // 0x6, so one pass redoes visibility and listeners.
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
        // Two variable ids are accepted; any other id returns false and nothing changes.
        boolean variableSet = true;
        if (BR.guardTask == variableId) {
            setGuardTask((com.ralsadex.remotecare.bean.VideoStatusBean.GuardTaskBean) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.activity.GuardTimeSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuardTask(@Nullable com.ralsadex.remotecare.bean.VideoStatusBean.GuardTaskBean GuardTask) {
        // Null is allowed and is treated as type 0 on the next bind.
        this.mGuardTask = GuardTask;
        synchronized(this) {
            // ORs bit 0x1 so bits already pending are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guardTask);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.activity.GuardTimeSettingActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 alone only re-wires listeners; icon visibility is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the task object do not trigger a
        // rebind; setGuardTask must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so a setter running during the bind sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, so a null task selects the all-day option.
        int guardTaskType = 0;
        com.ralsadex.remotecare.bean.VideoStatusBean.GuardTaskBean guardTask = mGuardTask;
        com.ralsadex.remotecare.ui.activity.GuardTimeSettingActivity handlers = mHandlers;
        com.ralsadex.remotecare.databinding.GuardTimeSettingBindingImpl.TimeClickListener handlersOnClickAndroidViewViewOnClickListener = null;
        int ivAtNightAndroidViewViewGONE = 0;
        int ivAllDayAndroidViewViewGONE = 0;
        boolean daytimeCheck = false;
        boolean allDayCheck = false;
        boolean atNightCheck = false;
        int ivDaytimeAndroidViewViewGONE = 0;

        // Mask 0x5 combines the task bit 0x1 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // Without a task the type stays 0.
                if (guardTask != null) {
                    // read guardTask.type
                    guardTaskType = guardTask.getType();
                }


                // read guardTaskType == 1
                daytimeCheck = (guardTaskType) == (1);
                // read guardTaskType == 0
                allDayCheck = (guardTaskType) == (0);
                // read guardTaskType == 2
                atNightCheck = (guardTaskType) == (2);
            // These three blocks record which side of each type test was taken, using the bits
            // 0x8–0x100 listed in the flag mapping below, in the local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(daytimeCheck) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(allDayCheck) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(atNightCheck) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read daytimeCheck ? View.VISIBLE : View.GONE
                ivDaytimeAndroidViewViewGONE = ((daytimeCheck) ? (View.VISIBLE) : (View.GONE));
                // read allDayCheck ? View.VISIBLE : View.GONE
                ivAllDayAndroidViewViewGONE = ((allDayCheck) ? (View.VISIBLE) : (View.GONE));
                // read atNightCheck ? View.VISIBLE : View.GONE
                ivAtNightAndroidViewViewGONE = ((atNightCheck) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x6 combines the handler bit 0x2 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves the local listener null, so the rows lose their click
                // listeners.
                if (handlers != null) {
                    // read handlers::onClick
                    handlersOnClickAndroidViewViewOnClickListener = (((mHandlersOnClickAndroidViewViewOnClickListener == null) ? (mHandlersOnClickAndroidViewViewOnClickListener = new com.ralsadex.remotecare.databinding.GuardTimeSettingBindingImpl.TimeClickListener()) : mHandlersOnClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: type 2 makes the night icon VISIBLE and the all-day and daytime icons GONE;
            // type 5 matches none of the tests, so all three are GONE.
            this.ivAllDay.setVisibility(ivAllDayAndroidViewViewGONE);
            this.ivAtNight.setVisibility(ivAtNightAndroidViewViewGONE);
            this.ivDaytime.setVisibility(ivDaytimeAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The custom-time row gets the listener too, but no icon of its own is toggled here.
            this.allDayLayout.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.atCustomTime.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.atNightLayout.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.daytimeLayout.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TimeClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are passed to, replaced on every bind with a non-null handler.
         */
        private com.ralsadex.remotecare.ui.activity.GuardTimeSettingActivity value;
        public TimeClickListener setValue(com.ralsadex.remotecare.ui.activity.GuardTimeSettingActivity value) {
            this.value = value;
            // Returns null for a null value so the caller can install the result directly.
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
        flag 0 (0x1L): guardTask
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
        flag 3 (0x8L): guardTask.type == 1 is false
        flag 4 (0x10L): guardTask.type == 1 is true
        flag 5 (0x20L): guardTask.type == 0 is false
        flag 6 (0x40L): guardTask.type == 0 is true
        flag 7 (0x80L): guardTask.type == 2 is false
        flag 8 (0x100L): guardTask.type == 2 is true
    flag mapping end*/
}
