/*
 * Places the video screen views by slot, wires two click listeners from the handler variable, and
 * forwards lifecycle, invalidation and pending-binding checks to the included bottom binding.
 * Changes are kept as bits in mDirtyFlags under the object lock. setHandler and invalidateAll set
 * bits and request a rebind, and executeBindings later takes and clears the bits in one locked
 * step before it touches views. Listener objects are cached per binding and pointed at the current
 * handler on each rebind, and each click also calls the auto-track helper after the handler.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmscreen.BR;
import com.ralsadex.bmscreen.R;

public class ActivityVideoScreenBindingImpl extends ActivityVideoScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root (0), the two views with expressions (1, 2), the include (3)
        // and the five id-only views (4 to 8); the include is declared under slot 0, the root, and
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_video_bottom"},
            new int[] {3},
            new int[] {R.layout.layout_video_bottom});
        // Maps view ids to their slots so mapBindings can place the views that carry no binding
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player_view, 4);
        sViewsWithIds.put(R.id.cl_playing, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_mac, 7);
        sViewsWithIds.put(R.id.iv_screen, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private ClickHandlerPlayVideoAndroidViewViewOnClickListener mHandlerPlayVideoAndroidViewViewOnClickListener;
    @Nullable
    private ClickHandlerGoScreenAndroidViewViewOnClickListener mHandlerGoScreenAndroidViewViewOnClickListener;

    public ActivityVideoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVideoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: tracked field 0 is inBottom, matching case 0 in
        // onFieldChange. The indices used here must match the slots set up in the static block, or
        // a cast fails during construction.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ralsadex.bmscreen.databinding.LayoutVideoBottomBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.ralsadex.bmscreen.widget.ScreenTCLPlayerView) bindings[4]
            );
        // Makes rebind requests from the included binding go through this binding, so both update
        // in the same pass.
        setContainedBinding(this.inBottom);
        // Clears the lookup tag that mapBindings used to find this view; ivPlay, the root and
        // tvScreen are the views tagged this way.
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScreen.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 stays set; it forces the listener
                // branch in executeBindings. The include is invalidated too before the single
                // rebind request.
                mDirtyFlags = 0x4L;
        }
        inBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here because executeBindings runs it as
        // well.
        if (inBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handler is accepted; any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmscreen.ui.activity.VideoScreenActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmscreen.ui.activity.VideoScreenActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed; observers of the handler property are notified
            // before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings observe under one lifecycle.
        inBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInBottom((com.ralsadex.bmscreen.databinding.LayoutVideoBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInBottom(com.ralsadex.bmscreen.databinding.LayoutVideoBottomBinding InBottom, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1; any other field id marks nothing
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setHandler that arrives while
        // views are updating sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmscreen.ui.activity.VideoScreenActivity.ClickHandler handler = mHandler;
        ClickHandlerPlayVideoAndroidViewViewOnClickListener handlerPlayVideoAndroidViewViewOnClickListener = null;
        ClickHandlerGoScreenAndroidViewViewOnClickListener handlerGoScreenAndroidViewViewOnClickListener = null;

        // Mask 0x6 is handler (0x2) or full refresh (0x4). After setHandler the flags are 0x2, and
        // 0x2 & 0x6 = 0x2, so the listeners are rebuilt. A change from inBottom alone (0x1) gives
        // 0x1 & 0x6 = 0, so it skips this work and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler both locals stay null, and the views below get null
                // listeners, which removes their click handling.
                if (handler != null) {
                    // read handler::onPushClick
                    handlerGoScreenAndroidViewViewOnClickListener = (((mHandlerGoScreenAndroidViewViewOnClickListener == null) ? (mHandlerGoScreenAndroidViewViewOnClickListener = new ClickHandlerGoScreenAndroidViewViewOnClickListener()) : mHandlerGoScreenAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onPlayClick
                    handlerPlayVideoAndroidViewViewOnClickListener = (((mHandlerPlayVideoAndroidViewViewOnClickListener == null) ? (mHandlerPlayVideoAndroidViewViewOnClickListener = new ClickHandlerPlayVideoAndroidViewViewOnClickListener()) : mHandlerPlayVideoAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Uses the same mask, so setting the handler to null still replaces the old listeners.
        if ((dirtyFlags & 0x6L) != 0) {
                this.ivPlay.setOnClickListener(handlerPlayVideoAndroidViewViewOnClickListener);
                this.tvScreen.setOnClickListener(handlerGoScreenAndroidViewViewOnClickListener);
        }
        // The include's bindings run after this layout's own, in the same pass.
        executeBindingsOn(inBottom);
    }
    public static class ClickHandlerPlayVideoAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.VideoScreenActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener instead of one whose
         * click would dereference null.
         */
        public ClickHandlerPlayVideoAndroidViewViewOnClickListener setValue(com.ralsadex.bmscreen.ui.activity.VideoScreenActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler runs first and tracking second, so an exception from onPlayClick skips
            // the tracking call.
            this.value.onPlayClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class ClickHandlerGoScreenAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.VideoScreenActivity.ClickHandler value;
        public ClickHandlerGoScreenAndroidViewViewOnClickListener setValue(com.ralsadex.bmscreen.ui.activity.VideoScreenActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Installed on tvScreen; it forwards to the handler's onPushClick and then records the
            // click.
            this.value.onPushClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inBottom
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
