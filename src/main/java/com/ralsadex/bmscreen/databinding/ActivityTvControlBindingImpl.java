/*
 * Binds the TV control layout's views and routes their taps to a TVControlActivity.ClickHandler.
 * The constructor maps the view tree into an 18-slot array, copies the slots into the base-class
 * fields and marks everything dirty. setHandler, or setVariable with the handler id, records a new
 * handler as a dirty bit and requests a rebind. executeBindings then takes the flags under the
 * object's lock and, when the handler bit or the full-invalidate bit is set, installs one cached
 * listener per clickable view, or null listeners when there is no handler. Each listener forwards
 * the click to one handler method and then reports it to the auto-track helper.
 */
package com.ralsadex.bmscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmscreen.BR;
import com.ralsadex.bmscreen.R;

/**
 * Has a single variable, handler, and no observable fields, so dirty state comes only from
 * setHandler and invalidateAll.
 */
public class ActivityTvControlBindingImpl extends ActivityTvControlBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers views that carry an id but have no binding expression. Slots 0 to 10 are
        // already used by the root ScrollView and the ten clickable views, so these ids take slots
        // 11 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_button, 11);
        sViewsWithIds.put(R.id.iv_button_bg, 12);
        sViewsWithIds.put(R.id.rmv, 13);
        sViewsWithIds.put(R.id.cl_touch, 14);
        sViewsWithIds.put(R.id.iv_touch_bg, 15);
        sViewsWithIds.put(R.id.wv_control, 16);
        sViewsWithIds.put(R.id.iv_voice, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    private ChangeToButtonClickListener changeToButtonListener;
    /**
     * Each listener object is created lazily in executeBindings and then reused across rebinds;
     * only its handler reference is replaced.
     */
    private ChangeToTouchClickListener changeToTouchListener;
    private GoShotPicClickListener goShotPicListener;
    private SendBackClickListener sendBackListener;
    private SendHomeClickListener sendHomeListener;
    private SendKeyClickListener sendKeyListener;
    private SendMenuClickListener sendMenuListener;
    private SendPowerClickListener sendPowerListener;
    private SendVolDownClickListener sendVolDownListener;
    private SendVolUpClickListener sendVolUpListener;

    public ActivityTvControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 18 slots, indexes 0 to 17. The count must cover the highest
        // index read in the constructor below, which is 17 for ivVoice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTvControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the mapping. For example, cl_button is registered at 11 in the
        // static block and is read from bindings[11] here, while the clickable views occupy slots
        // 1 to 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[4]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[8]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[7]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[3]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.ralsadex.bmscreen.widget.roundview.RoundMenuView) bindings[13]
            , (com.ralsadex.bmscreen.widget.WheelView) bindings[16]
            );
        // Clears the tags that marked these views for mapping once they have been found.
        // setRootTag then stores this binding on the root, so the binding can later be found from
        // the root view.
        this.ivBack.setTag(null);
        this.ivChangeButton.setTag(null);
        this.ivChangeTouch.setTag(null);
        this.ivHome.setTag(null);
        this.ivKey.setTag(null);
        this.ivMenu.setTag(null);
        this.ivPower.setTag(null);
        this.ivShot.setTag(null);
        this.ivVoiceDown.setTag(null);
        this.ivVoiceUp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a full pass so that the first executeBindings runs even before any handler is
        // set; with a null handler, that pass sets null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the all-ones field initializer, with bit 1
                // alone. Bit 1 lies inside the 0x3 mask tested in executeBindings, so a full
                // listener pass follows.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setHandler and executeBindings use; any nonzero bit means
        // work is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.handler id. For any other id it changes nothing and returns false. A
     * value of the wrong type for handler fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler Handler) {
        // Stores the handler before setting bit 0 (0x1) under the lock. No equality check is made,
        // so setting the same handler again still causes a full listener pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the handler property before the rebind is scheduled.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound (the local field count passed up is 0), so a field change
        // can never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A handler set while bindings are running
        // then leaves a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the handler once, so every listener built in this pass wraps the same instance.
        com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler handler = mHandler;
        com.ralsadex.bmscreen.databinding.ActivityTvControlBindingImpl.SendBackClickListener handlerSendBackAndroidViewViewOnClickListener = null;
        com.ralsadex.bmscreen.databinding.ActivityTvControlBindingImpl.ChangeToButtonClickListener handlerShowButtonPanelAndroidViewViewOnClickListener = null;
        com.ralsadex.bmscreen.databinding.ActivityTvControlBindingImpl.ChangeToTouchClickListener handlerShowTouchPanelAndroidViewViewOnClickListener = null;
        com.ralsadex.bmscreen.databinding.ActivityTvControlBindingImpl.SendVolUpClickListener handlerOnRightClickAndroidViewViewOnClickListener = null;
        com.ralsadex.bmscreen.databinding.ActivityTvControlBindingImpl.SendVolDownClickListener handlerOnOkClickAndroidViewViewOnClickListener = null;
        com.ralsadex.bmscreen.databinding.ActivityTvControlBindingImpl.SendMenuClickListener handlerOnLeftClickAndroidViewViewOnClickListener = null;
        com.ralsadex.bmscreen.databinding.ActivityTvControlBindingImpl.GoShotPicClickListener handlerTakeScreenshotAndroidViewViewOnClickListener = null;
        com.ralsadex.bmscreen.databinding.ActivityTvControlBindingImpl.SendHomeClickListener handlerOnDownClickAndroidViewViewOnClickListener = null;
        com.ralsadex.bmscreen.databinding.ActivityTvControlBindingImpl.SendPowerClickListener handlerOnPowerClickAndroidViewViewOnClickListener = null;
        com.ralsadex.bmscreen.databinding.ActivityTvControlBindingImpl.SendKeyClickListener handlerShowKeyboardDialogAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers bit 0 (handler changed) and bit 1 (full invalidate). For example,
        // after setHandler the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler every listener local stays null, so the block below clears
                // the click listeners of all ten views instead of leaving the old ones in place.
                if (handler != null) {
                    // read handler::onUpClick
                    handlerSendBackAndroidViewViewOnClickListener = ((this.sendBackListener == null) ? (this.sendBackListener = new SendBackClickListener()) : this.sendBackListener).withHandler(handler);
                    // read handler::showButtonPanel
                    handlerShowButtonPanelAndroidViewViewOnClickListener = ((this.changeToButtonListener == null) ? (this.changeToButtonListener = new ChangeToButtonClickListener()) : this.changeToButtonListener).withHandler(handler);
                    // read handler::showTouchPanel
                    handlerShowTouchPanelAndroidViewViewOnClickListener = ((this.changeToTouchListener == null) ? (this.changeToTouchListener = new ChangeToTouchClickListener()) : this.changeToTouchListener).withHandler(handler);
                    // read handler::onRightClick
                    handlerOnRightClickAndroidViewViewOnClickListener = ((this.sendVolUpListener == null) ? (this.sendVolUpListener = new SendVolUpClickListener()) : this.sendVolUpListener).withHandler(handler);
                    // read handler::onOkClick
                    handlerOnOkClickAndroidViewViewOnClickListener = ((this.sendVolDownListener == null) ? (this.sendVolDownListener = new SendVolDownClickListener()) : this.sendVolDownListener).withHandler(handler);
                    // read handler::onLeftClick
                    handlerOnLeftClickAndroidViewViewOnClickListener = ((this.sendMenuListener == null) ? (this.sendMenuListener = new SendMenuClickListener()) : this.sendMenuListener).withHandler(handler);
                    // read handler::takeScreenshot
                    handlerTakeScreenshotAndroidViewViewOnClickListener = ((this.goShotPicListener == null) ? (this.goShotPicListener = new GoShotPicClickListener()) : this.goShotPicListener).withHandler(handler);
                    // read handler::onDownClick
                    handlerOnDownClickAndroidViewViewOnClickListener = ((this.sendHomeListener == null) ? (this.sendHomeListener = new SendHomeClickListener()) : this.sendHomeListener).withHandler(handler);
                    // read handler::onPowerClick
                    handlerOnPowerClickAndroidViewViewOnClickListener = ((this.sendPowerListener == null) ? (this.sendPowerListener = new SendPowerClickListener()) : this.sendPowerListener).withHandler(handler);
                    // read handler::showKeyboardDialog
                    handlerShowKeyboardDialogAndroidViewViewOnClickListener = ((this.sendKeyListener == null) ? (this.sendKeyListener = new SendKeyClickListener()) : this.sendKeyListener).withHandler(handler);
                }
        }
        // Pairs each view with its listener. ivHome's listener calls onDownClick, ivMenu's calls
        // onLeftClick, ivBack's calls onUpClick, ivVoiceDown's calls onOkClick and ivVoiceUp's
        // calls onRightClick; the rest call the method their listener name suggests.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(handlerSendBackAndroidViewViewOnClickListener);
            this.ivChangeButton.setOnClickListener(handlerShowButtonPanelAndroidViewViewOnClickListener);
            this.ivChangeTouch.setOnClickListener(handlerShowTouchPanelAndroidViewViewOnClickListener);
            this.ivHome.setOnClickListener(handlerOnDownClickAndroidViewViewOnClickListener);
            this.ivKey.setOnClickListener(handlerShowKeyboardDialogAndroidViewViewOnClickListener);
            this.ivMenu.setOnClickListener(handlerOnLeftClickAndroidViewViewOnClickListener);
            this.ivPower.setOnClickListener(handlerOnPowerClickAndroidViewViewOnClickListener);
            this.ivShot.setOnClickListener(handlerTakeScreenshotAndroidViewViewOnClickListener);
            this.ivVoiceDown.setOnClickListener(handlerOnOkClickAndroidViewViewOnClickListener);
            this.ivVoiceUp.setOnClickListener(handlerOnRightClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SendBackClickListener implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to; withHandler sets it on every rebind where a
         * handler is present.
         */
        private com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Expects value to be non-null; executeBindings attaches this listener only after
            // withHandler has received a non-null handler.
            this.value.onUpClick(arg0); 
        // The click is reported only after the handler returns, so if the handler throws, no
        // report is made.
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
        public SendBackClickListener withHandler(com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler handler) {
            this.value = handler;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and clear the listener; otherwise it returns this same cached instance.
            return value == null ? null : this;
        }
    }
    public static class ChangeToButtonClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards ivChangeButton taps to showButtonPanel, then reports the click.
            this.value.showButtonPanel(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
        public ChangeToButtonClickListener withHandler(com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler handler) {
            this.value = handler;
            return value == null ? null : this;
        }
    }
    public static class ChangeToTouchClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards ivChangeTouch taps to showTouchPanel, then reports the click.
            this.value.showTouchPanel(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
        public ChangeToTouchClickListener withHandler(com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler handler) {
            this.value = handler;
            return value == null ? null : this;
        }
    }
    public static class GoShotPicClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards ivShot taps to takeScreenshot, then reports the click.
            this.value.takeScreenshot(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
        public GoShotPicClickListener withHandler(com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler handler) {
            this.value = handler;
            return value == null ? null : this;
        }
    }
    public static class SendHomeClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards ivHome taps to onDownClick, then reports the click.
            this.value.onDownClick(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
        public SendHomeClickListener withHandler(com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler handler) {
            this.value = handler;
            return value == null ? null : this;
        }
    }
    public static class SendKeyClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards ivKey taps to showKeyboardDialog, then reports the click.
            this.value.showKeyboardDialog(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
        public SendKeyClickListener withHandler(com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler handler) {
            this.value = handler;
            return value == null ? null : this;
        }
    }
    public static class SendMenuClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards ivMenu taps to onLeftClick, then reports the click.
            this.value.onLeftClick(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
        public SendMenuClickListener withHandler(com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler handler) {
            this.value = handler;
            return value == null ? null : this;
        }
    }
    public static class SendPowerClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards ivPower taps to onPowerClick, then reports the click.
            this.value.onPowerClick(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
        public SendPowerClickListener withHandler(com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler handler) {
            this.value = handler;
            return value == null ? null : this;
        }
    }
    public static class SendVolDownClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards ivVoiceDown taps to onOkClick, then reports the click.
            this.value.onOkClick(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
        public SendVolDownClickListener withHandler(com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler handler) {
            this.value = handler;
            return value == null ? null : this;
        }
    }
    public static class SendVolUpClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards ivVoiceUp taps to onRightClick, then reports the click.
            this.value.onRightClick(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
        public SendVolUpClickListener withHandler(com.ralsadex.bmscreen.ui.activity.TVControlActivity.ClickHandler handler) {
            this.value = handler;
            // Like the other listeners, it returns null for a null handler and itself otherwise,
            // and it keeps the last handler it was given.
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
