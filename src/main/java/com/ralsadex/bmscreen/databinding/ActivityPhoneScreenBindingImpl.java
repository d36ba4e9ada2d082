/*
 * Binds the phone-screen activity layout. It locates six views, then wires five click targets to
 * the one ClickHandler held in mHandler. setHandler or invalidateAll sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits under the object lock and,
 * if either bit is set, attaches one cached listener to each target. Each listener passes its
 * click to the matching ClickHandler method and then reports it to the analytics helper, and a
 * null handler leaves every target with no listener.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmscreen.BR;

public class ActivityPhoneScreenBindingImpl extends ActivityPhoneScreenBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here is found through its binding tag, not by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowLayout mboundView0;
    // listeners
    private GoFileClickListener mHandlerGoFileAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null and is created on the first bind that has a non-null
     * handler. Later binds reuse the same object and only swap its handler.
     */
    private GoVideoClickListener mHandlerGoVideoAndroidViewViewOnClickListener;
    private GoMusicClickListener mHandlerGoMusicAndroidViewViewOnClickListener;
    private GoMirrorClickListener mHandlerGoMirrorAndroidViewViewOnClickListener;
    private GoImageClickListener mHandlerGoImageAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns six slots: slot 0 is the root shadow layout and slots 1
     * to 5 are the tagged children. The private constructor then unpacks them.
     */
    public ActivityPhoneScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the five child views to the base constructor in the order it declares them, which
        // is why the slots are not in sequence. A local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[4]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[2]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[3]
            );
        this.mboundView0 = (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view. It then ties the root to this
        // binding and calls invalidateAll so the first pass binds the listeners.
        this.mboundView0.setTag(null);
        this.tvFile.setTag(null);
        this.tvImage.setTag(null);
        this.tvMirror.setTag(null);
        this.tvMusic.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones starting value. executeBindings tests
                // the mask 0x3, so this bit alone still forces every listener to be rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so it sees a
        // change made on another thread.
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
        // Only the handler variable id is accepted, and a value that is not a ClickHandler fails
        // the cast. Any other id returns false without touching any state.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler Handler) {
        // The field is written before the lock, then bit 0x1 marks it dirty. notifyPropertyChanged
        // informs observers of the handler property, and requestRebind schedules executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change reports are ignored and never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setHandler call that arrives during
        // this pass then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mHandler once so all five listeners get the same handler even if it changes during
        // the pass.
        com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler Handler = mHandler;
        android.view.View.OnClickListener HandlerGoFileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HandlerGoVideoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HandlerGoMusicAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HandlerGoMirrorAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HandlerGoImageAndroidViewViewOnClickListener = null;

        // Example: after setHandler(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the cached
        // listeners are reused and pointed at h. With a null handler every local listener stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Handler != null) {
                    // read handler.onFileClick(_)
                    HandlerGoFileAndroidViewViewOnClickListener = (((mHandlerGoFileAndroidViewViewOnClickListener == null) ? (mHandlerGoFileAndroidViewViewOnClickListener = new GoFileClickListener()) : mHandlerGoFileAndroidViewViewOnClickListener).withHandler(Handler));
                    // read handler.onVideoClick(_)
                    HandlerGoVideoAndroidViewViewOnClickListener = (((mHandlerGoVideoAndroidViewViewOnClickListener == null) ? (mHandlerGoVideoAndroidViewViewOnClickListener = new GoVideoClickListener()) : mHandlerGoVideoAndroidViewViewOnClickListener).withHandler(Handler));
                    // read handler.onMusicClick(_)
                    HandlerGoMusicAndroidViewViewOnClickListener = (((mHandlerGoMusicAndroidViewViewOnClickListener == null) ? (mHandlerGoMusicAndroidViewViewOnClickListener = new GoMusicClickListener()) : mHandlerGoMusicAndroidViewViewOnClickListener).withHandler(Handler));
                    // read handler.onMirrorClick(_)
                    HandlerGoMirrorAndroidViewViewOnClickListener = (((mHandlerGoMirrorAndroidViewViewOnClickListener == null) ? (mHandlerGoMirrorAndroidViewViewOnClickListener = new GoMirrorClickListener()) : mHandlerGoMirrorAndroidViewViewOnClickListener).withHandler(Handler));
                    // read handler.onImageClick(_)
                    HandlerGoImageAndroidViewViewOnClickListener = (((mHandlerGoImageAndroidViewViewOnClickListener == null) ? (mHandlerGoImageAndroidViewViewOnClickListener = new GoImageClickListener()) : mHandlerGoImageAndroidViewViewOnClickListener).withHandler(Handler));
                }
        }
        // Uses the same test as the block above, so a null handler passes null to each
        // setOnClickListener and removes the listeners set earlier.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvFile.setOnClickListener(HandlerGoFileAndroidViewViewOnClickListener);
            this.tvImage.setOnClickListener(HandlerGoImageAndroidViewViewOnClickListener);
            this.tvMirror.setOnClickListener(HandlerGoMirrorAndroidViewViewOnClickListener);
            this.tvMusic.setOnClickListener(HandlerGoMusicAndroidViewViewOnClickListener);
            this.tvVideo.setOnClickListener(HandlerGoVideoAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GoFileClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that onClick calls, replaced on every rebind.
         */
        private com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler value;
        public GoFileClickListener withHandler(com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler method runs first, then the click on the same view is reported to the
            // analytics helper.
            this.value.onFileClick(arg0);
           SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as the file listener, calling onMusicClick.
     */
    public static class GoMusicClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler value;
        public GoMusicClickListener withHandler(com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onMusicClick(arg0);
           SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, calling onVideoClick.
     */
    public static class GoVideoClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler value;
        public GoVideoClickListener withHandler(com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onVideoClick(arg0);
           SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, calling onMirrorClick.
     */
    public static class GoMirrorClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler value;
        public GoMirrorClickListener withHandler(com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onMirrorClick(arg0);
           SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, calling onImageClick.
     */
    public static class GoImageClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler value;
        public GoImageClickListener withHandler(com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onImageClick(arg0);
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
