/*
 * Concrete binding for the video-call layout. It collects the layout's views into an indexed
 * array, hands them to the base class, and attaches one shared click listener to the close button,
 * mute button, local video area and root frame whenever the handler fragment changes. Pending
 * changes are recorded as bits in mDirtyFlags under a lock, and executeBindings reads and clears
 * those bits before applying listeners. Each click goes to the fragment's onClick and is then
 * reported to SensorsDataAutoTrackHelper.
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

public class ActivityVideocallTBindingImpl extends ActivityVideocallTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 9 of the bindings array. Slots 0 to 3 hold the root, local
        // video layout, mute and close views, which are found by tag and get listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_anim, 4);
        sViewsWithIds.put(R.id.remote_video_layout, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.tv_voice_cost_time, 7);
        sViewsWithIds.put(R.id.action_layout, 8);
        sViewsWithIds.put(R.id.video_finish_layout, 9);
    }
    // variables
    private VideocallClickListener mHandlersOnClickAndroidViewViewOnClickListener;

    public ActivityVideocallTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, one for each index 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideocallTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order; for example, slot 3
        // becomes ivClose and slot 2 becomes ivMute.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Once these views are held in fields, the tags used to find them are cleared.
        this.ivClose.setTag(null);
        this.ivMute.setTag(null);
        this.localVideoLayout.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns the
        // same object.
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the listeners, which are null if
        // no handler has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the invalidate bit 0x2; together
                // with the handler bit 0x1 it makes the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the invalidate bit alone, means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handlers is accepted, and any other id returns false with nothing changed. A
        // non-fragment object throws ClassCastException at the cast.
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.fragment.TVideoCallFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.fragment.TVideoCallFragment Handlers) {
        // The field is set before the dirty bit so the scheduled pass reads the new value. Passing
        // null makes the next pass remove the click listeners.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout tracks no observable fields, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setHandlers call made during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.remotecare.ui.fragment.TVideoCallFragment handlers = mHandlers;
        VideocallClickListener handlersOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (handlers != null) {
                    // Created once and then reused; later passes only swap the target fragment.
                    if (mHandlersOnClickAndroidViewViewOnClickListener == null) {
                        mHandlersOnClickAndroidViewViewOnClickListener = new VideocallClickListener();
                    }
                    // setValue returns the listener itself for a non-null fragment, so all four
                    // views share one instance.
                    handlersOnClickListener = mHandlersOnClickAndroidViewViewOnClickListener.setValue(handlers);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If handlers is null, the listener here is null, so click handling is removed from
            // all four views.
            this.ivClose.setOnClickListener(handlersOnClickListener);
            this.ivMute.setOnClickListener(handlersOnClickListener);
            this.localVideoLayout.setOnClickListener(handlersOnClickListener);
            this.root.setOnClickListener(handlersOnClickListener);
        }
    }
    /**
     * setValue returns null for a null fragment, so executeBindings never attaches a listener that
     * has no target.
     */
    public static class VideocallClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.remotecare.ui.fragment.TVideoCallFragment value;
        public VideocallClickListener setValue(com.ralsadex.remotecare.ui.fragment.TVideoCallFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The fragment is called before tracking, so if onClick throws, the click is not
            // reported.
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
