/*
 * Implements the fragment_calling binding. It resolves the layout's views into the parent's fields
 * and tracks pending work in a dirty-flag bitmask. On each executeBindings pass it attaches or
 * removes the click listener on ivClose, depending on whether a CallingFragment handler is set.
 * setHandlers and invalidateAll mark flags and request a rebind; executeBindings later consumes
 * the flags under the same lock. Clicks go through a reusable HandlersOnClickListener that
 * forwards to the fragment and then reports the click to SensorsDataAutoTrackHelper.
 */
package com.ralsadex.remotecare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.remotecare.BR;
import com.ralsadex.remotecare.R;

public class FragmentCallingBindingImpl extends FragmentCallingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created lazily on the first pass with a non-null handler and reused afterwards; only its
     * target is replaced.
     */
    private HandlersOnClickListener mHandlersOnClickListener;

    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array built by mapBindings; slots 0 (the root)
        // and 1 (ivClose) are absent because those views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_status_tips, 4);
        sViewsWithIds.put(R.id.ll_video_close, 5);
        sViewsWithIds.put(R.id.fl_video_hide, 6);
    }

    public FragmentCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, matching indices 0 through 6 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that let mapBindings find these views; setRootTag then stores this
        // binding on the root view.
        this.ivClose.setTag(null);
        this.videoLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x2 and schedules the first
        // executeBindings, so the listener state is applied even if setHandlers is never called.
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
        boolean variableSet = true;
        // Any other variable ID is ignored and reported as false; a value that is not a
        // CallingFragment throws ClassCastException at the cast.
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.fragment.CallingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.fragment.CallingFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; setting it under the lock pairs with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Nothing is observed, since the local field count is 0, so no field change ever
            // triggers a rebind.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a setHandlers call during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.remotecare.ui.fragment.CallingFragment handlers = mHandlers;
        // 0x3 covers both the handler bit and the bit set by invalidateAll, so either one
        // reapplies the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // read handlers != null
            boolean handlersJavaLangObjectNull = false;
            handlersJavaLangObjectNull = (handlers) != (null);
            if (handlersJavaLangObjectNull) {
                    if (mHandlersOnClickListener == null) {
                        mHandlersOnClickListener = new HandlersOnClickListener();
                    }
                    mHandlersOnClickListener.setValue(handlers);

                this.ivClose.setOnClickListener(mHandlersOnClickListener);
            }
            else {
                // A null handler removes the click listener from ivClose rather than leaving one
                // that points at the previous fragment.
                this.ivClose.setOnClickListener(((android.view.View.OnClickListener) null));
            }
        }
    }
    // Listener Stub Implementations
    public static class HandlersOnClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.remotecare.ui.fragment.CallingFragment value;
        public HandlersOnClickListener setValue(com.ralsadex.remotecare.ui.fragment.CallingFragment value) {
            this.value = value;
            // Returns null for a null value so a caller can skip installing the listener;
            // executeBindings ignores the result.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
            // Runs after the fragment's handler, so it is skipped if onClick throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
