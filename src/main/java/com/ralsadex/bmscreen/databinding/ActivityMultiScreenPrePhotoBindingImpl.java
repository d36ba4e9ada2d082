/*
 * Binds the multi-screen photo preview layout to an ImageScreenActivity.ClickHandler, so that the
 * download, rotate and play views call that handler's save, rotate and play methods. setHandler
 * stores the handler and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then request a
 * rebind. executeBindings takes and clears the flags under the lock, then installs the three click
 * listeners or removes them. Each listener class is created at most once per binding and is
 * pointed at whichever handler is current. Each listener forwards a click to the handler and then
 * reports it to SensorsDataAutoTrackHelper.
 */
package com.ralsadex.bmscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmscreen.BR;
import com.ralsadex.bmscreen.R;

public class ActivityMultiScreenPrePhotoBindingImpl extends ActivityMultiScreenPrePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no expression to their slots in the bindings array:
        // fragment to 4, cl_bottom to 5 and iv_screen to 6. Slot 0 holds the root, and slots 1 to
        // 3 are the views that get click listeners, which this map does not cover.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.iv_screen, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private SaveClickListener mHandlerSaveImgAndroidViewViewOnClickListener;
    private RotateClickListener mHandlerRotateImgAndroidViewViewOnClickListener;
    private PlayClickListener mHandlerPlayImgAndroidViewViewOnClickListener;

    public ActivityMultiScreenPrePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slots 0 through 6, and mapBindings fills it from the inflated
        // root before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMultiScreenPrePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the three listener views and on the root after the lookup, before
        // setRootTag links this binding to the root view.
        this.ivDownload.setTag(null);
        this.ivRotate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlay.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass installs the listeners,
        // even if setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything"; together with setHandler's bit 0x1 it makes
                // up the 0x3 mask that executeBindings tests, so either bit alone triggers the
                // listener update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setHandler or invalidateAll until the next executeBindings
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted. Any other id returns false, telling the caller the variable
        // is not part of this layout. For BR.handler, a value that is not a ClickHandler throws
        // ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmscreen.ui.activity.ImageScreenActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmscreen.ui.activity.ImageScreenActivity.ClickHandler Handler) {
        // The listeners do not change at this point; they are swapped only when the requested
        // rebind runs executeBindings.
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
        // The flags are copied and cleared in one locked step, so a setHandler that arrives during
        // this pass sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerSaveImgAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerRotateImgAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerPlayImgAndroidViewViewOnClickListener = null;
        com.ralsadex.bmscreen.ui.activity.ImageScreenActivity.ClickHandler handler = mHandler;

        // With a null handler the three locals stay null, and the block below removes all three
        // click listeners. For example, setHandler(null) sets 0x1, 0x1 & 0x3 is nonzero, and each
        // view gets setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // Each listener is created lazily once and then reused; setValue points it at
                    // the current handler and returns the same instance.
                    if (mHandlerSaveImgAndroidViewViewOnClickListener == null) {
                        mHandlerSaveImgAndroidViewViewOnClickListener = new SaveClickListener();
                    }
                    handlerSaveImgAndroidViewViewOnClickListener = mHandlerSaveImgAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerRotateImgAndroidViewViewOnClickListener == null) {
                        mHandlerRotateImgAndroidViewViewOnClickListener = new RotateClickListener();
                    }
                    handlerRotateImgAndroidViewViewOnClickListener = mHandlerRotateImgAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerPlayImgAndroidViewViewOnClickListener == null) {
                        mHandlerPlayImgAndroidViewViewOnClickListener = new PlayClickListener();
                    }
                    handlerPlayImgAndroidViewViewOnClickListener = mHandlerPlayImgAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivDownload.setOnClickListener(handlerSaveImgAndroidViewViewOnClickListener);
            this.ivRotate.setOnClickListener(handlerRotateImgAndroidViewViewOnClickListener);
            this.tvPlay.setOnClickListener(handlerPlayImgAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class PlayClickListener implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to, replaced on every rebind through setValue.
         */
        private com.ralsadex.bmscreen.ui.activity.ImageScreenActivity.ClickHandler value;
        public PlayClickListener setValue(com.ralsadex.bmscreen.ui.activity.ImageScreenActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs first, and the click is reported to the tracking helper only after
            // it returns.
            this.value.onPlayClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class RotateClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.ImageScreenActivity.ClickHandler value;
        /**
         * Same contract as the play listener: stores the handler, and returns null when the
         * handler is null so the view's listener is cleared.
         */
        public RotateClickListener setValue(com.ralsadex.bmscreen.ui.activity.ImageScreenActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to onRotateClick, then records the click with the tracking helper.
            this.value.onRotateClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmscreen.ui.activity.ImageScreenActivity.ClickHandler value;
        /**
         * Returns this listener for a non-null handler and null otherwise.
         */
        public SaveClickListener setValue(com.ralsadex.bmscreen.ui.activity.ImageScreenActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to onSaveClick, which is wired to the download view, then records the
            // click.
            this.value.onSaveClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
