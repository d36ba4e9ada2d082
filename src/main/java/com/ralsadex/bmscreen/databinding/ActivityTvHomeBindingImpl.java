/*
 * Finds the activity_tv_home views, keeps the click handler, and on each rebind attaches six click
 * listeners that forward taps on tvAll, tvCollect, tvMore, ivPower, ivControl and ivScreen to that
 * handler, then pass the view to SensorsDataAutoTrackHelper.trackViewOnClick. The constructor maps
 * the view tree into a 16-slot array, passes the slots to the parent and calls invalidateAll.
 * setHandler and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits and reattaches listeners when either bit is
 * set. Each listener object is created once per binding and reused, with only its stored handler
 * replaced.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmscreen.BR;
import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.TVHomeActivity;

public class ActivityTvHomeBindingImpl extends ActivityTvHomeBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slots 7 to 15 are found by id,
        // while slots 1 to 6 are the clickable views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.tv_offline_tip, 8);
        sViewsWithIds.put(R.id.cl_record, 9);
        sViewsWithIds.put(R.id.rv_record, 10);
        sViewsWithIds.put(R.id.cl_empty, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
        sViewsWithIds.put(R.id.tv_power, 13);
        sViewsWithIds.put(R.id.tv_control, 14);
        sViewsWithIds.put(R.id.tv_screen, 15);
    }
    // views
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowLayout mboundView0;
    // listeners
    private GoAllFilmListener mHandlerGoAllFilmAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these cache one listener per click target; executeBindings
     * creates each on first need and afterwards only swaps its handler.
     */
    private GoCollectListener mHandlerGoCollectAndroidViewViewOnClickListener;
    private GoControlListener mHandlerGoControlAndroidViewViewOnClickListener;
    private GoRecordListener mHandlerGoRecordAndroidViewViewOnClickListener;
    private GoTvScreenListener mHandlerGoTvScreenAndroidViewViewOnClickListener;
    private SentPowerListener mHandlerSentPowerAndroidViewViewOnClickListener;

    public ActivityTvHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's tree into 16 slots, with index 0 being the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTvHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The slot chosen for each argument must match the parent's
        // parameter order; for example, slot 12 becomes clBottom and slot 1 becomes tvMore.
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[12]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[2]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags on the six clickable views and on the root container after they have
        // been located.
        this.ivControl.setTag(null);
        this.ivPower.setTag(null);
        this.ivScreen.setTag(null);
        this.mboundView0 = (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAll.setTag(null);
        this.tvCollect.setTag(null);
        this.tvMore.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings runs the listener step even if
        // setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 rather than ORing it in; any set bit within mask
                // 0x3 is enough to rewire the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a concurrent setHandler or
            // invalidateAll is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler id is accepted: setVariable(BR.handler, h) calls setHandler(h) and
        // returns true, while any other id returns false and stores nothing. A value of another
        // type makes the cast throw ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmscreen.ui.activity.TVHomeActivity.HomeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmscreen.ui.activity.TVHomeActivity.HomeClickHandler Handler) {
        // Stores the handler before marking bit 0x1 so the rebind reads the new value. Null is
        // allowed and leads executeBindings to remove all six listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 in the constructor), so no field change ever
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change made while binding sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the handler once into a local so all six listeners get the same value in this
        // pass.
        com.ralsadex.bmscreen.ui.activity.TVHomeActivity.HomeClickHandler handler = mHandler;
        GoAllFilmListener handlerGoAllFilmAndroidViewViewOnClickListener = null;
        GoRecordListener handlerGoRecordAndroidViewViewOnClickListener = null;
        SentPowerListener handlerSentPowerAndroidViewViewOnClickListener = null;
        GoCollectListener handlerGoCollectAndroidViewViewOnClickListener = null;
        GoTvScreenListener handlerGoTvScreenAndroidViewViewOnClickListener = null;
        GoControlListener handlerGoControlAndroidViewViewOnClickListener = null;

        // Example: after only setHandler, dirtyFlags is 0x1 and 0x1 & 0x3 = 1; after invalidateAll
        // it is 0x2 and 0x2 & 0x3 = 2. Both are nonzero, so listeners are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // read handler::onAllMoviesClick
                    handlerGoAllFilmAndroidViewViewOnClickListener = (((mHandlerGoAllFilmAndroidViewViewOnClickListener == null) ? (mHandlerGoAllFilmAndroidViewViewOnClickListener = new GoAllFilmListener()) : mHandlerGoAllFilmAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onHistoryClick
                    handlerGoRecordAndroidViewViewOnClickListener = (((mHandlerGoRecordAndroidViewViewOnClickListener == null) ? (mHandlerGoRecordAndroidViewViewOnClickListener = new GoRecordListener()) : mHandlerGoRecordAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onPowerClick
                    handlerSentPowerAndroidViewViewOnClickListener = (((mHandlerSentPowerAndroidViewViewOnClickListener == null) ? (mHandlerSentPowerAndroidViewViewOnClickListener = new SentPowerListener()) : mHandlerSentPowerAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onFavoriteClick
                    handlerGoCollectAndroidViewViewOnClickListener = (((mHandlerGoCollectAndroidViewViewOnClickListener == null) ? (mHandlerGoCollectAndroidViewViewOnClickListener = new GoCollectListener()) : mHandlerGoCollectAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onPhoneCastClick
                    handlerGoTvScreenAndroidViewViewOnClickListener = (((mHandlerGoTvScreenAndroidViewViewOnClickListener == null) ? (mHandlerGoTvScreenAndroidViewViewOnClickListener = new GoTvScreenListener()) : mHandlerGoTvScreenAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onRemoteClick
                    handlerGoControlAndroidViewViewOnClickListener = (((mHandlerGoControlAndroidViewViewOnClickListener == null) ? (mHandlerGoControlAndroidViewViewOnClickListener = new GoControlListener()) : mHandlerGoControlAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Uses the same mask, so with a null handler each view gets setOnClickListener(null) and
        // loses its listener, while a non-null handler attaches the cached listener holding it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivControl.setOnClickListener(handlerGoControlAndroidViewViewOnClickListener);
            this.ivPower.setOnClickListener(handlerSentPowerAndroidViewViewOnClickListener);
            this.ivScreen.setOnClickListener(handlerGoTvScreenAndroidViewViewOnClickListener);
            this.tvAll.setOnClickListener(handlerGoAllFilmAndroidViewViewOnClickListener);
            this.tvCollect.setOnClickListener(handlerGoCollectAndroidViewViewOnClickListener);
            this.tvMore.setOnClickListener(handlerGoRecordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GoControlListener implements android.view.View.OnClickListener{
        private TVHomeActivity.HomeClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View p0) {
            // Forwards ivControl taps to onRemoteClick. value is non-null whenever executeBindings
            // has attached this listener.
            value.onRemoteClick(p0);
            // Runs after the handler, so if the handler throws, trackViewOnClick is not reached.
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        }

        public GoControlListener setValue(TVHomeActivity.HomeClickHandler value) {
            this.value = value;
            // Returns null for a null handler so no listener would be set; otherwise it returns
            // this, which allows the chained call in executeBindings.
            return value == null ? null : this;
        }
    }

    public static class GoRecordListener implements android.view.View.OnClickListener{
        private TVHomeActivity.HomeClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View p0) {
            // tvMore taps go to onHistoryClick before the click is tracked.
            value.onHistoryClick(p0);
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        }

        public GoRecordListener setValue(TVHomeActivity.HomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class GoTvScreenListener implements android.view.View.OnClickListener{
        private TVHomeActivity.HomeClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View p0) {
            // ivScreen taps go to onPhoneCastClick.
            value.onPhoneCastClick(p0);
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        }

        public GoTvScreenListener setValue(TVHomeActivity.HomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class SentPowerListener implements android.view.View.OnClickListener{
        private TVHomeActivity.HomeClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View p0) {
            // ivPower taps go to onPowerClick.
            value.onPowerClick(p0);
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        }

        public SentPowerListener setValue(TVHomeActivity.HomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class GoCollectListener implements android.view.View.OnClickListener{
        private TVHomeActivity.HomeClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View p0) {
            // tvCollect taps go to onFavoriteClick.
            value.onFavoriteClick(p0);
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        }

        public GoCollectListener setValue(TVHomeActivity.HomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class GoAllFilmListener implements android.view.View.OnClickListener{
        private TVHomeActivity.HomeClickHandler value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View p0) {
            // tvAll taps go to onAllMoviesClick.
            value.onAllMoviesClick(p0);
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        }

        public GoAllFilmListener setValue(TVHomeActivity.HomeClickHandler value) {
            this.value = value;
            // Same null rule as the other listeners' setValue.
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
