/*
 * Implements the add-device list binding by mapping the inflated views into indexed slots, handing
 * four child bindings the values they need, and tracking pending work in a bit mask of dirty
 * flags. Each setter stores its value, sets one bit and asks for a rebind. executeBindings then
 * takes and clears the mask and pushes only the values whose bits are set into the child bindings.
 * invalidateAll sets a bit that every push checks, so a full refresh runs all of them. Lifecycle
 * owners and pending-work checks are passed on to the same four children.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmconfignet.BR;
import com.ralsadex.bmconfignet.R;

public class AddDeviceListBindingImpl extends AddDeviceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: slot 0 is the root LinearLayout, slot 1 the FrameLayout, slots 2
        // to 5 the included sub-layouts, and slots 6 to 10 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Under the view in slot 0, three included layouts go into slots 2, 3 and 4 in the order
        // their names are listed.
        sIncludes.setIncludes(0, 
            new String[] {"layout_add_dev_no_network_tips", "layout_add_device_search", "layout_add_device_search_status"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_add_dev_no_network_tips, R.layout.layout_add_device_search, R.layout.layout_add_device_search_status});
        // Under the view in slot 1, the search-tips layout goes into slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_device_search_tips"},
            new int[] {5},
            new int[] {R.layout.layout_add_device_search_tips});
        // Views that have ids and no included layout, mapped from id to slot index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.rvDevices, 7);
        sViewsWithIds.put(R.id.view_stub_add_dev_ble_tips, 8);
        sViewsWithIds.put(R.id.recyclerviewTitle, 9);
        sViewsWithIds.put(R.id.recyclerviewContent, 10);
    }
    // views
    @Nullable
    private final com.ralsadex.bmconfignet.databinding.LayoutAddDevNoNetworkTipsBinding mboundView0;
    /**
     * Root LinearLayout of the screen; kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchBinding mboundView02;
    /**
     * FrameLayout that holds the included search-tips layout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public AddDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 11-slot array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches onFieldChange, where field 0 is includeSearch and field
        // 1 is includeSearchTips.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchStatusBinding) bindings[4]
            , (com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchTipsBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        this.mboundView0 = (com.ralsadex.bmconfignet.databinding.LayoutAddDevNoNetworkTipsBinding) bindings[2];
        // Registers the child binding with this one, which pending bindings and lifecycle owners
        // also reach through the explicit calls further down.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the view during mapping now that it is held in a field.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.includeSearch);
        setContainedBinding(this.includeSearchTips);
        // Links the stub to this binding so the stub's layout can be bound here once it is
        // inflated.
        this.viewStubAddDevBleTips.setContainingBinding(this);

        setRootTag(root);
        // Must run last: it sets the dirty mask and invalidates the children, which all have to be
        // assigned by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing it, which drops any single pending bits; 0x40
                // is tested by all three masks in executeBindings, so every value is pushed again.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        includeSearch.invalidateAll();
        includeSearchTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of its four children has any; the stub's
        // binding is not checked.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (includeSearchTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was not applied.
        boolean variableSet = true;
        if (BR.isNetAvailable == variableId) {
            setIsNetAvailable((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((adddevice.AddDeviceCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralsadex.tsmart.confignet.auto.AddDeviceViewModel) variable);
        }
        else if (BR.showSearchHelp == variableId) {
            // The cast unboxes into the primitive parameter, so the value passed in must be a
            // Boolean.
            setShowSearchHelp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable adddevice.AddDeviceCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x8 selects the callback push, which goes to three children at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIsNetAvailable(@Nullable java.lang.Boolean IsNetAvailable) {
        this.mIsNetAvailable = IsNetAvailable;
        synchronized(this) {
            // Bit 0x4 selects only the push of this flag to the no-network tips layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isNetAvailable);
        super.requestRebind();
    }
    public void setShowSearchHelp(boolean ShowSearchHelp) {
        this.mShowSearchHelp = ShowSearchHelp;
    }
    public void setViewModel(@Nullable com.ralsadex.tsmart.confignet.auto.AddDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 selects only the push of the view model to the search-status layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to each included child so their own observers follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeSearchTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchStatusBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSearchTips((com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchStatusBinding IncludeSearch, int fieldId) {
        // Only a change of all properties of the child marks a bit here; a change of one named
        // property returns false and leaves the mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSearchTips(com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchTipsBinding IncludeSearchTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a setter called during the binding pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNetAvailable = mIsNetAvailable;
        adddevice.AddDeviceCallback callback = mCallback;
        com.ralsadex.tsmart.confignet.auto.AddDeviceViewModel viewModel = mViewModel;

        // For example, if setCallback and then setViewModel run before a pass, the mask is 0x18:
        // 0x18 & 0x48 is 0x8, so the callback is pushed; 0x18 & 0x50 is 0x10, so the view model is
        // pushed; 0x18 & 0x44 is 0, so isNetAvailable is skipped.
        if ((dirtyFlags & 0x48L) != 0) {
            this.includeSearch.setCallback(callback);
            this.includeSearchTips.setCallback(callback);
            this.mboundView02.setCallback(callback);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.includeSearch.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView0.setIsNetAvailable(isNetAvailable);
        }
        // The children are asked to bind whether or not their own values were just changed here.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeSearchTips);
        // Only an inflated stub has a binding; before inflation getBinding returns null and the
        // stub is skipped.
        if (viewStubAddDevBleTips.getBinding() != null) {
            executeBindingsOn(viewStubAddDevBleTips.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): includeSearchTips
        flag 2 (0x4L): isNetAvailable
        flag 3 (0x8L): callback
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): null
    flag mapping end*/
}
