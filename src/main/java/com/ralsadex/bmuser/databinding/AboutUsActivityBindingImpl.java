/*
 * Connects the about-us screen layout to an AboutUsActivity.ClickHandler. Each clickable row, the
 * update button and the version text get an OnClickListener that forwards the click to one handler
 * method and then reports it to SensorsDataAutoTrackHelper. setHandler and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock and, when either bit is set, rebinds all nine listeners. The nine listener objects
 * are cached in fields and re-pointed at the current handler, so after the first pass a new
 * handler reuses the same listener instances.
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.AboutUsActivity;

public class AboutUsActivityBindingImpl extends AboutUsActivityBinding {

    /**
     * Null because the layout includes no other binding layouts; it is passed to mapBindings
     * together with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression. Slots 10 to 12 follow the ten tagged views in slots 0 to 9, which gives the
        // 13 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_app, 10);
        sViewsWithIds.put(R.id.tv_tcl, 11);
        sViewsWithIds.put(R.id.update_red_point, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 to 7 hold six clickable rows. Each gets its own listener in executeBindings, and
     * none is handed to the base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // cached click listeners
    private com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.UpdateAppListener mHandlerUpdateAppAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null. It is created on the first pass that has a non-null handler
     * and then kept for later passes.
     */
    private com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.ServiceAgreementListener mHandlerGotoServiceAgreementAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.CopyrightListener mHandlerGotoCopyrightAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.LicenseInformationListener mHandlerGotoLicenseInformationAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.PrivacyPolicyListener mHandlerGotoPrivacyPolicyAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.ApplicationNoteListener mHandlerGotoApplicationNoteAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.RegisterAgreementListener mHandlerGotoRegisterAgreementAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.JumpIcpIntroduceListener mHandlerJumpIcpIntroduceAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.ShowVersionListener mHandlerShowVersionAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full invalidation, and executeBindings acts
     * when either is set. The initial -1 makes every bit pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-slot array: slots 0 to 9 are found by tag and
     * slots 10 to 12 through sViewsWithIds. The private constructor then casts each slot.
     */
    public AboutUsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AboutUsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which matches
        // onFieldChange always returning false. Slots 8, 10, 11, 1 and 12 become the base class's
        // view fields, in that order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Each tagged view's binding tag is cleared now that mapBindings has already read it.
        this.btnUpdateVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvVersion.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first executeBindings pass. Listeners are therefore set, or cleared while
        // there is no handler, even if setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR drops any pending 0x1 bit. This changes nothing, because
        // 0x2 alone passes the same 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setHandler or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handler is recognised. For any other id the method returns false and leaves the
        // binding untouched, and a value of the wrong type for handler fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((AboutUsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AboutUsActivity.ClickHandler Handler) {
        // A null handler is accepted; on the next pass it causes every listener to be removed.
        this.mHandler = Handler;
        synchronized(this) {
            // The change is marked under the lock, so a concurrent executeBindings either sees it
            // now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the handler property are notified before the rebind is scheduled.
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
        // Snapshot and reset happen in one locked step. A setHandler that arrives during the rest
        // of the pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.UpdateAppListener handlerUpdateAppAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.ServiceAgreementListener handlerGotoServiceAgreementAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.CopyrightListener handlerGotoCopyrightAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.LicenseInformationListener handlerGotoLicenseInformationAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.PrivacyPolicyListener handlerGotoPrivacyPolicyAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.ApplicationNoteListener handlerGotoApplicationNoteAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.RegisterAgreementListener handlerGotoRegisterAgreementAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.JumpIcpIntroduceListener handlerJumpIcpIntroduceAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl.ShowVersionListener handlerShowVersionAndroidViewViewOnClickListener = null;

        // The handler is read once, so every listener in this pass uses the same one.
        AboutUsActivity.ClickHandler handler = mHandler;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler all nine locals stay null. The block below then removes
                // every click listener instead of leaving them pointing at an earlier handler.
                if (handler != null) {
                    // each cached listener is reused, or created on first use, and bound to the current handler
                    handlerShowVersionAndroidViewViewOnClickListener = ((mHandlerShowVersionAndroidViewViewOnClickListener == null) ? (mHandlerShowVersionAndroidViewViewOnClickListener = new ShowVersionListener()) : mHandlerShowVersionAndroidViewViewOnClickListener).setValue(handler);
                    handlerGotoServiceAgreementAndroidViewViewOnClickListener = ((mHandlerGotoServiceAgreementAndroidViewViewOnClickListener == null) ? (mHandlerGotoServiceAgreementAndroidViewViewOnClickListener = new ServiceAgreementListener()) : mHandlerGotoServiceAgreementAndroidViewViewOnClickListener).setValue(handler);
                    handlerUpdateAppAndroidViewViewOnClickListener = ((mHandlerUpdateAppAndroidViewViewOnClickListener == null) ? (mHandlerUpdateAppAndroidViewViewOnClickListener = new UpdateAppListener()) : mHandlerUpdateAppAndroidViewViewOnClickListener).setValue(handler);
                    handlerJumpIcpIntroduceAndroidViewViewOnClickListener = ((mHandlerJumpIcpIntroduceAndroidViewViewOnClickListener == null) ? (mHandlerJumpIcpIntroduceAndroidViewViewOnClickListener = new JumpIcpIntroduceListener()) : mHandlerJumpIcpIntroduceAndroidViewViewOnClickListener).setValue(handler);
                    handlerGotoRegisterAgreementAndroidViewViewOnClickListener = ((mHandlerGotoRegisterAgreementAndroidViewViewOnClickListener == null) ? (mHandlerGotoRegisterAgreementAndroidViewViewOnClickListener = new RegisterAgreementListener()) : mHandlerGotoRegisterAgreementAndroidViewViewOnClickListener).setValue(handler);
                    handlerGotoApplicationNoteAndroidViewViewOnClickListener = ((mHandlerGotoApplicationNoteAndroidViewViewOnClickListener == null) ? (mHandlerGotoApplicationNoteAndroidViewViewOnClickListener = new ApplicationNoteListener()) : mHandlerGotoApplicationNoteAndroidViewViewOnClickListener).setValue(handler);
                    handlerGotoCopyrightAndroidViewViewOnClickListener = ((mHandlerGotoCopyrightAndroidViewViewOnClickListener == null) ? (mHandlerGotoCopyrightAndroidViewViewOnClickListener = new CopyrightListener()) : mHandlerGotoCopyrightAndroidViewViewOnClickListener).setValue(handler);
                    handlerGotoLicenseInformationAndroidViewViewOnClickListener = ((mHandlerGotoLicenseInformationAndroidViewViewOnClickListener == null) ? (mHandlerGotoLicenseInformationAndroidViewViewOnClickListener = new LicenseInformationListener()) : mHandlerGotoLicenseInformationAndroidViewViewOnClickListener).setValue(handler);
                    handlerGotoPrivacyPolicyAndroidViewViewOnClickListener = ((mHandlerGotoPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mHandlerGotoPrivacyPolicyAndroidViewViewOnClickListener = new PrivacyPolicyListener()) : mHandlerGotoPrivacyPolicyAndroidViewViewOnClickListener).setValue(handler);
                }
        }
        // Both checks test 0x3, so these assignments run exactly when the locals above were
        // computed. A null local removes that view's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping: the update button (slot 8) goes to checkForUpdate, rows 2 to 7 and the text
            // in slot 9 each get their own listener, and the version text (slot 1) goes to
            // onVersionTapped.
            this.btnUpdateVersion.setOnClickListener(handlerUpdateAppAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerGotoCopyrightAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerGotoServiceAgreementAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerGotoRegisterAgreementAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlerGotoPrivacyPolicyAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(handlerGotoApplicationNoteAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(handlerGotoLicenseInformationAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(handlerJumpIcpIntroduceAndroidViewViewOnClickListener);
            this.tvVersion.setOnClickListener(handlerShowVersionAndroidViewViewOnClickListener);
        }
    }
/**
 * Forwards clicks from the update button to checkForUpdate on the handler stored by setValue.
 */
public static class UpdateAppListener implements android.view.View.OnClickListener{
        private AboutUsActivity.ClickHandler value;
        public UpdateAppListener setValue(AboutUsActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener, which removes the listener. Every listener class below follows
            // the same pattern.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs before the click is reported to the analytics tracker, so an
            // exception thrown by the handler skips the report.
            value.checkForUpdate(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
/**
 * Bound to the row in slot 3; it forwards clicks to onThirdPartyListClick.
 */
public static class ServiceAgreementListener implements android.view.View.OnClickListener{
        private AboutUsActivity.ClickHandler value;
        public ServiceAgreementListener setValue(AboutUsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            value.onThirdPartyListClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
/**
 * Bound to the row in slot 2; it forwards clicks to openAgreementType6.
 */
public static class CopyrightListener implements android.view.View.OnClickListener{
        private AboutUsActivity.ClickHandler value;
        public CopyrightListener setValue(AboutUsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            value.openAgreementType6(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
/**
 * Bound to the row in slot 7; it forwards clicks to openAgreementType5.
 */
public static class LicenseInformationListener implements android.view.View.OnClickListener{
        private AboutUsActivity.ClickHandler value;
        public LicenseInformationListener setValue(AboutUsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            value.openAgreementType5(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
/**
 * Bound to the row in slot 5; it forwards clicks to onPrivacyPolicyClick.
 */
public static class PrivacyPolicyListener implements android.view.View.OnClickListener{
        private AboutUsActivity.ClickHandler value;
        public PrivacyPolicyListener setValue(AboutUsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            value.onPrivacyPolicyClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
/**
 * Bound to the row in slot 6; it forwards clicks to openAgreementType4.
 */
public static class ApplicationNoteListener implements android.view.View.OnClickListener{
        private AboutUsActivity.ClickHandler value;
        public ApplicationNoteListener setValue(AboutUsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            value.openAgreementType4(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
/**
 * Bound to the row in slot 4; it forwards clicks to onUserAgreementClick.
 */
public static class RegisterAgreementListener implements android.view.View.OnClickListener{
        private AboutUsActivity.ClickHandler value;
        public RegisterAgreementListener setValue(AboutUsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            value.onUserAgreementClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
/**
 * Bound to the text view in slot 9; it forwards clicks to openIcpRecord.
 */
public static class JumpIcpIntroduceListener implements android.view.View.OnClickListener{
        private AboutUsActivity.ClickHandler value;
        public JumpIcpIntroduceListener setValue(AboutUsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            value.openIcpRecord(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
/**
 * Bound to the version text in slot 1; it forwards clicks to onVersionTapped.
 */
public static class ShowVersionListener implements android.view.View.OnClickListener{
        private AboutUsActivity.ClickHandler value;
        public ShowVersionListener setValue(AboutUsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            value.onVersionTapped(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
