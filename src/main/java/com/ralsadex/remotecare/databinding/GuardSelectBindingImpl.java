/*
 * Concrete binding for the guard-selection layout: it finds the views once at construction, then
 * turns the handlers variable into one reused click listener for the three guard rows and the
 * confirm button. setHandlers and invalidateAll set bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits and then attaches or
 * clears the listeners. Each click goes to the activity's onClick and is then reported to the
 * Sensors Data auto-track helper.
 */
package com.ralsadex.remotecare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.remotecare.BR;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.activity.GuardSelectActivity;

public class GuardSelectBindingImpl extends GuardSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each image view's id to its slot in the array that mapBindings fills; slot 0 is the
        // root and slots 1 to 4 are the tagged clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_guard_select_security, 5);
        sViewsWithIds.put(R.id.guard_select_security_icon, 6);
        sViewsWithIds.put(R.id.iv_guard_select_child, 7);
        sViewsWithIds.put(R.id.guard_select_child_icon, 8);
        sViewsWithIds.put(R.id.iv_guard_select_pet, 9);
        sViewsWithIds.put(R.id.guard_select_pet_icon, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private GuardSelectClickListener mHandlersOnClickAndroidViewViewOnClickListener;

    public GuardSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root, four tagged clickable views and six image views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GuardSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's alphabetical parameter order, for example securityGuardLayout
        // from slot 1 and guardButtonConfirm from slot 4; a wrong index either throws
        // ClassCastException or silently swaps views.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find the clickable views and the root.
        this.childGuardLayout.setTag(null);
        this.guardButtonConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.petGuardLayout.setTag(null);
        this.securityGuardLayout.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Makes the first executeBindings run the listener step even before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit 0x2 instead of ORing it
                // in.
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
        // Returns false for any other id, which tells callers this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.activity.GuardSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.activity.GuardSelectActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 marks handlers dirty; the field is written first, so the next
            // executeBindings sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        // Defers the work to the next frame, so repeated calls before then lead to one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists that could ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a concurrent setter survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.remotecare.ui.activity.GuardSelectActivity handlers = mHandlers;
        android.view.View.OnClickListener handlersOnClickAndroidViewViewOnClickListener = null;

        // 0x3 combines the handlers bit and the invalidate-all bit; right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so this runs with handlers still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, so the four views below lose any
                // earlier click listener.
                if (handlers != null) {
                    // read handlers::onClick
                    handlersOnClickAndroidViewViewOnClickListener = (((mHandlersOnClickAndroidViewViewOnClickListener == null) ? (mHandlersOnClickAndroidViewViewOnClickListener = new GuardSelectClickListener()) : mHandlersOnClickAndroidViewViewOnClickListener).withHandlers(handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener, so the activity's onClick must tell them apart by
            // the view it receives.
            this.childGuardLayout.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.guardButtonConfirm.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.petGuardLayout.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.securityGuardLayout.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GuardSelectClickListener implements android.view.View.OnClickListener{
        /**
         * Overwritten on every rebind, because the one cached listener instance is reused for each
         * new handler.
         */
        private GuardSelectActivity handlers;
        public GuardSelectClickListener withHandlers(GuardSelectActivity handlers) {
            this.handlers = handlers;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return (handlers == null) ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The activity handles the click before the analytics call; if onClick throws, the
            // click is not reported.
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
