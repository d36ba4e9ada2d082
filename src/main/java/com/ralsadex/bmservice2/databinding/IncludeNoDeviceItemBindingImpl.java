/*
 * Binds the no-device layout, a shadow container holding an image whose click is forwarded to
 * ServiceCenterActivity.ClickHandler.showAddDeviceDialog and then reported to the analytics
 * tracker. setHandler stores the handler, sets a dirty bit and asks for a rebind. executeBindings
 * later reads and clears the bits under the instance lock, then attaches or clears the image's
 * click listener. The dirty bits are the state shared between the setters and the rebind pass, and
 * a single listener object is reused across passes.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmservice2.BR;

public class IncludeNoDeviceItemBindingImpl extends IncludeNoDeviceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private NoDeviceClickListener noDeviceClickListener;
    // dirty flag: 0x1 handler, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeNoDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views are found by their binding tags: slot 0 is the root container and slot 1 the
        // image. With sViewsWithIds null, no view is looked up by plain ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeNoDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags once the views are mapped; setRootTag then links the root view
        // to this binding.
        this.clNoDevice.setTag(null);
        this.ivNoDevice.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass still runs the listener branch
        // even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.handler is accepted. Any other id returns false so the caller knows the variable
        // is not part of this layout, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORed rather than assigned, so a pending full invalidation (0x2) is not lost.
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setHandler arriving during this
        // pass raises a fresh bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity.ClickHandler handler = mHandler;
        NoDeviceClickListener handlerOnClickListener = null;

        // Mask 0x3 covers both the handler bit and the full-invalidation bit. Example: after
        // setHandler(null) the flags are 0x1, the null check below fails, the listener stays null
        // and the image's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener is created on first use and kept; setValue swaps in the current
                // handler.
                if (handler != null) {
                    // read handler::showAddDeviceDialog
                    handlerOnClickListener = (((noDeviceClickListener == null) ? (noDeviceClickListener = new NoDeviceClickListener()) : noDeviceClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivNoDevice.setOnClickListener(handlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class NoDeviceClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity.ClickHandler value;
        public NoDeviceClickListener setValue(com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity.ClickHandler value) {
            this.value = value;
            // A null handler yields null, so the caller passes null to setOnClickListener instead
            // of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler runs before tracking, so an exception from showAddDeviceDialog skips the
            // tracking call.
            this.value.showAddDeviceDialog(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
}
