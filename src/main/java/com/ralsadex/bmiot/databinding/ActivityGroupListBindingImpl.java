/*
 * Wires the group-list layout's clickable views to a GroupListActivity.ClickHandler, reporting
 * each click to SensorsDataAutoTrackHelper after the handler runs. The constructor collects views
 * into a 20-slot array and passes them to the parent fields, then calls invalidateAll to schedule
 * a first bind. setHandler and invalidateAll record work as bits in mDirtyFlags: bit 0x1 for a new
 * handler, bit 0x2 for a full rebind. executeBindings takes those bits under a lock. If either bit
 * is set, it points six cached listener objects at the current handler and installs them, or
 * installs null when there is no handler. Each listener class forwards one click to one handler
 * method.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

public class ActivityGroupListBindingImpl extends ActivityGroupListBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 19 of the bindings array; these views carry no expressions,
        // so their tags are not cleared later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_list_bg, 7);
        sViewsWithIds.put(R.id.group_list_title, 8);
        sViewsWithIds.put(R.id.group_list_edit_title, 9);
        sViewsWithIds.put(R.id.group_list_recycler, 10);
        sViewsWithIds.put(R.id.group_list_top_bar, 11);
        sViewsWithIds.put(R.id.group_list_edit_location, 12);
        sViewsWithIds.put(R.id.group_list_bottom_bar, 13);
        sViewsWithIds.put(R.id.group_list_edit_bottom_sticky, 14);
        sViewsWithIds.put(R.id.group_list_edit_bottom_sticky_txt, 15);
        sViewsWithIds.put(R.id.group_list_edit_bottom_delete, 16);
        sViewsWithIds.put(R.id.group_list_edit_bottom_delete_txt, 17);
        sViewsWithIds.put(R.id.group_list_edit_bottom_share, 18);
        sViewsWithIds.put(R.id.group_list_edit_bottom_share_txt, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Back button image; the only view that reaches onClickBack.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text view whose clicks reach onClickCancelEdit through CompleteClickListener.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.ChooseAllClickListener mHandlerToChooseAllAndroidViewViewOnClickListener;
    /**
     * Listener instances are created on the first bind with a non-null handler and then reused, so
     * rebinding with a new handler only calls withHandler and allocates nothing.
     */
    private com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.BackClickListener mHandlerOnClickBackAndroidViewViewOnClickListener;
    private com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.CompleteClickListener mHandlerToCompleteAndroidViewViewOnClickListener;
    private com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.DeleteClickListener mHandlerToDeleteAndroidViewViewOnClickListener;
    private com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.ShareClickListener mHandlerToShareAndroidViewViewOnClickListener;
    private com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.TopClickListener mHandlerToTopAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 20-slot array. Slot 0 holds the FrameLayout kept as
     * mboundView0, slots 1 to 6 are the views with click bindings, and slots 7 to 19 come from
     * sViewsWithIds.
     */
    public ActivityGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of its parent field; the 0 means no observable fields are
     * watched, which is why onFieldChange just returns false.
     */
    private ActivityGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the tags on the seven views that slots 0 to 6 hold. setRootTag then stores this
        // binding on root.
        this.groupListChooseAllTxt.setTag(null);
        this.groupListEditBottomDeleteBg.setTag(null);
        this.groupListEditBottomShareBg.setTag(null);
        this.groupListEditBottomStickyBg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first executeBindings. That pass installs listeners, or
        // clears them if no handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 instead of ORing them in; this loses nothing,
                // because executeBindings tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or setHandler until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; for any other id nothing is stored, and false tells the
        // caller this binding has no such variable.
        if (BR.handler == variableId) {
            // A value that is not a ClickHandler throws ClassCastException on this cast.
            setHandler((com.ralsadex.bmiot.views.GroupListActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmiot.views.GroupListActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 survives; for example, right after construction the
            // flags are 0x2, and a setHandler call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets registered property-change callbacks see the new handler; requestRebind then
        // schedules executeBindings.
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
        // Takes and clears the flags under the lock. A setHandler that runs during this pass then
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the handler once so all six listeners get the same instance even if setHandler
        // runs meanwhile.
        com.ralsadex.bmiot.views.GroupListActivity.ClickHandler handler = mHandler;
        com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.ChooseAllClickListener handlerToChooseAllAndroidViewViewOnClickListener = null;
        com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.BackClickListener handlerOnClickBackAndroidViewViewOnClickListener = null;
        com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.CompleteClickListener handlerToCompleteAndroidViewViewOnClickListener = null;
        com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.DeleteClickListener handlerToDeleteAndroidViewViewOnClickListener = null;
        com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.TopClickListener handlerToTopAndroidViewViewOnClickListener = null;
        com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.ShareClickListener handlerToShareAndroidViewViewOnClickListener = null;

        // Either bit is enough. With a null handler this block is skipped, and every local stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    handlerToChooseAllAndroidViewViewOnClickListener = this.mHandlerToChooseAllAndroidViewViewOnClickListener;
                    // Each listener is created on first need and cached, then withHandler points
                    // it at the current handler; because handler is non-null here, withHandler
                    // returns the listener itself.
                    if (handlerToChooseAllAndroidViewViewOnClickListener == null) {
                        handlerToChooseAllAndroidViewViewOnClickListener = new ChooseAllClickListener();
                        this.mHandlerToChooseAllAndroidViewViewOnClickListener = handlerToChooseAllAndroidViewViewOnClickListener;
                    }
                    handlerToChooseAllAndroidViewViewOnClickListener = handlerToChooseAllAndroidViewViewOnClickListener.withHandler(handler);

                    handlerOnClickBackAndroidViewViewOnClickListener = this.mHandlerOnClickBackAndroidViewViewOnClickListener;
                    if (handlerOnClickBackAndroidViewViewOnClickListener == null) {
                        handlerOnClickBackAndroidViewViewOnClickListener = new BackClickListener();
                        this.mHandlerOnClickBackAndroidViewViewOnClickListener = handlerOnClickBackAndroidViewViewOnClickListener;
                    }
                    handlerOnClickBackAndroidViewViewOnClickListener = handlerOnClickBackAndroidViewViewOnClickListener.withHandler(handler);

                    handlerToCompleteAndroidViewViewOnClickListener = this.mHandlerToCompleteAndroidViewViewOnClickListener;
                    if (handlerToCompleteAndroidViewViewOnClickListener == null) {
                        handlerToCompleteAndroidViewViewOnClickListener = new CompleteClickListener();
                        this.mHandlerToCompleteAndroidViewViewOnClickListener = handlerToCompleteAndroidViewViewOnClickListener;
                    }
                    handlerToCompleteAndroidViewViewOnClickListener = handlerToCompleteAndroidViewViewOnClickListener.withHandler(handler);

                    handlerToTopAndroidViewViewOnClickListener = this.mHandlerToTopAndroidViewViewOnClickListener;
                    if (handlerToTopAndroidViewViewOnClickListener == null) {
                        handlerToTopAndroidViewViewOnClickListener = new TopClickListener();
                        this.mHandlerToTopAndroidViewViewOnClickListener = handlerToTopAndroidViewViewOnClickListener;
                    }
                    handlerToTopAndroidViewViewOnClickListener = handlerToTopAndroidViewViewOnClickListener.withHandler(handler);

                    handlerToShareAndroidViewViewOnClickListener = this.mHandlerToShareAndroidViewViewOnClickListener;
                    if (handlerToShareAndroidViewViewOnClickListener == null) {
                        handlerToShareAndroidViewViewOnClickListener = new ShareClickListener();
                        this.mHandlerToShareAndroidViewViewOnClickListener = handlerToShareAndroidViewViewOnClickListener;
                    }
                    handlerToShareAndroidViewViewOnClickListener = handlerToShareAndroidViewViewOnClickListener.withHandler(handler);

                    handlerToDeleteAndroidViewViewOnClickListener = this.mHandlerToDeleteAndroidViewViewOnClickListener;
                    if (handlerToDeleteAndroidViewViewOnClickListener == null) {
                        handlerToDeleteAndroidViewViewOnClickListener = new DeleteClickListener();
                        this.mHandlerToDeleteAndroidViewViewOnClickListener = handlerToDeleteAndroidViewViewOnClickListener;
                    }
                    handlerToDeleteAndroidViewViewOnClickListener = handlerToDeleteAndroidViewViewOnClickListener.withHandler(handler);
                }
        }
        // Passing null removes a listener, so a null handler disables all six clicks; when neither
        // bit is set, the installed listeners stay unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupListChooseAllTxt.setOnClickListener(handlerToChooseAllAndroidViewViewOnClickListener);
            this.groupListEditBottomDeleteBg.setOnClickListener(handlerToDeleteAndroidViewViewOnClickListener);
            this.groupListEditBottomShareBg.setOnClickListener(handlerToShareAndroidViewViewOnClickListener);
            this.groupListEditBottomStickyBg.setOnClickListener(handlerToTopAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(handlerOnClickBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerToCompleteAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ChooseAllClickListener implements android.view.View.OnClickListener{
        /**
         * Handler given by the last withHandler call. onClick dereferences it, and the listener is
         * only installed after withHandler received a non-null handler.
         */
        private com.ralsadex.bmiot.views.GroupListActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs before the tracking helper, so an exception from onClickChooseAll
            // also skips trackViewOnClick.
            this.value.onClickChooseAll(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        /**
         * Returns this for a non-null handler and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.ChooseAllClickListener withHandler(com.ralsadex.bmiot.views.GroupListActivity.ClickHandler handler) {
            this.value = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Forwards clicks on mboundView1 to onClickBack, then to the tracking helper.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.GroupListActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.BackClickListener withHandler(com.ralsadex.bmiot.views.GroupListActivity.ClickHandler handler) {
            this.value = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Forwards clicks on mboundView3 to onClickCancelEdit, then to the tracking helper.
     */
    public static class CompleteClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.GroupListActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onClickCancelEdit(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.CompleteClickListener withHandler(com.ralsadex.bmiot.views.GroupListActivity.ClickHandler handler) {
            this.value = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Forwards clicks on groupListEditBottomDeleteBg to onClickDelete, then to the tracking
     * helper.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.GroupListActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onClickDelete(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.DeleteClickListener withHandler(com.ralsadex.bmiot.views.GroupListActivity.ClickHandler handler) {
            this.value = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Forwards clicks on groupListEditBottomStickyBg to onClickTop, then to the tracking helper.
     */
    public static class TopClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.GroupListActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onClickTop(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.TopClickListener withHandler(com.ralsadex.bmiot.views.GroupListActivity.ClickHandler handler) {
            this.value = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Forwards clicks on groupListEditBottomShareBg to onClickShare, then to the tracking helper.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.GroupListActivity.ClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl.ShareClickListener withHandler(com.ralsadex.bmiot.views.GroupListActivity.ClickHandler handler) {
            this.value = handler;
            return handler == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
