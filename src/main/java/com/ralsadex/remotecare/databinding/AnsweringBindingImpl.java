/*
 * Concrete binding for the answering screen. It collects six views into an indexed array, keeps
 * the root LinearLayout privately, and routes clicks on the answer and refuse texts to the
 * AnsweringFragment through one shared listener. Dirty bits are set under a lock by setHandlers
 * and invalidateAll and are read and cleared by executeBindings, which attaches or removes the
 * listener. Each click is forwarded to the fragment and then reported to
 * SensorsDataAutoTrackHelper.
 */
package com.ralsadex.remotecare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.remotecare.BR;
import com.ralsadex.remotecare.R;

public class AnsweringBindingImpl extends AnsweringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 5. Slots 0 to 2 are the root layout, tvRefuse and tvAnswer, which
        // are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_status_tips, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private AnsweringClickListener mHandlersOnClickAndroidViewViewOnClickListener;

    public AnsweringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AnsweringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must follow the base constructor: slot 2 becomes tvAnswer and slot 1 becomes
        // tvRefuse.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The base class has no field for the root layout, so it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvRefuse.setTag(null);
        // Links this binding to the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Forces a first binding pass that sets the listeners, null if no handler has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the invalidate bit 0x2, which the 0x3 mask
                // below still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a binding pass has not yet applied the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.handlers is rejected with false, and a wrong object type fails at
        // the cast.
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.fragment.AnsweringFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.fragment.AnsweringFragment Handlers) {
        // Assigned before the dirty bit so the scheduled pass sees it; null here later removes
        // both listeners.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent setHandlers from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.remotecare.ui.fragment.AnsweringFragment handlers = mHandlers;
        AnsweringClickListener handlersOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (handlers != null) {
                    // One listener is made lazily and reused across passes.
                    if (mHandlersOnClickAndroidViewViewOnClickListener == null) {
                        mHandlersOnClickAndroidViewViewOnClickListener = new AnsweringClickListener();
                    }
                    // Returns the same listener for a non-null fragment, so both text views share
                    // it.
                    handlersOnClickListener = mHandlersOnClickAndroidViewViewOnClickListener.setValue(handlers);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same value, either the shared listener or null.
            this.tvAnswer.setOnClickListener(handlersOnClickListener);
            this.tvRefuse.setOnClickListener(handlersOnClickListener);
        }
    }
    /**
     * setValue returns null when given null, so a listener with no fragment is never attached.
     */
    public static class AnsweringClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.remotecare.ui.fragment.AnsweringFragment value;
        public AnsweringClickListener setValue(com.ralsadex.remotecare.ui.fragment.AnsweringFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Tracking runs only after the fragment's onClick returns normally.
            this.value.onClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
