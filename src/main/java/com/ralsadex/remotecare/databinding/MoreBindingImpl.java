/*
 * Implements the activity_more binding. It maps the layout's views into slots, tracks pending work
 * in a bit mask and installs click listeners that forward to the MoreActivity handler. setHandlers
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask
 * under a lock and, if either bit is set, gives the auto-open button and the help layout one
 * shared listener. Each click calls the handler's onClick and then reports the click to the
 * SensorsData tracking helper.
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

public class MoreBindingImpl extends MoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by ID, each with its slot in the five-slot bindings array:
        // care_family_layout goes to 3 and tv_auto_open to 4. Slots 0 to 2 hold the root, the
        // auto-open button and the help layout, as the casts in the private constructor read them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.care_family_layout, 3);
        sViewsWithIds.put(R.id.tv_auto_open, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private HandlersClickListener handlersClickListener;

    // runtime flags
    private long mDirtyFlags = -1L;
    
    public MoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: index 2 feeds careHelpLayout and index 3 feeds careFamilyLayout,
     * matching sViewsWithIds.
     */
    private MoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the views mapped into slots 0 to 2 once mapping is done.
        this.autoOpenButton.setTag(null);
        this.careHelpLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then marks a full
        // rebind, so the first executeBindings installs the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It is assigned outright, which drops a pending 0x1,
                // but executeBindings tests both bits together, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handlers is accepted; any other ID returns false and leaves the binding
        // unchanged.
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.activity.MoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.activity.MoreActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // ORs in bit 0x1 so an earlier full-rebind bit survives; for example, right after
            // construction the mask becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one locked step, so a setHandlers call made during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.remotecare.ui.activity.MoreActivity handlers = mHandlers;
        MoreBindingImpl.HandlersClickListener handlersOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the handlers bit and the full-rebind bit. With a null handler the listener
        // stays null, which removes click handling from both views.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (handlers != null) {
                        // One HandlersClickListener is created lazily and reused on later passes;
                        // withHandlers swaps its target and returns the same instance.
                        handlersOnClickAndroidViewViewOnClickListener = (((handlersClickListener == null) ? (handlersClickListener = new HandlersClickListener()) : handlersClickListener).withHandlers(handlers));
                    }
                this.autoOpenButton.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
                this.careHelpLayout.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class HandlersClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.remotecare.ui.activity.MoreActivity value;
        public HandlersClickListener withHandlers(com.ralsadex.remotecare.ui.activity.MoreActivity value)
        {
            this.value = value;
            // Returns null for a null handler, so the caller sets no listener.
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates first, then records the click with the analytics helper; an exception
            // thrown from onClick would skip the tracking call.
            this.value.onClick(arg0);

            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
