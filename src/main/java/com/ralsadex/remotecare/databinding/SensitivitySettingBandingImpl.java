/*
 * Applies the sensitivity and handlers variables to the sensitivity screen. Each setter stores its
 * value, sets its dirty bit (0x1 for sensitivity, 0x2 for handlers) and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose
 * inputs changed: the check images for sensitivity and the row click listeners for handlers. Bit
 * 0x4 is set by invalidateAll and is part of both masks, so the first pass does both jobs.
 */
package com.ralsadex.remotecare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.remotecare.BR;
import com.ralsadex.remotecare.R;

public class SensitivitySettingBandingImpl extends SensitivitySettingBanding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two labels carry no expressions, so they are found by id in slots 5 and 6. The rows
        // and images carry expressions and take slots 1 to 4 from their layout tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_high_sensitivity, 5);
        sViewsWithIds.put(R.id.tv_low_sensitivity, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private HandlersClickListener handlersClickListener;

    // runtime flags
    private long mDirtyFlags = -1L;

    public SensitivitySettingBandingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SensitivitySettingBandingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: ivLowSensitivity is
        // slot 4 and lowSensitivityLayout is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings read, so these views no longer carry binding tags.
        this.highSensitivityLayout.setTag(null);
        this.ivHighSensitivity.setTag(null);
        this.ivLowSensitivity.setTag(null);
        this.lowSensitivityLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks in executeBindings, so a full invalidation refreshes
                // the check images and the listeners.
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
        boolean variableSet = true;
        // Ids come from BR; any other id returns false, which tells the caller this layout has no
        // such variable.
        if (BR.sensitivity == variableId) {
            setSensitivity((java.lang.Integer) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.activity.SensitivitySettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSensitivity(@Nullable java.lang.Integer Sensitivity) {
        // There is no check for an equal value, so setting the same sensitivity again still
        // triggers a rebind.
        this.mSensitivity = Sensitivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any observers registered on this binding that sensitivity changed.
        notifyPropertyChanged(BR.sensitivity);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.activity.SensitivitySettingActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer sensitivity = mSensitivity;
        com.ralsadex.remotecare.ui.activity.SensitivitySettingActivity handlers = mHandlers;
        // safeUnbox turns null into 0, so a null sensitivity is treated like 0.
        int sensitivityInt = androidx.databinding.ViewDataBinding.safeUnbox(sensitivity);
        SensitivitySettingBandingImpl.HandlersClickListener handlersOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x5 is the sensitivity bit plus the initial bit. For example, sensitivity 1
        // hides the high check and shows the low one, and any value other than 0 or 1, such as 2,
        // hides both.
        if ((dirtyFlags & 0x5L) != 0) {
                // sensitivity == 0 ? View.VISIBLE : View.INVISIBLE, and the reverse for low.
                this.ivHighSensitivity.setVisibility(sensitivityInt == 0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                this.ivLowSensitivity.setVisibility(sensitivityInt == 1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // The mask 0x6 is the handlers bit plus the initial bit.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (handlers != null) {
                        // One listener object is created lazily and then reused; only its target
                        // activity changes between passes.
                        handlersOnClickAndroidViewViewOnClickListener = (((handlersClickListener == null) ? (handlersClickListener = new HandlersClickListener()) : handlersClickListener).withHandlers(handlers));
                    }
                // Both rows share one listener, which passes the clicked view to the activity.
                // When handlers is null, the listener is null and clicks are removed.
                this.highSensitivityLayout.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
                this.lowSensitivityLayout.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class HandlersClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.remotecare.ui.activity.SensitivitySettingActivity value;
        /**
         * It returns null for a null activity, so no listener is set that would forward to
         * nothing.
         */
        public HandlersClickListener withHandlers(com.ralsadex.remotecare.ui.activity.SensitivitySettingActivity value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            // The click goes to the activity first and is then recorded by the analytics helper.
            // value is non-null here, because the listener is only installed after a non-null
            // activity is set.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sensitivity
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
