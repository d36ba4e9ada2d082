/*
 * Concrete binding for the guard-history layout: it finds the views once at construction, then
 * turns the handlers variable into one reused click listener on tvCancel, tvDelete and
 * tvSelectAll. setHandlers and invalidateAll set bits in mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings later takes and clears those bits and then attaches or clears
 * the listeners. Clicks are forwarded to the activity's onClick and then reported to the Sensors
 * Data auto-track helper.
 */
package com.ralsadex.remotecare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.remotecare.BR;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.activity.GuardHistoryManagerActivity;

public class GuardHistoryManagerBindingImpl extends GuardHistoryManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the id of each view without a binding expression to its slot in the array that
        // mapBindings fills; slot 0 is the root and slots 1 to 3 are the tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.delete_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private GuardHistoryManagerClickListener mHandlersOnClickAndroidViewViewOnClickListener;

    public GuardHistoryManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root, three tagged text views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GuardHistoryManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, for example tvSelectAll
        // from slot 1 and deleteLayout from slot 8; a wrong index either throws ClassCastException
        // or silently wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSelectAll.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding can return
        // it later.
        setRootTag(root);
        // Makes the first executeBindings run the listener step even though no handlers are set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing any pending bits with the invalidate-all
                // bit 0x2, which still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every other id, which tells callers this layout has no such variable;
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.activity.GuardHistoryManagerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.activity.GuardHistoryManagerActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 marks handlers dirty; the field is written before the bit is set, so the
            // next executeBindings reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame lead to a single rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count is 0, so this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.remotecare.ui.activity.GuardHistoryManagerActivity handlers = mHandlers;
        android.view.View.OnClickListener handlersOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handlers bit and the invalidate-all bit; after only setHandlers the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null handlers the listener stays null, and the three views below get a null
                // click listener, which drops any earlier one.
                if (handlers != null) {
                    // read handlers::onClick
                    handlersOnClickAndroidViewViewOnClickListener = (((mHandlersOnClickAndroidViewViewOnClickListener == null) ? (mHandlersOnClickAndroidViewViewOnClickListener = new GuardHistoryManagerClickListener()) : mHandlersOnClickAndroidViewViewOnClickListener).withHandlers(handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener, so the activity's onClick must tell them apart
            // by the view it receives.
            this.tvCancel.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.tvSelectAll.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GuardHistoryManagerClickListener implements android.view.View.OnClickListener{
        /**
         * The single cached listener instance is reused across rebinds, so only the handler passed
         * most recently through withHandlers receives clicks.
         */
        private GuardHistoryManagerActivity handlers;
        public GuardHistoryManagerClickListener withHandlers(GuardHistoryManagerActivity handlers) {
            this.handlers = handlers;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return (handlers == null) ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The activity handles the click first and the analytics report follows; an exception
            // thrown from onClick skips the report.
            this.handlers.onClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
