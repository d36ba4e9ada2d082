/*
 * Connects three tappable frames on the safe center screen to a
 * SafeCenterActivity.SafeCenterActivityHandler. The constructor maps the root LinearLayout and
 * three FrameLayouts, clears their tags and marks all bindings dirty. setHandler records the
 * handler under bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock. When bit 0x1 or 0x2 was set, it gives each frame its cached listener, or null
 * when no handler is present. Each listener calls one handler method and then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package com.ralsadex.bmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.user.ui.activity.SafeCenterActivity;

public class SafeCenterActivityBindingImpl extends SafeCenterActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table, so mapBindings finds all four views through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    // listeners
    private SafeCenterActivityBindingImpl.ServiceAgreementClickListener mHandlerGotoServiceAgreementAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first rebind that has a handler and are then reused;
     * each rebind only swaps the handler inside them.
     */
    private SafeCenterActivityBindingImpl.RegisterAgreementClickListener mHandlerGotoRegisterAgreementAndroidViewViewOnClickListener;
    private SafeCenterActivityBindingImpl.PrivacyPolicyClickListener mHandlerGotoPrivacyPolicyAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a handler change and 0x2 a full invalidation. The initial -1 sets every bit,
     * so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    public SafeCenterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are the clickable FrameLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SafeCenterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, and no views are passed to the superclass; all four stay
        // private here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs even if no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x2 alone still passes the 0x3 mask.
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
        // Any id other than BR.handler is ignored and reported back as false.
        if (BR.handler == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException.
            setHandler((SafeCenterActivity.SafeCenterActivityHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SafeCenterActivity.SafeCenterActivityHandler Handler) {
        // Stored even when null; a null handler makes the next pass remove all three click
        // listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during the pass
        // triggers a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SafeCenterActivity.SafeCenterActivityHandler handler = mHandler;
        View.OnClickListener handlerGotoServiceAgreementAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerGotoRegisterAgreementAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerGotoPrivacyPolicyAndroidViewViewOnClickListener = null;

        // Mask 0x3: either a handler change or a full invalidation recomputes the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the three locals stay null, and the frames below lose their
                // click listeners.
                if (handler != null) {
                    // Creates the listener once. setHandler79 returns it because the handler is
                    // non-null here.
                    handlerGotoServiceAgreementAndroidViewViewOnClickListener = (((mHandlerGotoServiceAgreementAndroidViewViewOnClickListener == null) ? (mHandlerGotoServiceAgreementAndroidViewViewOnClickListener = new SafeCenterActivityBindingImpl.ServiceAgreementClickListener()) : mHandlerGotoServiceAgreementAndroidViewViewOnClickListener).setHandler79(handler));
                    handlerGotoRegisterAgreementAndroidViewViewOnClickListener = (((mHandlerGotoRegisterAgreementAndroidViewViewOnClickListener == null) ? (mHandlerGotoRegisterAgreementAndroidViewViewOnClickListener = new SafeCenterActivityBindingImpl.RegisterAgreementClickListener()) : mHandlerGotoRegisterAgreementAndroidViewViewOnClickListener).setHandler77(handler));
                    handlerGotoPrivacyPolicyAndroidViewViewOnClickListener = (((mHandlerGotoPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mHandlerGotoPrivacyPolicyAndroidViewViewOnClickListener = new SafeCenterActivityBindingImpl.PrivacyPolicyClickListener()) : mHandlerGotoPrivacyPolicyAndroidViewViewOnClickListener).setHandler78(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Frame 1 reaches onFirstAgreementClick through PrivacyPolicyClickListener, frame 2
            // reaches onThirdAgreementClick through ServiceAgreementClickListener, and frame 3
            // reaches onSecondAgreementClick through RegisterAgreementClickListener.
            this.mboundView1.setOnClickListener(handlerGotoPrivacyPolicyAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerGotoServiceAgreementAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerGotoRegisterAgreementAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ServiceAgreementClickListener implements View.OnClickListener{
        /**
         * Keeps the handler from the latest setHandler79 call; a rebind with a null handler does
         * not reset it.
         */
        private SafeCenterActivity.SafeCenterActivityHandler value;
        /**
         * Returns null for a null handler so setOnClickListener can clear the listener directly.
         */
        public ServiceAgreementClickListener setHandler79(SafeCenterActivity.SafeCenterActivityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls the handler first, then tracks the click; an exception from the handler skips
            // the tracking call.
            this.value.onThirdAgreementClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class RegisterAgreementClickListener implements View.OnClickListener{
        private SafeCenterActivity.SafeCenterActivityHandler value;
        /**
         * Same contract: stores the handler and returns this, or null when it is null.
         */
        public RegisterAgreementClickListener setHandler77(SafeCenterActivity.SafeCenterActivityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // A tap on frame 3 goes to onSecondAgreementClick and is then tracked.
            this.value.onSecondAgreementClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class PrivacyPolicyClickListener implements View.OnClickListener{
        private SafeCenterActivity.SafeCenterActivityHandler value;
        /**
         * Stores the handler and returns this, or null when it is null.
         */
        public PrivacyPolicyClickListener setHandler78(SafeCenterActivity.SafeCenterActivityHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // A tap on frame 1 goes to onFirstAgreementClick and is then tracked.
            this.value.onFirstAgreementClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
