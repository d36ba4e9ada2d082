/*
 * Resolves the header layout's views into the inherited fields, tracks pending work in a two-bit
 * dirty mask and routes clicks on six views to the bound RemoteCareMainFragment. setHandlers and
 * invalidateAll each set a bit and request a rebind. executeBindings later reads and clears the
 * mask under the object lock, then installs one shared HandlersClickListener, or null, on careImg,
 * moreButton, tvCloseVideo, tvVideoCall, tvVideoReview and tvViewFamily. That listener forwards
 * each click to the handler and then reports it to the analytics click tracker.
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

public class FragmentRemoteCareHeaderLayoutBindingImpl extends FragmentRemoteCareHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 7 to 18 are found by id, while slots 0
     * to 6 hold the root and the tagged views that later receive click listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_care_family, 7);
        sViewsWithIds.put(R.id.care_family_layout, 8);
        sViewsWithIds.put(R.id.card_view_root_layout, 9);
        sViewsWithIds.put(R.id.video_monitor_layout, 10);
        sViewsWithIds.put(R.id.connecting_layout, 11);
        sViewsWithIds.put(R.id.lottie_connecting, 12);
        sViewsWithIds.put(R.id.tv_error_tip, 13);
        sViewsWithIds.put(R.id.init_bg_layout, 14);
        sViewsWithIds.put(R.id.video_call_layout, 15);
        sViewsWithIds.put(R.id.remote_guard_layout, 16);
        sViewsWithIds.put(R.id.tv_remote_guard, 17);
        sViewsWithIds.put(R.id.tv_guard_video, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private HandlersClickListener mHandlersOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a 19-slot array, one slot for each view index 0 to 18, and there are no
     * included layouts, so sIncludes is null.
     */
    public FragmentRemoteCareHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteCareHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example careImg comes
        // from slot 2, tvCloseVideo from slot 1 and cardViewRootLayout from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the tags mapBindings used to locate the tagged views, root included.
        this.careImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        this.tvCloseVideo.setTag(null);
        this.tvVideoCall.setTag(null);
        this.tvVideoReview.setTag(null);
        this.tvViewFamily.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Forces a first full pass so the listener state is set even if setHandlers is never
        // called; with no handler yet, that pass installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with just bit 1 (0x2); any bit inside 0x3
                // makes executeBindings redo the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setHandlers or invalidateAll call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handlers is recognised, and any other id returns false with no state changed; a
        // value of another type fails the cast.
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment Handlers) {
        // The field is written before the flag, so the pass that sees the flag reads the new
        // handler.
        this.mHandlers = Handlers;
        synchronized(this) {
            // OR keeps a pending invalidate bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing observable is bound, so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a flag set after this point stays
            // in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment handlers = mHandlers;
        HandlersClickListener androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setHandlers(fragment) the mask is 0x1, and 0x1 & 0x3 is non-zero, so the
        // listener is created once, reused later and set on all six views. After
        // setHandlers(null), handlers is null, the local stays null and the six views lose their
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handlers != null) {
                    // read handlers::onClick
                    androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = (((mHandlersOnClickAndroidViewViewOnClickListener == null) ? (mHandlersOnClickAndroidViewViewOnClickListener = new HandlersClickListener()) : mHandlersOnClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.careImg.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
            this.moreButton.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
            this.tvCloseVideo.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
            this.tvVideoCall.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
            this.tvVideoReview.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
            this.tvViewFamily.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HandlersClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment value;
        /**
         * Returns null for a null value, so the caller installs no listener rather than one whose
         * onClick would dereference null.
         */
        public HandlersClickListener setValue(com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs first and the click is tracked after it returns; if the handler
            // throws, the tracking call is skipped.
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
