/*
 * Binds the default-avatar screen to an AvatarClickHandler by wiring click listeners on five views
 * to it. mapBindings and the constructor pull fifteen views out of the layout. setHandler stores
 * the handler, sets dirty bit 0 and requests a rebind. executeBindings then reads and clears the
 * dirty bits and, if either bit was set, attaches four cached listener objects that each forward a
 * click to one handler method. mDirtyFlags is the state shared between the setters and
 * executeBindings, and each method that touches it does so inside synchronized(this).
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;

public class ActivityDefaultAvatarBindingImpl extends ActivityDefaultAvatarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the 15-element array that mapBindings fills. Slots 0 to 5
     * are not listed here; the constructor reads them as the root, the two image views kept in
     * this class, and three views passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.fl_head_view, 7);
        sViewsWithIds.put(R.id.iv_head_bg, 8);
        sViewsWithIds.put(R.id.iv_blur, 9);
        sViewsWithIds.put(R.id.iv_camera, 10);
        sViewsWithIds.put(R.id.rv_avatar, 11);
        sViewsWithIds.put(R.id.rv_medal, 12);
        sViewsWithIds.put(R.id.fl_bottom, 13);
        sViewsWithIds.put(R.id.tv_cancel, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView imageView3;
    /**
     * Slot 4; clicks go to the handler's back method. imageView3, in slot 3, shares one listener
     * with tvNickName, so both open nickname editing.
     */
    @NonNull
    private final android.widget.ImageView imageView4;
    /**
     * Slot 0, the layout root, is kept here because it is not among the views handed to the
     * superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.GotoModifyNickNameListener mHandlerGotoModifyNickNameAndroidViewViewOnClickListener;
    /**
     * These listener caches stay null until the first executeBindings that sees a non-null
     * handler. After that the same objects are reused and only their handler reference changes.
     */
    private com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.BackClickListener mHandlerBackAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.AvatarUploadClickListener mHandlerAvatarUploadAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.ConfirmClickListener mHandlerConfirmAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills the array that the private constructor
     * reads by index.
     */
    public ActivityDefaultAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDefaultAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are positional and must line up with the superclass constructor's parameter
        // order. The 0 is the count of observable local fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (io.alterac.blurkit.BlurLayout) bindings[9]
            , (com.ralsadex.bmcomm.ui.view.FixedRatioImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[3];
        this.imageView3.setTag(null);
        this.imageView4 = (android.widget.ImageView) bindings[4];
        this.imageView4.setTag(null);
        this.tvNickName.setTag(null);
        // setRootTag attaches this binding to root. invalidateAll runs last so that the first
        // rebind sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags instead of OR-ing them, so a pending bit 0 is dropped. That
        // changes nothing, because executeBindings tests both bits together with mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including the all-ones initial value, until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handler is accepted; any other id returns false and stores nothing. A value of
        // the wrong type makes the cast throw ClassCastException, while null is passed on to
        // setHandler.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity.AvatarClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity.AvatarClickHandler Handler) {
        // executeBindings reads mHandler later, and bit 0 makes that pass rebuild the listeners. A
        // null handler is allowed and results in every listener being removed.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setHandler that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity.AvatarClickHandler handler = mHandler;
        com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.GotoModifyNickNameListener handlerGotoModifyNickNameAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.BackClickListener handlerBackAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.AvatarUploadClickListener handlerAvatarUploadAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.ConfirmClickListener handlerConfirmAndroidViewViewOnClickListener = null;

        // Example: after setHandler(h) the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are
        // fetched and attached. A pass with flags 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {


            if (handler != null) {
                // reuse each cached listener, creating it on first use
                handlerGotoModifyNickNameAndroidViewViewOnClickListener = (((mHandlerGotoModifyNickNameAndroidViewViewOnClickListener == null) ? (mHandlerGotoModifyNickNameAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.GotoModifyNickNameListener()) : mHandlerGotoModifyNickNameAndroidViewViewOnClickListener).setValue(handler));
                handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.BackClickListener()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                handlerAvatarUploadAndroidViewViewOnClickListener = (((mHandlerAvatarUploadAndroidViewViewOnClickListener == null) ? (mHandlerAvatarUploadAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.AvatarUploadClickListener()) : mHandlerAvatarUploadAndroidViewViewOnClickListener).setValue(handler));
                handlerConfirmAndroidViewViewOnClickListener = (((mHandlerConfirmAndroidViewViewOnClickListener == null) ? (mHandlerConfirmAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl.ConfirmClickListener()) : mHandlerConfirmAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // With a null handler every local is still null here, so each view gets
        // setOnClickListener(null) and loses any listener it had before.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnConfirm.setOnClickListener(handlerConfirmAndroidViewViewOnClickListener);
            this.ivAvatar.setOnClickListener(handlerAvatarUploadAndroidViewViewOnClickListener);
            this.imageView3.setOnClickListener(handlerGotoModifyNickNameAndroidViewViewOnClickListener);
            this.imageView4.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.tvNickName.setOnClickListener(handlerGotoModifyNickNameAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GotoModifyNickNameListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity.AvatarClickHandler value;
        /**
         * Returns null for a null handler, so the caller attaches nothing; otherwise it returns
         * this.
         */
        public GotoModifyNickNameListener setValue(com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity.AvatarClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue hands it back
            // only for a non-null handler. The click is reported to SensorsDataAutoTrackHelper
            // only after the handler call returns normally.
            this.value.onModifyNickNameClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Follows the same pattern and forwards to back; it is attached to imageView4.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity.AvatarClickHandler value;
        public BackClickListener setValue(com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity.AvatarClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards to onSelectPictureClick; it is attached to ivAvatar.
     */
    public static class AvatarUploadClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity.AvatarClickHandler value;
        public AvatarUploadClickListener setValue(com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity.AvatarClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onSelectPictureClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards to onConfirmDefaultAvatarClick; it is attached to btnConfirm.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity.AvatarClickHandler value;
        public ConfirmClickListener setValue(com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity.AvatarClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onConfirmDefaultAvatarClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
