/*
 * Binds the service center screen: two ImageViews, three included sub-layouts, a
 * SmartRefreshLayout, a RecyclerView, a NestedScrollView and two TextViews, all located once
 * through the id table and include list. The only variable, a ServiceCenterActivity.ClickHandler,
 * is wired straight onto the two image views in setHandler rather than through dirty flags.
 * invalidateAll, hasPendingBindings and executeBindings cascade into the included bindings, so a
 * rebind of this binding also refreshes the nested ones.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity;
import com.ralsadex.bmservice2.R;

/**
 * Written for the activity_service_center layout, whose generated class was not in the tree: every view is
 * found by its id, no expression is bound, and the variables are only kept.
 */
public class ActivityServiceCenterBindingImpl extends ActivityServiceCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The three includes sit inside the root (slot 0) and land in slots 1 to 3, each inflated
        // from the paired layout and wrapped in its own binding class.
        sIncludes.setIncludes(0,
            new String[] {"include_service_banner", "include_no_device_item", "include_service_recommend"},
            new int[] {1, 2, 3},
            new int[] {com.ralsadex.bmservice2.R.layout.include_service_banner, com.ralsadex.bmservice2.R.layout.include_no_device_item, com.ralsadex.bmservice2.R.layout.include_service_recommend});
        // Plain views with ids fill slots 4 to 10, which with the root and the includes makes the
        // 11 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_device, 4);
        sViewsWithIds.put(R.id.device_more, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_pro, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.tv_service, 10);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityServiceCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityServiceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ralsadex.bmservice2.databinding.IncludeServiceBannerBinding) bindings[1]
            , (com.ralsadex.bmservice2.databinding.IncludeNoDeviceItemBinding) bindings[2]
            , (com.ralsadex.bmservice2.databinding.IncludeServiceRecommendBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Registering these bindings as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.inBanner);
        setContainedBinding(this.inRecommend);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's binding tag is cleared after mapping, and setRootTag links it back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets, and any nonzero value means a bind pass
                // is owed.
                mDirtyFlags = 0x1L;
        }
        inBanner.invalidateAll();
        inNoDevice.invalidateAll();
        inRecommend.invalidateAll();
        inBanner.invalidateAll();
        inRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in any included binding also counts, and the first true answer returns
            // early.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inBanner.hasPendingBindings()) {
            return true;
        }
        if (inNoDevice.hasPendingBindings()) {
            return true;
        }
        if (inRecommend.hasPendingBindings()) {
            return true;
        }
        if (inBanner.hasPendingBindings()) {
            return true;
        }
        if (inRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted, cast to ClickHandler. Any other id returns false, telling
        // the caller the variable was not taken here.
        if (com.ralsadex.bmservice2.BR.handler == variableId) {
            setHandler((ServiceCenterActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler goes into the inherited mHandler field and the listeners are set at once, with
     * no rebind needed. A null handler removes both listeners. The method references must fit
     * View.OnClickListener, so each takes the clicked view.
     */
    public void setHandler(@Nullable ServiceCenterActivity.ClickHandler handler) {
        this.mHandler = handler;
        // The add-device button opens the add dialog; the more button expands the device list.
        addDevice.setOnClickListener(handler == null ? null : handler::showAddDeviceDialog);
        deviceMore.setOnClickListener(handler == null ? null : handler::toggleExpand);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inBanner.setLifecycleOwner(lifecycleOwner);
        inRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because nothing observable is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first under the lock. The included bindings then run their own
            // pending work, so nested views update in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inBanner);
        executeBindingsOn(inRecommend);
        executeBindingsOn(inBanner);
        executeBindingsOn(inNoDevice);
        executeBindingsOn(inRecommend);
    }
}
