/*
 * Resolves the main layout's views into the inherited fields and routes clicks on backImg and
 * ivSwitchDevice to the bound RemoteCareMainFragment. A two-bit dirty mask records pending work:
 * setHandlers sets bit 0, invalidateAll sets bit 1, and each then requests a rebind.
 * executeBindings takes and clears the mask under the object lock, then installs one reused
 * HandlersClickListener, or null when no handler is bound, on both views. Each click is passed to
 * the handler before it is reported to the analytics click tracker.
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

public class FragmentRemoteCareMainBindingImpl extends FragmentRemoteCareMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 9 are found by id, while slots 0 to 2 hold rootLayout, backImg and
     * ivSwitchDevice, which are located by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.baseline, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.record_list, 7);
        sViewsWithIds.put(R.id.no_event_layout, 8);
        sViewsWithIds.put(R.id.tv_no_event, 9);
    }
    // listeners
    private HandlersClickListener mHandlersOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a 10-slot array, one slot for each view index 0 to 9, and there are no
     * included layouts.
     */
    public FragmentRemoteCareMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteCareMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example rootLayout is
        // slot 0 and recordList is slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.internal.BaselineLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find the tagged views.
        this.backImg.setTag(null);
        this.ivSwitchDevice.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both views get a listener state even if setHandlers is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones mask with only bit 1 (0x2), which is enough to
                // trigger the listener pass.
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
        // Only BR.handlers is accepted; other ids return false, and a value that is not the
        // fragment type fails the cast.
        if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment Handlers) {
        // Written before the flag is set, so the rebind that sees the flag reads this handler.
        this.mHandlers = Handlers;
        synchronized(this) {
            // OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the mask inside the lock leaves any flag set afterwards in place for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment handlers = mHandlers;
        HandlersClickListener androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: setHandlers(fragment) leaves mask 0x1, and 0x1 & 0x3 is non-zero, so the cached
        // listener is created if needed and set on both views. With a null handler the local stays
        // null, which removes their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handlers != null) {
                    // read handlers::onClick
                    androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = (((mHandlersOnClickAndroidViewViewOnClickListener == null) ? (mHandlersOnClickAndroidViewViewOnClickListener = new HandlersClickListener()) : mHandlersOnClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImg.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
            this.ivSwitchDevice.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HandlersClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment value;
        public HandlersClickListener setValue(com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment value) {
            this.value = value;
            // A null value yields a null listener, so a view is never given a listener that would
            // dereference null on click.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Tracking runs only after the handler returns normally.
            this.value.onClick(arg0); 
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
