/*
 * Turns a SafeSetClickHandler into click listeners on the finger switch and the modify-password
 * row. setClickable and invalidateAll set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes those bits and reapplies the listeners only when a relevant
 * bit is set. Two small listener classes are created lazily, kept across rebinds and pointed at
 * the current handler through setValue. Each one forwards its click to the handler and then to
 * SensorsDataAutoTrackHelper.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.safeset.SafeSetActivity;

public class IotActivitySafeSetBindingImpl extends IotActivitySafeSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here; they
        // hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.safe_switch, 5);
        sViewsWithIds.put(R.id.finger_view, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.lock_device_list, 8);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // listeners
    private FingerClickListener mFingerClickListener;
    private GoResetClickListener mGoResetClickListener;

    public IotActivitySafeSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root scroll view, the two clickable views and the six id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IotActivitySafeSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            );
        // Clears the tags that were used to locate these bound views.
        this.fingerSwitch.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyPwd.setTag(null);
        // Records this binding on the root view; invalidateAll then schedules the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 rather than ORing it in. executeBindings treats
                // that bit as a full refresh through its 0x3 mask.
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
        // Only BR.clickable is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this binding.
        if (BR.clickable == variableId) {
            setClickable((SafeSetActivity.SafeSetClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickable(@Nullable SafeSetActivity.SafeSetClickHandler Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. It is set before requestRebind so that the
            // pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickable);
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
            // Copies and clears the flags under the lock, so changes made while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SafeSetActivity.SafeSetClickHandler clickable = mClickable;
        GoResetClickListener clickableOnSafeCodeClickAndroidViewViewOnClickListener = null;
        FingerClickListener clickableOnFingerSwitchClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves both locals null, so the views below get null listeners
                // and their clicks are cleared. Example: setClickable(h) followed by
                // setClickable(null) first installs both listeners, then removes them.
                if (clickable != null) {
                    // read clickable::onSafeCodeClick(android.view.View)
                    clickableOnSafeCodeClickAndroidViewViewOnClickListener = (((mGoResetClickListener == null) ? (mGoResetClickListener = new GoResetClickListener()) : mGoResetClickListener).setValue(clickable));
                    // read clickable::onFingerSwitchClick(android.view.View)
                    clickableOnFingerSwitchClickAndroidViewViewOnClickListener = (((mFingerClickListener == null) ? (mFingerClickListener = new FingerClickListener()) : mFingerClickListener).setValue(clickable));
                }
        }
        // The listeners are reapplied whenever bit 0x1 or bit 0x2 is set, which covers both
        // handler changes and full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            this.fingerSwitch.setOnClickListener(clickableOnFingerSwitchClickAndroidViewViewOnClickListener);
            this.modifyPwd.setOnClickListener(clickableOnSafeCodeClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GoResetClickListener implements View.OnClickListener{
        private SafeSetActivity.SafeSetClickHandler clickHandler;

        /**
         * Returns null for a null handler so the caller installs no listener; otherwise it returns
         * this reused instance.
         */
        public GoResetClickListener setValue(SafeSetActivity.SafeSetClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler runs before the click is reported to the analytics helper. clickHandler
            // is non-null whenever this listener is installed, because executeBindings only calls
            // setValue with a non-null handler.
            this.clickHandler.onSafeCodeClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class FingerClickListener implements View.OnClickListener{
        private SafeSetActivity.SafeSetClickHandler clickHandler;

        public FingerClickListener setValue(SafeSetActivity.SafeSetClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Uses the same order as GoResetClickListener: the handler's finger-switch callback
            // runs first, then the click report.
            this.clickHandler.onFingerSwitchClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickable
        flag 1 (0x2L): null
    flag mapping end*/
}
