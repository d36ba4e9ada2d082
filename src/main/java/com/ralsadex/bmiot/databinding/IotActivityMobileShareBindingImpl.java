/*
 * Concrete binding for the mobile-share layout. Its one variable, a click handler, is turned into
 * a click listener on the OK button. setHandler and setVariable store the handler and set dirty
 * bit 0x1, while construction and invalidateAll set bit 0x2. executeBindings takes those bits and
 * refreshes the listener whenever either bit is set. A single HandlerOnClickListener is cached and
 * re-pointed at each new handler instead of being rebuilt.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

public class IotActivityMobileShareBindingImpl extends IotActivityMobileShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root and btnOk are left out of this table because they take slots 0 and 1 through
        // the binding tags the layout gives them, so the mapped ids start at 2.
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.txtDevName, 3);
        sViewsWithIds.put(R.id.txtTip, 4);
        sViewsWithIds.put(R.id.edtPhone, 5);
    }
    /**
     * Created lazily the first time a non-null handler is bound. Later passes reuse it and only
     * swap its target.
     */
    private IotActivityMobileShareBindingImpl.HandlerOnClickListener mHandlerOnOkClickAndroidViewViewOnClickListener;

    public IotActivityMobileShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, btnOk and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IotActivityMobileShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.ralsadex.bmiot.widgets.ClearEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags mapBindings used to find btnOk and the root, so those views keep
        // no stale tag.
        this.btnOk.setTag(null);
        this.mobileShareBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Combined with the handler's 0x1, it makes up the 0x3
                // mask that executeBindings tests.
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
        // Only BR.handler is accepted. Any other id leaves the binding unchanged and returns false
        // so the caller knows the variable did not apply.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmiot.views.deviceshare.MobileShareActivity.ShareClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmiot.views.deviceshare.MobileShareActivity.ShareClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The bit is set under the lock that executeBindings also takes, so a change made
            // during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind, which runs later and not inside this
        // call.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together, so a setHandler arriving mid-pass marks the
            // binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmiot.views.deviceshare.MobileShareActivity.ShareClickHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnSearchClickViewAndroidViewViewOnClickListener = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // listener is refreshed even if no handler was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // reuse the cached listener, binding it to the current handler
                    handlerOnSearchClickViewAndroidViewViewOnClickListener = (((mHandlerOnOkClickAndroidViewViewOnClickListener == null) ? (mHandlerOnOkClickAndroidViewViewOnClickListener = new HandlerOnClickListener()) : mHandlerOnOkClickAndroidViewViewOnClickListener).setValue(handler));
                }
            // When the handler is null the listener stays null, which removes any click listener
            // from the button.
            this.btnOk.setOnClickListener(handlerOnSearchClickViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * Click listener that forwards to whichever handler was last given to setValue, letting one
     * instance serve many rebinds.
     */
    public static class HandlerOnClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.deviceshare.MobileShareActivity.ShareClickHandler value;
        public IotActivityMobileShareBindingImpl.HandlerOnClickListener setValue(com.ralsadex.bmiot.views.deviceshare.MobileShareActivity.ShareClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener rather than one
            // that would call through null.
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(View arg0) {
            // The handler's onSearchClick runs first, and then SensorsDataAutoTrackHelper records
            // the click on the same view.
            this.value.onSearchClick(arg0); 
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
