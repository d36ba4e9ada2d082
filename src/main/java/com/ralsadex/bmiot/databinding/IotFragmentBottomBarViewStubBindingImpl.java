/*
 * Routes clicks on the bottom bar's seven action backgrounds to a BaseEditClickEvent handler. The
 * constructor maps the view tree into a 23-slot array, hands the slots to the parent's fields and
 * calls invalidateAll. setHandler and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object's lock. When a handler is
 * present it reuses or creates one cached listener per action, points it at the handler and
 * installs it on the matching background. Each listener forwards a click to one handler method and
 * then reports it to SensorsDataAutoTrackHelper.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiotcommon.interfaces.BaseEditClickEvent;

public class IotFragmentBottomBarViewStubBindingImpl extends IotFragmentBottomBarViewStubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. sViewsWithIds maps each view id to its slot in the array
        // mapBindings builds, filling slots 8 to 22; slots 0 to 7 hold the root scroll view and
        // the seven action backgrounds, which the constructor reads by fixed index.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iot_bottom_bar, 8);
        sViewsWithIds.put(R.id.iot_edit_bottom_sticky, 9);
        sViewsWithIds.put(R.id.iot_edit_bottom_sticky_txt, 10);
        sViewsWithIds.put(R.id.iot_edit_bottom_delete, 11);
        sViewsWithIds.put(R.id.iot_edit_bottom_delete_txt, 12);
        sViewsWithIds.put(R.id.iot_edit_bottom_share, 13);
        sViewsWithIds.put(R.id.iot_edit_bottom_share_txt, 14);
        sViewsWithIds.put(R.id.iot_edit_bottom_move, 15);
        sViewsWithIds.put(R.id.iot_edit_bottom_move_txt, 16);
        sViewsWithIds.put(R.id.iot_edit_bottom_scale_ic, 17);
        sViewsWithIds.put(R.id.iot_edit_bottom_scale_txt, 18);
        sViewsWithIds.put(R.id.iot_edit_bottom_shortcuts, 19);
        sViewsWithIds.put(R.id.iot_edit_bottom_shortcuts_txt, 20);
        sViewsWithIds.put(R.id.iot_edit_bottom_move_light, 21);
        sViewsWithIds.put(R.id.iot_edit_bottom_move_light_txt, 22);
    }

    /**
     * Root HorizontalScrollView from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final HorizontalScrollView mboundView0;
    /**
     * One cached listener per action. Each is created on the first executeBindings that sees a
     * handler and reused afterwards, with only its handler reference swapped.
     */
    private ChangeCardModeClickListener mHandlerChangeCardModeAndroidViewViewOnClickListener;
    private CreateShortcutClickListener mHandlerToCreateShortcutAndroidViewViewOnClickListener;
    private DeleteClickListener mHandlerToDeleteAndroidViewViewOnClickListener;
    private MoveClickListener mHandlerToMoveAndroidViewViewOnClickListener;
    private MoveToLightClickListener mHandlerToMoveToLightAndroidViewViewOnClickListener;
    private ShareClickListener mHandlerToShareAndroidViewViewOnClickListener;
    private TopClickListener mHandlerToTopAndroidViewViewOnClickListener;
    /**
     * Bit value 1 marks a handler change and bit value 2 a full invalidation; executeBindings
     * masks with 3, so either bit rebinds all seven listeners.
     */
    private long mDirtyFlags;

    public IotFragmentBottomBarViewStubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the 8 fixed slots (0 to 7) plus the 15 entries of sViewsWithIds (8 to 22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private IotFragmentBottomBarViewStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // iotBottomBar is bindings[8] because sViewsWithIds maps R.id.iot_bottom_bar to 8, and
        // iotEditBottomStickyBg is bindings[1]. The 0 local field count matches onFieldChange
        // having nothing to observe.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (ImageView) bindings[11], (LinearLayout) bindings[2], (TextView) bindings[12], (ImageView) bindings[15], (LinearLayout) bindings[4], (ImageView) bindings[21], (LinearLayout) bindings[7], (TextView) bindings[22], (TextView) bindings[16], (LinearLayout) bindings[5], (ImageView) bindings[17], (TextView) bindings[18], (ImageView) bindings[13], (LinearLayout) bindings[3], (TextView) bindings[14], (ImageView) bindings[19], (LinearLayout) bindings[6], (TextView) bindings[20], (ImageView) bindings[9], (LinearLayout) bindings[1], (TextView) bindings[10]);
        this.mDirtyFlags = -1L;
        // Clears the view tags used while the bindings were mapped, here and on the root scroll
        // view below.
        this.iotEditBottomDeleteBg.setTag(null);
        this.iotEditBottomMoveBg.setTag(null);
        this.iotEditBottomMoveLightBg.setTag(null);
        this.iotEditBottomScaleBg.setTag(null);
        this.iotEditBottomShareBg.setTag(null);
        this.iotEditBottomShortcutsBg.setTag(null);
        this.iotEditBottomStickyBg.setTag(null);
        this.mboundView0 = (HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then replaces the -1 above
        // with 2 and requests the first rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setHandler and executeBindings use, so it sees flags set
        // or cleared on another thread.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced; 2 lies inside the mask 3,
            // so every listener is still rebound.
            this.mDirtyFlags = 2L;
        }

        // Schedules executeBindings rather than running it here, so several changes before the
        // next pass are handled together.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear happen atomically; a setHandler that runs after this block sets bit 1
        // again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseEditClickEvent handler = this.mHandler;
        // Worked case: after setHandler alone the flags are 1, and 1 & 3 is 1; after invalidateAll
        // they are 2, and 2 & 3 is 2. Both are nonzero. With 0 pending, all listener work is
        // skipped.
        long dirtyFlagsX = dirtyFlags & 3L;
        MoveClickListener moveListener = null;
        MoveToLightClickListener moveToLightListener = null;
        CreateShortcutClickListener createShortcutListener = null;
        ChangeCardModeClickListener changeCardModeListener = null;
        TopClickListener topListener = null;
        ShareClickListener shareListener = null;
        DeleteClickListener deleteListener = null;
        // With a null handler this block is skipped and every local listener stays null, so the
        // calls below clear the click listeners on all seven backgrounds.
        if (dirtyFlagsX != 0L && handler != null) {
            MoveClickListener moveClickListenerHandlerToMoveAndroidViewViewOnClickListener = this.mHandlerToMoveAndroidViewViewOnClickListener;
            // The listener object is made once and kept in its field; later passes only rebind the
            // handler, so the same instance stays installed on the view.
            if (this.mHandlerToMoveAndroidViewViewOnClickListener == null) {
                moveClickListenerHandlerToMoveAndroidViewViewOnClickListener = new MoveClickListener();
                this.mHandlerToMoveAndroidViewViewOnClickListener = moveClickListenerHandlerToMoveAndroidViewViewOnClickListener;
            }

            moveListener = moveClickListenerHandlerToMoveAndroidViewViewOnClickListener.bindHandler(handler);
            MoveToLightClickListener moveToLightClickListenerHandlerToMoveToLightAndroidViewViewOnClickListener = this.mHandlerToMoveToLightAndroidViewViewOnClickListener;
            if (this.mHandlerToMoveToLightAndroidViewViewOnClickListener == null) {
                moveToLightClickListenerHandlerToMoveToLightAndroidViewViewOnClickListener = new MoveToLightClickListener();
                this.mHandlerToMoveToLightAndroidViewViewOnClickListener = moveToLightClickListenerHandlerToMoveToLightAndroidViewViewOnClickListener;
            }

            moveToLightListener = moveToLightClickListenerHandlerToMoveToLightAndroidViewViewOnClickListener.bindHandler(handler);
            CreateShortcutClickListener createShortcutClickListenerHandlerToCreateShortcutAndroidViewViewOnClickListener = this.mHandlerToCreateShortcutAndroidViewViewOnClickListener;
            if (this.mHandlerToCreateShortcutAndroidViewViewOnClickListener == null) {
                createShortcutClickListenerHandlerToCreateShortcutAndroidViewViewOnClickListener = new CreateShortcutClickListener();
                this.mHandlerToCreateShortcutAndroidViewViewOnClickListener = createShortcutClickListenerHandlerToCreateShortcutAndroidViewViewOnClickListener;
            }

            createShortcutListener = createShortcutClickListenerHandlerToCreateShortcutAndroidViewViewOnClickListener.bindHandler(handler);
            ChangeCardModeClickListener changeCardModeClickListenerHandlerChangeCardModeAndroidViewViewOnClickListener = this.mHandlerChangeCardModeAndroidViewViewOnClickListener;
            if (this.mHandlerChangeCardModeAndroidViewViewOnClickListener == null) {
                changeCardModeClickListenerHandlerChangeCardModeAndroidViewViewOnClickListener = new ChangeCardModeClickListener();
                this.mHandlerChangeCardModeAndroidViewViewOnClickListener = changeCardModeClickListenerHandlerChangeCardModeAndroidViewViewOnClickListener;
            }

            changeCardModeListener = changeCardModeClickListenerHandlerChangeCardModeAndroidViewViewOnClickListener.bindHandler(handler);
            TopClickListener topClickListenerHandlerToTopAndroidViewViewOnClickListener = this.mHandlerToTopAndroidViewViewOnClickListener;
            if (this.mHandlerToTopAndroidViewViewOnClickListener == null) {
                topClickListenerHandlerToTopAndroidViewViewOnClickListener = new TopClickListener();
                this.mHandlerToTopAndroidViewViewOnClickListener = topClickListenerHandlerToTopAndroidViewViewOnClickListener;
            }

            topListener = topClickListenerHandlerToTopAndroidViewViewOnClickListener.bindHandler(handler);
            ShareClickListener shareClickListenerHandlerToShareAndroidViewViewOnClickListener = this.mHandlerToShareAndroidViewViewOnClickListener;
            if (this.mHandlerToShareAndroidViewViewOnClickListener == null) {
                shareClickListenerHandlerToShareAndroidViewViewOnClickListener = new ShareClickListener();
                this.mHandlerToShareAndroidViewViewOnClickListener = shareClickListenerHandlerToShareAndroidViewViewOnClickListener;
            }

            shareListener = shareClickListenerHandlerToShareAndroidViewViewOnClickListener.bindHandler(handler);
            DeleteClickListener deleteClickListenerHandlerToDeleteAndroidViewViewOnClickListener = this.mHandlerToDeleteAndroidViewViewOnClickListener;
            if (this.mHandlerToDeleteAndroidViewViewOnClickListener == null) {
                deleteClickListenerHandlerToDeleteAndroidViewViewOnClickListener = new DeleteClickListener();
                this.mHandlerToDeleteAndroidViewViewOnClickListener = deleteClickListenerHandlerToDeleteAndroidViewViewOnClickListener;
            }

            deleteListener = deleteClickListenerHandlerToDeleteAndroidViewViewOnClickListener.bindHandler(handler);
        }

        // Pairing of background to action: scale uses changeCardMode and sticky uses toTop. This
        // mapping and the handler method each listener's onClick calls must stay in step.
        if (dirtyFlagsX != 0L) {
            this.iotEditBottomDeleteBg.setOnClickListener(deleteListener);
            this.iotEditBottomMoveBg.setOnClickListener(moveListener);
            this.iotEditBottomMoveLightBg.setOnClickListener(moveToLightListener);
            this.iotEditBottomScaleBg.setOnClickListener(changeCardModeListener);
            this.iotEditBottomShareBg.setOnClickListener(shareListener);
            this.iotEditBottomShortcutsBg.setOnClickListener(createShortcutListener);
            this.iotEditBottomStickyBg.setOnClickListener(topListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.handler; any other id changes nothing and returns false,
        // telling the caller the variable is not part of this layout. A non-null value that is not
        // a BaseEditClickEvent fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            this.setHandler((BaseEditClickEvent) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHandler(@Nullable BaseEditClickEvent Handler) {
        // The field is written before the lock is taken, then bit 1 is ORed in so a pending
        // invalidation bit 2 is kept.
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of the @Bindable handler are notified first; the listeners themselves change
        // only when executeBindings runs.
        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    /**
     * Static nested class, so it keeps no reference to the binding; it holds only the handler it
     * was last bound to.
     */
    public static class MoveToLightClickListener implements View.OnClickListener {
        private BaseEditClickEvent handler;

        /**
         * Returns itself for a non-null handler and null otherwise, so the result can go straight
         * to setOnClickListener; the field is updated in both cases.
         */
        public MoveToLightClickListener bindHandler(BaseEditClickEvent handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The handler runs first, so if toMoveToLight throws, the click is not reported to
            // SensorsDataAutoTrackHelper.
            handler.toMoveToLight(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Same pattern as MoveToLightClickListener; clicks on the delete background call toDelete and
     * then are tracked.
     */
    public static class DeleteClickListener implements View.OnClickListener {
        private BaseEditClickEvent handler;

        public DeleteClickListener bindHandler(BaseEditClickEvent handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            handler.toDelete(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Same pattern; installed on the move background and calls toMove.
     */
    public static class MoveClickListener implements View.OnClickListener {
        private BaseEditClickEvent handler;


        public MoveClickListener bindHandler(BaseEditClickEvent handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            handler.toMove(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Same pattern; installed on the share background and calls toShare.
     */
    public static class ShareClickListener implements View.OnClickListener {

        private BaseEditClickEvent handler;

        public ShareClickListener bindHandler(BaseEditClickEvent handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            handler.toShare(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Same pattern; installed on the shortcuts background and calls toCreateShortcut.
     */
    public static class CreateShortcutClickListener implements View.OnClickListener {

        private BaseEditClickEvent handler;

        public CreateShortcutClickListener bindHandler(BaseEditClickEvent handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            handler.toCreateShortcut(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Same pattern; installed on the sticky background and calls toTop.
     */
    public static class TopClickListener implements View.OnClickListener {
        private BaseEditClickEvent handler;

        public TopClickListener bindHandler(BaseEditClickEvent handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            handler.toTop(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Same pattern; installed on the scale background and calls changeCardMode.
     */
    public static class ChangeCardModeClickListener implements View.OnClickListener {
        private BaseEditClickEvent handler;

        public ChangeCardModeClickListener bindHandler(BaseEditClickEvent handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            handler.changeCardMode(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
