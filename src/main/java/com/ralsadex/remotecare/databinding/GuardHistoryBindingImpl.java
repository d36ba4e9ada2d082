/*
 * Concrete binding for the exception-history layout. It gathers the view tree into an
 * eighteen-slot array, casts the slots into the parent's fields, and attaches one shared click
 * listener to three views. The methods share mDirtyFlags: 0x1 marks a new handlers value and 0x2 a
 * full invalidation. setHandlers and invalidateAll set these bits and request a rebind, and
 * executeBindings reads and clears them before applying listeners. The nested listener forwards
 * each click to the activity and then reports it to Sensors Data tracking.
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

public class GuardHistoryBindingImpl extends GuardHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 17; slots 0 to 3 (root, tvRelaod, toolbarBackImg,
        // tvManager) are located through their binding tags instead.
        sViewsWithIds.put(R.id.player_video_Layout, 4);
        sViewsWithIds.put(R.id.player_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.lottie_progress, 7);
        sViewsWithIds.put(R.id.tv_loading, 8);
        sViewsWithIds.put(R.id.handmove, 9);
        sViewsWithIds.put(R.id.handmove_text, 10);
        sViewsWithIds.put(R.id.handmove_bar, 11);
        sViewsWithIds.put(R.id.tv_not_ready, 12);
        sViewsWithIds.put(R.id.tv_date_show, 13);
        sViewsWithIds.put(R.id.tv_exception_history, 14);
        sViewsWithIds.put(R.id.filter_list, 15);
        sViewsWithIds.put(R.id.record_list, 16);
        sViewsWithIds.put(R.id.tv_no_event, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private HistoryClickListener mHandlersOnClickListener;

    public GuardHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array length, slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GuardHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's order; for example slot 1 becomes tvRelaod
        // and slot 2 becomes toolbarBackImg.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these four views.
        this.mboundView0.setTag(null);
        this.toolbarBackImg.setTag(null);
        this.tvManager.setTag(null);
        this.tvRelaod.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies listeners even if no handlers are ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here because 0x2 alone satisfies the 0x3 mask checked in
                // executeBindings.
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
        // Only BR.handlers is recognised; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.activity.GuardHistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.activity.GuardHistoryActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the handlers property are notified before the rebind is queued.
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
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.remotecare.ui.activity.GuardHistoryActivity handlers = mHandlers;
        HistoryClickListener handlersOnClickListener = null;

        // Example: the flags are 0x2 after construction and 0x1 after setHandlers, and both give a
        // non-zero result with mask 0x3, so each case reaches the listener step.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null activity leaves the local listener null, so the three views lose their
                // click listeners below.
                if (handlers != null) {
                    // read Handlers::onClick
                    handlersOnClickListener = ((mHandlersOnClickListener == null) ? (mHandlersOnClickListener = new HistoryClickListener()) : mHandlersOnClickListener).setValue(handlers);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all three views, so the activity's onClick must branch on the
            // view it gets.
            this.toolbarBackImg.setOnClickListener(handlersOnClickListener);
            this.tvManager.setOnClickListener(handlersOnClickListener);
            this.tvRelaod.setOnClickListener(handlersOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HistoryClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.remotecare.ui.activity.GuardHistoryActivity value;
        public HistoryClickListener setValue(com.ralsadex.remotecare.ui.activity.GuardHistoryActivity value) {
            this.value = value;
            // A null value yields null, which the caller passes to setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The activity handles the click before the analytics helper records it.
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
