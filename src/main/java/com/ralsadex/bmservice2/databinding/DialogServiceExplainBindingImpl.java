/*
 * Concrete binding for dialog_service_explain that wires two click targets, the image in slot 1
 * and tvClean, to the handler variable. Calling setHandler, or setVariable with BR.handler, stores
 * the handler, sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears
 * the dirty bits under the lock, then points one reused listener per action at the current
 * handler. Each listener forwards the click to the handler and then reports it to the Sensors Data
 * auto-track helper. In the dirty word, bit 0x1 stands for the handler and bit 0x2 for a full
 * invalidation.
 */
package com.ralsadex.bmservice2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.ui.dialog.ServiceExplainDialog;

public class DialogServiceExplainBindingImpl extends DialogServiceExplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 and 2 are absent from this map. Those are the image and tvClean, the two views given
     * click listeners, and mapBindings fills them without an id entry; the constructor clears both
     * of their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private DismissClickListener mHandlerDismissAndroidViewViewOnClickListener;
    private GoCleanClickListener mHandlerGoCleanAndroidViewViewOnClickListener;

    public DialogServiceExplainBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root at 0, the two listener targets at 1 and 2, and the three id-mapped
        // views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogServiceExplainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ralsadex.libbaseui.view.MaxHeightRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held privately because the parent exposes no field for this image. It is the view that
        // receives the dismiss listener.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvClean.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass: executeBindings tests the mask 0x3, so the listeners
                // are reassigned even if no handler was ever set, in which case both are cleared.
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
        if (BR.handler == variableId) {
            setHandler((ServiceExplainDialog.ServiceExplainHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ServiceExplainDialog.ServiceExplainHandler Handler) {
        // The field is written before the dirty bit is set, so the next pass reads the new
        // handler. requestRebind only schedules executeBindings rather than running it here.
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
        // Copies and clears the flags under the lock, so a setHandler that arrives during this
        // pass sets a new bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both listeners assigned in this pass use the same handler.
        ServiceExplainDialog.ServiceExplainHandler handler = mHandler;
        GoCleanClickListener handlerGoCleanAndroidViewViewOnClickListener = null;
        DismissClickListener handlerDismissAndroidViewViewOnClickListener = null;

        // When the handler is null, both listener locals stay null and the views below lose their
        // click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener object is created on first use and reused afterwards; setValue
                // swaps in the current handler and returns that same listener.
                if (handler != null) {
                    // read handler::onCloseClick
                    handlerDismissAndroidViewViewOnClickListener = (((mHandlerDismissAndroidViewViewOnClickListener == null) ? (mHandlerDismissAndroidViewViewOnClickListener = new DismissClickListener()) : mHandlerDismissAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onDetailClick
                    handlerGoCleanAndroidViewViewOnClickListener = (((mHandlerGoCleanAndroidViewViewOnClickListener == null) ? (mHandlerGoCleanAndroidViewViewOnClickListener = new GoCleanClickListener()) : mHandlerGoCleanAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Both views are assigned under the same dirty check, so they always carry listeners bound
        // to the same handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(handlerDismissAndroidViewViewOnClickListener);
            this.tvClean.setOnClickListener(handlerGoCleanAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DismissClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced on each binding pass that sees
         * a handler or full invalidation.
         */
        private ServiceExplainDialog.ServiceExplainHandler value;
        /**
         * Returns null instead of this when given null, so a caller that installs the result as a
         * click listener ends up with none.
         */
        public DismissClickListener setValue(ServiceExplainDialog.ServiceExplainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Forwards to the handler's onCloseClick before the analytics call, so the handler
            // receives the click first.
            this.value.onCloseClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same pattern as DismissClickListener, but routes clicks on tvClean to the handler's
     * onDetailClick.
     */
    public static class GoCleanClickListener implements android.view.View.OnClickListener{
        private ServiceExplainDialog.ServiceExplainHandler value;
        public GoCleanClickListener setValue(ServiceExplainDialog.ServiceExplainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.onDetailClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
