/*
 * Binds the privacy settings screen's views to a PrivacySettingActivity.PrivacySettingHandler so
 * that taps on its rows reach that handler. The constructor maps nine views from the root, clears
 * their tags and marks everything dirty. setHandler stores the handler, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads and clears the flags under the object lock and
 * attaches or removes click listeners. Each of four listener classes holds the handler, forwards a
 * click to one handler method and reports it to SensorsDataAutoTrackHelper. Five permission rows
 * share one listener instance; the privacy row and the two remaining rows each get their own.
 */
package com.ralsadex.bmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.user.ui.activity.PrivacySettingActivity;
import com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView;
import com.ralsadex.bmuser.user.ui.view.UserSettingItemView;

public class PrivacySettingActivityBindingImpl extends PrivacySettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-to-index table, so mapBindings fills every slot from the
        // layout's own binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final UserHomeServiceItemView mboundView6;
    @NonNull
    private final UserSettingItemView mboundView8;
    // listeners
    private PrivacySettingActivityBindingImpl.PermissionSettingClickListener mHandlerGotoPermissionSettingInstructionsActivityAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first rebind that has a non-null handler and is reused
     * afterwards; a later rebind only replaces the handler it holds.
     */
    private PrivacySettingActivityBindingImpl.PrivacyWebPageClickListener mHandlerGotoPrivacyWebPageAndroidViewViewOnClickListener;
    private PrivacySettingActivityBindingImpl.IndividuationClickListener mHandlerGotoIndividuationAndroidViewViewOnClickListener;
    private PrivacySettingActivityBindingImpl.PersonalDownloadClickListener mHandlerGotoPersonalDownloadAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full invalidation. Starting at -1 sets
     * every bit, so the binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public PrivacySettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8: slot 0 is the root ScrollView, slots 6 and 8 are views kept
        // only in this class, and the rest go to the six named rows in the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrivacySettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to; the six row views are passed in slot order 5, 4, 2, 7, 3, 1.
        super(bindingComponent, root, 0
            , (UserSettingItemView) bindings[5]
            , (UserSettingItemView) bindings[4]
            , (UserSettingItemView) bindings[2]
            , (UserSettingItemView) bindings[7]
            , (UserSettingItemView) bindings[3]
            , (UserSettingItemView) bindings[1]
            );
        // Clears the binding marker tags the layout placed on these views, now that they are
        // mapped into fields.
        this.customCamera.setTag(null);
        this.customLocation.setTag(null);
        this.customPhoto.setTag(null);
        this.customPrvacy.setTag(null);
        this.customRecordAudio.setTag(null);
        this.customWriteContacts.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (UserHomeServiceItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (UserSettingItemView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so that later lookups on the same view can find it.
        setRootTag(root);
        // Sets dirty bit 0x2 so the first executeBindings runs the listener block even if no
        // handler is ever set, leaving all listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. Any pending 0x1 is dropped, and
                // 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over since the last executeBindings counts as pending, including the
            // initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is known here; any other id leaves the state untouched and
        // returns false.
        if (BR.handler == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException.
            setHandler((PrivacySettingActivity.PrivacySettingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable PrivacySettingActivity.PrivacySettingHandler Handler) {
        // Stored even when null; a null handler makes the next executeBindings detach every click
        // listener.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the handler property changed; the views
        // themselves update later, when executeBindings runs.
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
        // Takes and clears the flags in one locked step. A setHandler that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the handler once so every listener in this pass gets the same one.
        PrivacySettingActivity.PrivacySettingHandler handler = mHandler;
        View.OnClickListener handlerGotoPermissionSettingInstructionsActivityAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerGotoIndividuationAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerGotoPersonalDownloadAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerGotoPrivacyWebPageAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a handler change (0x1) and a full invalidation (0x2); with neither
        // bit set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler all four locals stay null, and the block below removes the
                // click listener from every row.
                if (handler != null) {
                    // Creates the listener on first use. setHandler76 then stores the handler and
                    // returns the listener itself, because the handler is non-null here.
                    handlerGotoPermissionSettingInstructionsActivityAndroidViewViewOnClickListener = (((mHandlerGotoPermissionSettingInstructionsActivityAndroidViewViewOnClickListener == null) ? (mHandlerGotoPermissionSettingInstructionsActivityAndroidViewViewOnClickListener = new PrivacySettingActivityBindingImpl.PermissionSettingClickListener()) : mHandlerGotoPermissionSettingInstructionsActivityAndroidViewViewOnClickListener).setHandler76(handler));
                    handlerGotoPrivacyWebPageAndroidViewViewOnClickListener = (((mHandlerGotoPrivacyWebPageAndroidViewViewOnClickListener == null) ? (mHandlerGotoPrivacyWebPageAndroidViewViewOnClickListener = new PrivacySettingActivityBindingImpl.PrivacyWebPageClickListener()) : mHandlerGotoPrivacyWebPageAndroidViewViewOnClickListener).setHandler73(handler));
                    handlerGotoIndividuationAndroidViewViewOnClickListener = (((mHandlerGotoIndividuationAndroidViewViewOnClickListener == null) ? (mHandlerGotoIndividuationAndroidViewViewOnClickListener = new PrivacySettingActivityBindingImpl.IndividuationClickListener()) : mHandlerGotoIndividuationAndroidViewViewOnClickListener).setHandler74(handler));
                    handlerGotoPersonalDownloadAndroidViewViewOnClickListener = (((mHandlerGotoPersonalDownloadAndroidViewViewOnClickListener == null) ? (mHandlerGotoPersonalDownloadAndroidViewViewOnClickListener = new PrivacySettingActivityBindingImpl.PersonalDownloadClickListener()) : mHandlerGotoPersonalDownloadAndroidViewViewOnClickListener).setHandler75(handler));
                }
        }
        // Same mask as above, so listeners are set exactly when they were just computed, possibly
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The camera, location, photo, record audio and write contacts rows all share this one
            // listener and reach onPermissionItemClick, which receives the tapped row as its View
            // argument.
            this.customCamera.setOnClickListener(handlerGotoPermissionSettingInstructionsActivityAndroidViewViewOnClickListener);
            this.customLocation.setOnClickListener(handlerGotoPermissionSettingInstructionsActivityAndroidViewViewOnClickListener);
            this.customPhoto.setOnClickListener(handlerGotoPermissionSettingInstructionsActivityAndroidViewViewOnClickListener);
            this.customPrvacy.setOnClickListener(handlerGotoPrivacyWebPageAndroidViewViewOnClickListener);
            this.customRecordAudio.setOnClickListener(handlerGotoPermissionSettingInstructionsActivityAndroidViewViewOnClickListener);
            this.customWriteContacts.setOnClickListener(handlerGotoPermissionSettingInstructionsActivityAndroidViewViewOnClickListener);
            // Slot 6 is a UserHomeServiceItemView and slot 8 a UserSettingItemView; their taps
            // reach onIndividuationClick and onPersonalDataDownloadClick.
            this.mboundView6.setOnClickListener(handlerGotoIndividuationAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(handlerGotoPersonalDownloadAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PermissionSettingClickListener implements View.OnClickListener{
        /**
         * Holds the handler from the latest setHandler76 call. It is kept after a rebind with a
         * null handler, because that path never calls setHandler76.
         */
        private PrivacySettingActivity.PrivacySettingHandler value;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener and so clear the listener.
         */
        public PermissionSettingClickListener setHandler76(PrivacySettingActivity.PrivacySettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls the handler first and then reports the click to the Sensors Data tracker; an
            // exception from the handler skips the tracking call.
            this.value.onPermissionItemClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class PrivacyWebPageClickListener implements View.OnClickListener{
        private PrivacySettingActivity.PrivacySettingHandler value;
        /**
         * Same contract as setHandler76: stores the handler and returns this, or null when the
         * handler is null.
         */
        public PrivacyWebPageClickListener setHandler73(PrivacySettingActivity.PrivacySettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // A tap on the privacy row goes to onPrivacyPactClick and is then tracked.
            this.value.onPrivacyPactClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class IndividuationClickListener implements View.OnClickListener{
        private PrivacySettingActivity.PrivacySettingHandler value;
        /**
         * Stores the handler and returns this, or null for a null handler, so that
         * setOnClickListener clears the listener.
         */
        public IndividuationClickListener setHandler74(PrivacySettingActivity.PrivacySettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // A tap on slot 6 goes to onIndividuationClick and is then tracked.
            this.value.onIndividuationClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class PersonalDownloadClickListener implements View.OnClickListener{
        private PrivacySettingActivity.PrivacySettingHandler value;
        /**
         * Stores the handler and returns this, or null for a null handler.
         */
        public PersonalDownloadClickListener setHandler75(PrivacySettingActivity.PrivacySettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // A tap on slot 8 goes to onPersonalDataDownloadClick and is then tracked.
            this.value.onPersonalDataDownloadClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
