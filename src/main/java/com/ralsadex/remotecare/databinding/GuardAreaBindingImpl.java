/*
 * Concrete binding for the guard-area layout. It collects the inflated views into an array indexed
 * by slot, casts each slot into the parent's view fields, and attaches one shared click listener
 * to five of them. The methods share mDirtyFlags: bit 0x1 marks a changed handlers variable and
 * bit 0x2 marks a full invalidation. setHandlers and invalidateAll set these bits and request a
 * rebind. executeBindings later reads and clears them and applies the listeners. The nested
 * listener forwards each click to the activity and then reports it to the Sensors Data auto-track
 * helper.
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

public class GuardAreaBindingImpl extends GuardAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 11; slots 0 to 5 hold the root and the five clickable
        // views, which mapBindings locates through their binding tags instead.
        sViewsWithIds.put(R.id.rect_view, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
        sViewsWithIds.put(R.id.iv_background, 8);
        sViewsWithIds.put(R.id.tv_loading, 9);
        sViewsWithIds.put(R.id.iv_loading, 10);
        sViewsWithIds.put(R.id.lottie_loading, 11);
    }
    /**
     * Cached so later rebinds reuse one listener object and only swap the activity it points to.
     */
    private GuardAreaSettingActivityAreaClickViewOnClickListener mHandlersOnClickListener;

    public GuardAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length, covering slots 0 through 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GuardAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ralsadex.remotecare.ui.view.rect.RectImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, leaving the tag free for other
        // code.
        this.ivBack.setTag(null);
        this.ivUpdate.setTag(null);
        this.lvAddArea.setTag(null);
        this.lvDeleteArea.setTag(null);
        this.rootLayout.setTag(null);
        this.tvStartGuard.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass runs and attaches (or clears) listeners even if
        // setHandlers is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 alone is enough because executeBindings
                // tests the 0x3 mask, so any pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked because the setters may change flags from another thread between passes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handlers is recognised; any other id returns false. A value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.activity.GuardAreaSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.activity.GuardAreaSettingActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // OR keeps any pending 0x2 invalidation instead of overwriting it.
            mDirtyFlags |= 0x1L;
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
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // flags and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.remotecare.ui.activity.GuardAreaSettingActivity handlers = mHandlers;
        GuardAreaSettingActivityAreaClickViewOnClickListener handlersOnClickListener = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so listeners are
        // applied; after only setHandlers it is 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null handlers the local listener stays null, and the step below removes the
                // click listeners from all five views.
                if (handlers != null) {
                    // read Handlers.onClick
                    handlersOnClickListener = ((mHandlersOnClickListener == null) ? (mHandlersOnClickListener = new GuardAreaSettingActivityAreaClickViewOnClickListener()) : mHandlersOnClickListener).setValue(handlers);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views share one listener, so the activity's onClick must tell them apart by
            // the view it receives.
            this.ivBack.setOnClickListener(handlersOnClickListener);
            this.ivUpdate.setOnClickListener(handlersOnClickListener);
            this.lvAddArea.setOnClickListener(handlersOnClickListener);
            this.lvDeleteArea.setOnClickListener(handlersOnClickListener);
            this.tvStartGuard.setOnClickListener(handlersOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GuardAreaSettingActivityAreaClickViewOnClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.remotecare.ui.activity.GuardAreaSettingActivity value;
        public GuardAreaSettingActivityAreaClickViewOnClickListener setValue(com.ralsadex.remotecare.ui.activity.GuardAreaSettingActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller's result can go straight to
            // setOnClickListener and clear it.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The activity handles the click before the analytics call records it.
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
