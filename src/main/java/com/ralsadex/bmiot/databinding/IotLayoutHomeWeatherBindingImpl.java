/*
 * Wires the home-weather layout's views and routes clicks on btnSetLocation to the handler's
 * onLocationClick. Views are collected once by mapBindings into an array indexed by the numbers in
 * sViewsWithIds, and the constructor hands them to the parent. State changes flow through
 * mDirtyFlags: setHandler sets bit 0x1 and invalidateAll sets 0x2, and both request a rebind.
 * executeBindings later snapshots and clears the flags under the lock and reapplies the click
 * listener when either bit is set. A single HandlerClickListener is created lazily and reused, so
 * binding a new handler only swaps its target.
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

public class IotLayoutHomeWeatherBindingImpl extends IotLayoutHomeWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is
        // btnSetLocation, neither of which is listed by id; their tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_temperature_desc, 2);
        sViewsWithIds.put(R.id.tv_temperature_unit, 3);
        sViewsWithIds.put(R.id.iv_location, 4);
        sViewsWithIds.put(R.id.iot_weather_city_txt, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private HandlerClickListener handlerListener;

    public IotLayoutHomeWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per mapped view, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IotLayoutHomeWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the library used to find this view during mapping, which leaves the
        // view's tag free for other use.
        this.btnSetLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the listener state even if
        // no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag labelled null in the mapping below; with the 0x3 mask in
                // executeBindings it forces the listener to be reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted and any other id returns false; a value of the wrong type
        // for handler throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps bits already pending from an earlier call until the next executeBindings
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change listeners before scheduling the rebind.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is zero, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets new
        // bits, which a later pass then picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler handler = mHandler;
        android.view.View.OnClickListener handlerBtnSetLocationAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the listener stays null, so the setOnClickListener call
                // below removes any earlier listener from btnSetLocation.
                if (handler != null) {
                    // read handler::onLocationClick(it)
                    HandlerClickListener handlerBtnSetLocationAndroidViewViewOnClickListener__handler = (handlerListener == null) ? (handlerListener = new HandlerClickListener()) : handlerListener;
                    handlerBtnSetLocationAndroidViewViewOnClickListener = handlerBtnSetLocationAndroidViewViewOnClickListener__handler.bindHandler(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setHandler(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // reused HandlerClickListener, now pointing at h, is installed.
            this.btnSetLocation.setOnClickListener(handlerBtnSetLocationAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
        flag mapping end*/
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        /**
         * Target of every click; it is replaced on each bind, so one listener instance serves
         * whichever handler was set last.
         */
        private com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler handler;

        public HandlerClickListener bindHandler(com.ralsadex.bmiot.views.iotfragment.IotFragment.ActionHandler handler) {
            this.handler = handler;
            // Returns null for a null handler, so the view gets no listener at all rather than one
            // that would call through null.
            return this.handler == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs first, and only then is the click reported to
            // SensorsDataAutoTrackHelper.
            this.handler.onLocationClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
