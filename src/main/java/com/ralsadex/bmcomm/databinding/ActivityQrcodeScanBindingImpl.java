/*
 * Implements the scan screen binding: it maps the layout's views into the inherited fields and
 * connects four click targets to one ScanClickEvent handler. setHandler or invalidateAll sets a
 * bit in mDirtyFlags and asks for a rebind. The library later calls executeBindings, which takes
 * and clears the bits under a lock, then attaches listeners that forward to the handler and report
 * the click to the analytics helper. A null handler detaches all four listeners, and listener
 * objects are made once and reused with only their handler swapped.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.BR;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.base.BaseScanActivity;

public class ActivityQrcodeScanBindingImpl extends ActivityQrcodeScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The table gives each view id a slot in the bindings array, 5 to 20;
        // slots 0 to 4 are the root and the four click targets, which are found by their binding
        // tags instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_surface, 5);
        sViewsWithIds.put(R.id.scan_container, 6);
        sViewsWithIds.put(R.id.scan_line, 7);
        sViewsWithIds.put(R.id.block_left, 8);
        sViewsWithIds.put(R.id.block_right, 9);
        sViewsWithIds.put(R.id.block_top, 10);
        sViewsWithIds.put(R.id.block_bottom, 11);
        sViewsWithIds.put(R.id.imageView2, 12);
        sViewsWithIds.put(R.id.cl_service_more, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.rl_title_bar, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.rl_album, 18);
        sViewsWithIds.put(R.id.rl_light, 19);
        sViewsWithIds.put(R.id.guideline21, 20);
    }

    /**
     * Cached forwarding listeners, one per click target, created on the first bind that has a
     * handler and then kept.
     */
    private BackClickListenerAndroidViewViewOnClickListener mHandlerOnClickBackAndroidViewViewOnClickListener;
    private LightClickListenerAndroidViewViewOnClickListener mHandlerOnClickLightAndroidViewViewOnClickListener;
    private PhotoClickListenerAndroidViewViewOnClickListener mHandlerOnClickPhotoAndroidViewViewOnClickListener;
    private ServiceMoreClickListenerAndroidViewViewOnClickListener mHandlerOnClickServiceMoreAndroidViewViewOnClickListener;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;
    /**
     * The root and the photo text view have no public field, so this class keeps them; view 3
     * receives the onClickPhoto listener.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public ActivityQrcodeScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots, one for each index 0 to 20 used by the table and the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityQrcodeScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, then casts each slot to its
        // field's type; ivServiceMore is slot 1, ivBack 2, tvLight 4.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (com.ralsadex.bmcomm.base.CenterCropSurfaceView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[17]
        );
        // Clears the binding tags that were used to find these views.
        this.ivBack.setTag(null);
        this.ivServiceMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLight.setTag(null);
        // Records this binding on the root, then forces a first bind; the handler is still null
        // here, so no listeners are attached yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all-fields bit; it replaces any pending bits rather than adding to them,
            // and still drives every branch of executeBindings because both checks test 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.handler is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((BaseScanActivity.ScanClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable BaseScanActivity.ScanClickEvent Handler) {
        // The field is written before the lock, and 0x1 is ORed in so a pending invalidateAll bit
        // survives; observers of the handler property are told before the rebind is scheduled.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change arriving during the bind
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LightClickListenerAndroidViewViewOnClickListener mHandlerOnClickLightAndroidViewViewOnClickListener = null;
        // The handler is read once; the four locals start null and stay null when it is null.
        BaseScanActivity.ScanClickEvent handler = mHandler;
        BackClickListenerAndroidViewViewOnClickListener mHandlerOnClickBackAndroidViewViewOnClickListener = null;
        PhotoClickListenerAndroidViewViewOnClickListener mHandlerOnClickPhotoAndroidViewViewOnClickListener = null;
        ServiceMoreClickListenerAndroidViewViewOnClickListener mHandlerOnClickServiceMoreAndroidViewViewOnClickListener = null;

        // 0x3 covers the handler bit and the all bit. Example: setHandler(h) leaves 0x1, so each
        // listener is fetched and bound to h; invalidateAll leaves 0x2 with the same effect.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // read handler::onClickLight
                    if (this.mHandlerOnClickLightAndroidViewViewOnClickListener == null) {
                        this.mHandlerOnClickLightAndroidViewViewOnClickListener = new LightClickListenerAndroidViewViewOnClickListener();
                    }
                    // setValue hands back the cached listener only for a non-null handler, so the
                    // local is either null or points at the current handler.
                    mHandlerOnClickLightAndroidViewViewOnClickListener = this.mHandlerOnClickLightAndroidViewViewOnClickListener.setValue(handler);
                }
                if (handler != null) {
                    // read handler::onClickBack
                    if (this.mHandlerOnClickBackAndroidViewViewOnClickListener == null) {
                        this.mHandlerOnClickBackAndroidViewViewOnClickListener = new BackClickListenerAndroidViewViewOnClickListener();
                    }
                    mHandlerOnClickBackAndroidViewViewOnClickListener = this.mHandlerOnClickBackAndroidViewViewOnClickListener.setValue(handler);
                }
                if (handler != null) {
                    // read handler::onClickPhoto
                    if (this.mHandlerOnClickPhotoAndroidViewViewOnClickListener == null) {
                        this.mHandlerOnClickPhotoAndroidViewViewOnClickListener = new PhotoClickListenerAndroidViewViewOnClickListener();
                    }
                    mHandlerOnClickPhotoAndroidViewViewOnClickListener = this.mHandlerOnClickPhotoAndroidViewViewOnClickListener.setValue(handler);
                }
                if (handler != null) {
                    // read handler::onClickServiceMore
                    if (this.mHandlerOnClickServiceMoreAndroidViewViewOnClickListener == null) {
                        this.mHandlerOnClickServiceMoreAndroidViewViewOnClickListener = new ServiceMoreClickListenerAndroidViewViewOnClickListener();
                    }
                    mHandlerOnClickServiceMoreAndroidViewViewOnClickListener = this.mHandlerOnClickServiceMoreAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // Each target gets its listener or null; null removes an earlier listener, so after
        // setHandler(null) no click reaches any handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(mHandlerOnClickBackAndroidViewViewOnClickListener);
            this.ivServiceMore.setOnClickListener(mHandlerOnClickServiceMoreAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mHandlerOnClickPhotoAndroidViewViewOnClickListener);
            this.tvLight.setOnClickListener(mHandlerOnClickLightAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PhotoClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        /**
         * Handler the click goes to; non-null whenever this listener is attached, because setValue
         * returns null instead of this when given null.
         */
        private BaseScanActivity.ScanClickEvent value;
        public PhotoClickListenerAndroidViewViewOnClickListener setValue(BaseScanActivity.ScanClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler runs first, then the analytics helper records the click on the same
            // view.
            this.value.onClickPhoto(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class ServiceMoreClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private BaseScanActivity.ScanClickEvent value;
        public ServiceMoreClickListenerAndroidViewViewOnClickListener setValue(BaseScanActivity.ScanClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onClickServiceMore(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards clicks on ivBack to onClickBack, then records them with the analytics helper.
     */
    public static class BackClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private BaseScanActivity.ScanClickEvent value;
        public BackClickListenerAndroidViewViewOnClickListener setValue(BaseScanActivity.ScanClickEvent value) {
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
    /**
     * Forwards clicks on tvLight to onClickLight; the cached instance is rebound in place when the
     * handler changes.
     */
    public static class LightClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private BaseScanActivity.ScanClickEvent value;
        public LightClickListenerAndroidViewViewOnClickListener setValue(BaseScanActivity.ScanClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onClickLight(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
