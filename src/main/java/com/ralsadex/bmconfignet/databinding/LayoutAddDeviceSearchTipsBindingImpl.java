/*
 * Binds an AddDeviceCallback to the search-tips layout. A click on the tagRight text view calls
 * the callback's goToHelp and then reports the click to the Sensors Data tracker. setCallback
 * stores the callback, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the dirty bits under the object lock, then installs or removes the click listener. One
 * GoToHelpClickListener instance is created on first need and reused, with its callback swapped on
 * each pass.
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmconfignet.BR;
import com.ralsadex.bmconfignet.R;
import adddevice.AddDeviceCallback;

public class LayoutAddDeviceSearchTipsBindingImpl extends LayoutAddDeviceSearchTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tagLeft is found by id, and it goes into slot 2 of the bindings array; slots 0 and
        // 1 come from the binding tags in the layout.
        sViewsWithIds.put(R.id.tagLeft, 2);
    }
    // listeners
    private GoToHelpClickListener mCallbackGoToHelpAndroidViewViewOnClickListener;

    public LayoutAddDeviceSearchTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the length of the bindings array, covering slots 0 to 2 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAddDeviceSearchTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on these views now that they are held in fields.
        this.includeBodySearchTips.setTag(null);
        this.tagRight.setTag(null);
        setRootTag(root);
        // Forces a first bind, so tagRight gets its listener state even if setCallback is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // invalidate bit 0x2.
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
        // Unknown ids leave variableSet false, so the caller learns this binding has no such
        // variable.
        if (BR.callback == variableId) {
            setCallback((AddDeviceCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable AddDeviceCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        AddDeviceCallback Callback = mCallback;
        GoToHelpClickListener CallbackGoToHelpAndroidViewViewOnClickListener = null;

        // Mask 0x3 is bit 0x1 (callback changed) or bit 0x2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {

            if (Callback != null) {
                if (mCallbackGoToHelpAndroidViewViewOnClickListener == null) {
                    mCallbackGoToHelpAndroidViewViewOnClickListener = new GoToHelpClickListener();
                }
                CallbackGoToHelpAndroidViewViewOnClickListener = mCallbackGoToHelpAndroidViewViewOnClickListener.setValue(Callback);
            }

            // With a null callback this passes null and clears any listener set earlier.
            this.tagRight.setOnClickListener(CallbackGoToHelpAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GoToHelpClickListener implements android.view.View.OnClickListener{
        private AddDeviceCallback value;
        public GoToHelpClickListener setValue(AddDeviceCallback value) {
            this.value = value;
            // Returning null for a null callback makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.goToHelp(arg0);
            // Tracking runs after goToHelp, so it is skipped if goToHelp throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
