/*
 * Connects a click handler to three tappable areas of the permission-setting instructions screen.
 * The constructor collects the layout's views into a 15-slot array, passes the named ones to the
 * superclass and schedules a first bind. `setHandler` (or `setVariable` with `BR.handler`) stores
 * the handler, sets dirty bit 0x1 and requests a rebind. `executeBindings` then takes and clears
 * the dirty bits under a lock, points the cached listener objects at the handler and attaches them
 * to the views. Each listener calls one handler method and then reports the click to the analytics
 * auto-track helper.
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;

public class PermissionSettingInstructionsActivityBindingImpl extends PermissionSettingInstructionsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, filling slots 4 to 14; slots 0 to 3
        // are not listed here, and those are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.fl_first_desc, 6);
        sViewsWithIds.put(R.id.fl_second_desc, 7);
        sViewsWithIds.put(R.id.fl_third_desc, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.tv_permission_setting_title, 10);
        sViewsWithIds.put(R.id.tv_goto_setting, 11);
        sViewsWithIds.put(R.id.iv_next, 12);
        sViewsWithIds.put(R.id.iv_safe_arrow, 13);
        sViewsWithIds.put(R.id.tv_answer, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // variables
    private GotoPermissionSettingListener mHandlerGotoPermissionSettingAndroidViewViewOnClickListener;
    private ClickQuestionListener mHandlerClickQuestionAndroidViewViewOnClickListener;
    private GotoPrivacyWebPageListener mHandlerGotoPrivacyWebPageAndroidViewViewOnClickListener;

    public PermissionSettingInstructionsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: the highest slot used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PermissionSettingInstructionsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero says no observable fields are tracked, which is why `onFieldChange` always
        // returns false; the casts must follow the superclass constructor's parameter order and
        // slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.clPermissionSetting.setTag(null);
        this.flQuestion.setTag(null);
        // Slots 0 and 3 have no public field in the superclass, so they are kept here; slot 3 is
        // the frame that receives the privacy-page listener.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the flag that makes the first `executeBindings` attach listeners, even though no
        // handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2 set; 0x2 is inside the 0x3 mask in
                // `executeBindings`, so a full rebind reapplies all three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending; for example, after `setHandler` the flags hold
            // 0x1 and this returns true until `executeBindings` clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the handler variable belongs to this layout; any other id returns false, so the
            // caller knows this binding did not take it.
            if (BR.handler == variableId) {
                setHandler((com.ralsadex.bmuser.user.ui.activity.PermissionSettingInstructionsActivity.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.PermissionSettingInstructionsActivity.ClickHandler Handler) {
        // The handler is stored before the dirty bit is set, so the rebind that follows reads the
        // new value; `notifyPropertyChanged` informs observers of `BR.handler`.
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
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a `setHandler` call made
            // during binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.user.ui.activity.PermissionSettingInstructionsActivity.ClickHandler handler = mHandler;
        ClickQuestionListener handlerClickQuestionAndroidViewViewOnClickListener = null;
        GotoPermissionSettingListener handlerGotoPermissionSettingAndroidViewViewOnClickListener = null;
        GotoPrivacyWebPageListener handlerGotoPrivacyWebPageAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler bit (0x1) and the full-invalidate bit (0x2); either one
        // triggers the listener update.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the three locals stay null, so the views below get null
            // listeners and their clicks are cleared.
            if (handler != null) {
                {
                        // The listener object is created once and cached in its field; later
                        // rebinds only retarget it with `setValue`, which returns the same object
                        // because the handler is not null here.
                        handlerClickQuestionAndroidViewViewOnClickListener = mHandlerClickQuestionAndroidViewViewOnClickListener;
                if (handlerClickQuestionAndroidViewViewOnClickListener == null) {
                    handlerClickQuestionAndroidViewViewOnClickListener = new ClickQuestionListener();
                    mHandlerClickQuestionAndroidViewViewOnClickListener = handlerClickQuestionAndroidViewViewOnClickListener;
                }
                handlerClickQuestionAndroidViewViewOnClickListener = handlerClickQuestionAndroidViewViewOnClickListener.setValue(handler);
                    }
                {
                        handlerGotoPermissionSettingAndroidViewViewOnClickListener = mHandlerGotoPermissionSettingAndroidViewViewOnClickListener;
                if (handlerGotoPermissionSettingAndroidViewViewOnClickListener == null) {
                    handlerGotoPermissionSettingAndroidViewViewOnClickListener = new GotoPermissionSettingListener();
                    mHandlerGotoPermissionSettingAndroidViewViewOnClickListener = handlerGotoPermissionSettingAndroidViewViewOnClickListener;
                }
                handlerGotoPermissionSettingAndroidViewViewOnClickListener = handlerGotoPermissionSettingAndroidViewViewOnClickListener.setValue(handler);
                    }
                {
                        handlerGotoPrivacyWebPageAndroidViewViewOnClickListener = mHandlerGotoPrivacyWebPageAndroidViewViewOnClickListener;
                if (handlerGotoPrivacyWebPageAndroidViewViewOnClickListener == null) {
                    handlerGotoPrivacyWebPageAndroidViewViewOnClickListener = new GotoPrivacyWebPageListener();
                    mHandlerGotoPrivacyWebPageAndroidViewViewOnClickListener = handlerGotoPrivacyWebPageAndroidViewViewOnClickListener;
                }
                handlerGotoPrivacyWebPageAndroidViewViewOnClickListener = handlerGotoPrivacyWebPageAndroidViewViewOnClickListener.setValue(handler);
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping is: the permission row opens app settings, the question frame toggles
            // the answer, and the slot-3 frame loads the agreement page.
            this.clPermissionSetting.setOnClickListener(handlerGotoPermissionSettingAndroidViewViewOnClickListener);
            this.flQuestion.setOnClickListener(handlerClickQuestionAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerGotoPrivacyWebPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GotoPermissionSettingListener implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to; it is replaced on each rebind through `setValue`.
         */
        private com.ralsadex.bmuser.user.ui.activity.PermissionSettingInstructionsActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler call runs before the tracking call, so if the handler throws, the click
            // is not reported to analytics.
            value.openAppSettings(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public GotoPermissionSettingListener setValue(com.ralsadex.bmuser.user.ui.activity.PermissionSettingInstructionsActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // `setOnClickListener`, which removes the listener.
            return value == null ? null : this;
        }
    }
    public static class GotoPrivacyWebPageListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PermissionSettingInstructionsActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards to the handler's agreement loader first, then reports the click to
            // analytics.
            value.loadAgreement(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public GotoPrivacyWebPageListener setValue(com.ralsadex.bmuser.user.ui.activity.PermissionSettingInstructionsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ClickQuestionListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PermissionSettingInstructionsActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards to the handler's answer toggle first, then reports the click to analytics.
            value.toggleAnswer(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public ClickQuestionListener setValue(com.ralsadex.bmuser.user.ui.activity.PermissionSettingInstructionsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
