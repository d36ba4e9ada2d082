/*
 * Wires the scan screen's clicks to a QrScanActivity.ScanClickHandler. setHandler stores the
 * handler, sets dirty flag 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock. When either flag was set, it reuses
 * or creates one listener object per action, points it at the handler and installs it on the
 * views. Each listener forwards a click to the handler, then reports it to the Sensors Data
 * auto-track helper.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.scan.QrScanActivity;

public class IotScanLayoutBindingImpl extends IotScanLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only textView is found by id, into slot 10; mapBindings fills slots 0 to 9 from the
        // layout's view tags, which the constructor then clears, so 11 slots are requested.
        sViewsWithIds.put(R.id.textView, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private IotScanLayoutBindingImpl.BackClickListener mHandlerOnClickBackAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first rebind that has a handler and is reused
     * afterwards, with only its handler reference swapped.
     */
    private IotScanLayoutBindingImpl.LightClickListener mHandlerOnClickLightAndroidViewViewOnClickListener;
    private IotScanLayoutBindingImpl.PhotoClickListener mHandlerOnClickPhotoAndroidViewViewOnClickListener;
    private IotScanLayoutBindingImpl.ServiceMoreClickListener mHandlerOnClickServiceMoreAndroidViewViewOnClickListener;

    /**
     * roots[0] becomes the binding's root view, and setRootTag later marks the whole array.
     */
    public IotScanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private IotScanLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Views are passed in field order, so the slot numbers jump: ivBack is slot 4,
        // ivServiceMoreHolder slot 1, rlTitleBar slot 3 and tvLight slot 9.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        this.clServiceMore.setTag(null);
        this.ivBack.setTag(null);
        this.ivServiceMore.setTag(null);
        this.ivServiceMoreHolder.setTag(null);
        // mboundView7 has no public field; its only role here is to carry the album click
        // listener.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlAlbum.setTag(null);
        this.rlLight.setTag(null);
        this.rlTitleBar.setTag(null);
        this.tvLight.setTag(null);
        this.view4.setTag(null);
        setRootTag(roots);
        // Sets flag 0x2, so the first executeBindings installs listeners even if no handler is
        // ever set; in that case it installs null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which changes nothing because the 0x3 check
                // treats both flags alike.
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
        // Only BR.handler is recognised: a value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmiot.views.scan.QrScanActivity.ScanClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable QrScanActivity.ScanClickHandler Handler) {
        // The handler is stored before the flag is raised, so the rebind requested below reads the
        // new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the bindable handler property; requestRebind
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags together under the lock means a setHandler during the
            // view updates raises a fresh flag and another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        // Reading mHandler once gives all four listeners the same handler, even if setHandler runs
        // while this method works.
        QrScanActivity.ScanClickHandler handler = mHandler;
        android.view.View.OnClickListener pvtMHandlerOnClickPhotoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pvtMHandlerOnClickLightAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pvtMHandlerOnClickServiceMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pvtMHandlerOnClickBackAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the handler flag and the invalidateAll flag, so either one rebuilds all
        // listeners; after invalidateAll alone, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the four locals stay null, and the block below sets null
                // listeners, removing clicks from those views.
                if (handler != null) {
                    // read handler::onClickAlbum
                    pvtMHandlerOnClickPhotoAndroidViewViewOnClickListener = (((mHandlerOnClickPhotoAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPhotoAndroidViewViewOnClickListener = new IotScanLayoutBindingImpl.PhotoClickListener()) : mHandlerOnClickPhotoAndroidViewViewOnClickListener).withPhotoHandler(handler));
                    // read handler::toggleTorch
                    pvtMHandlerOnClickLightAndroidViewViewOnClickListener = (((mHandlerOnClickLightAndroidViewViewOnClickListener == null) ? (mHandlerOnClickLightAndroidViewViewOnClickListener = new IotScanLayoutBindingImpl.LightClickListener()) : mHandlerOnClickLightAndroidViewViewOnClickListener).withLightHandler(handler));
                    // read handler::onClickHelp
                    pvtMHandlerOnClickServiceMoreAndroidViewViewOnClickListener = (((mHandlerOnClickServiceMoreAndroidViewViewOnClickListener == null) ? (mHandlerOnClickServiceMoreAndroidViewViewOnClickListener = new IotScanLayoutBindingImpl.ServiceMoreClickListener()) : mHandlerOnClickServiceMoreAndroidViewViewOnClickListener).withServiceMoreHandler(handler));
                    // read handler::onClickBack
                    pvtMHandlerOnClickBackAndroidViewViewOnClickListener = (((mHandlerOnClickBackAndroidViewViewOnClickListener == null) ? (mHandlerOnClickBackAndroidViewViewOnClickListener = new IotScanLayoutBindingImpl.BackClickListener()) : mHandlerOnClickBackAndroidViewViewOnClickListener).withBackHandler(handler));
                }
        }
        // ivServiceMore and ivServiceMoreHolder share one listener, so both run onClickHelp;
        // clServiceMore, rlAlbum, rlLight, rlTitleBar and view4 get no listener here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(pvtMHandlerOnClickBackAndroidViewViewOnClickListener);
            this.ivServiceMore.setOnClickListener(pvtMHandlerOnClickServiceMoreAndroidViewViewOnClickListener);
            this.ivServiceMoreHolder.setOnClickListener(pvtMHandlerOnClickServiceMoreAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(pvtMHandlerOnClickPhotoAndroidViewViewOnClickListener);
            this.tvLight.setOnClickListener(pvtMHandlerOnClickLightAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PhotoClickListener implements android.view.View.OnClickListener{
        /**
         * Set by withPhotoHandler before the listener is installed; executeBindings passes only a
         * non-null handler, so onClick finds it set.
         */
        private QrScanActivity.ScanClickHandler value;
        public IotScanLayoutBindingImpl.PhotoClickListener withPhotoHandler(QrScanActivity.ScanClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // to clear the click.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler runs before the tracking call, so if onClickAlbum throws, the click is
            // not tracked.
            this.value.onClickAlbum(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvLight to toggleTorch, in the same handler-then-tracking order.
     */
    public static class LightClickListener implements android.view.View.OnClickListener{
        private QrScanActivity.ScanClickHandler value;
        public IotScanLayoutBindingImpl.LightClickListener withLightHandler(QrScanActivity.ScanClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.toggleTorch(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards to onClickHelp; a single instance serves both ivServiceMore and
     * ivServiceMoreHolder.
     */
    public static class ServiceMoreClickListener implements android.view.View.OnClickListener{
        private QrScanActivity.ScanClickHandler value;
        public IotScanLayoutBindingImpl.ServiceMoreClickListener withServiceMoreHandler(QrScanActivity.ScanClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onClickHelp(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on ivBack to onClickBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private QrScanActivity.ScanClickHandler value;
        public IotScanLayoutBindingImpl.BackClickListener withBackHandler(QrScanActivity.ScanClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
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
