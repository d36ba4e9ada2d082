/*
 * Binds the point center layout to its typed fields and forwards binding work to its two included
 * layouts. The constructor maps the view tree into an 18-slot array, using sIncludes and
 * sViewsWithIds, and passes its slots to the parent's fields. A single mDirtyFlags word records
 * pending work: invalidateAll sets it, and the change callbacks from the included bindings add
 * their own bits. executeBindings clears the word and then runs the included bindings, while
 * hasPendingBindings reports true while this word or either child still has work.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointcenter.BR;

public class ActivityPointCenterBindingImpl extends ActivityPointCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 17 cover the root (0), the shadow container (1), the two includes (2 and 3),
        // and the 14 views with ids (4 to 17).
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit inside the view in slot 1, and their bindings land in slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"pointcenter_layout_point_info", "layout_task_list"},
            new int[] {2, 3},
            new int[] {com.ralsadex.bmpointcenter.R.layout.pointcenter_layout_point_info,
                com.ralsadex.bmpointcenter.R.layout.layout_task_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to a fixed slot. The constructor below relies on these exact indices
        // when it casts bindings[n].
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.fl_bg, 4);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.coordinator, 6);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.layout_app_bar, 7);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.fl_point_mall, 8);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.layout_point_top, 9);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.tab_shadow, 10);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.point_search_entrance, 11);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.tab_layout, 12);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.line_point_top, 13);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.space, 14);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.smart_refresh_layout, 15);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.recyclerview, 16);
        sViewsWithIds.put(com.ralsadex.bmpointcenter.R.id.img_scroll_top, 17);
    }
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs
     * at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityPointCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the fields can be assigned, which is why the work is
        // split into a second constructor that takes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPointCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.ralsadex.bmpointcenter.databinding.PointcenterLayoutPointInfoBinding) bindings[2]
            , (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[9]
            , (com.ralsadex.bmpointcenter.databinding.LayoutTaskListBinding) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.Space) bindings[14]
            , (com.ralsadex.bmcomm.ui.view.TabSortView) bindings[12]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[10]
            );
        // Clears the layout tag that DataBinderMapperImpl checked, now that the binding exists.
        this.flPointCenter.setTag(null);
        // Registers the child bindings so that they take part in this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.layoutPointInfo);
        setContainedBinding(this.layoutTaskList);
        this.mboundView1 = (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with bit 0x4, which stands for this
                // binding's own full refresh. Bits 0x1 and 0x2 are left to the child change
                // callbacks.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh reaches the included layouts.
        layoutPointInfo.invalidateAll();
        layoutTaskList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPointInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutTaskList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is accepted and ignored. The return is
        // true even for unknown ids.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so that their observers follow the same lifecycle.
        layoutPointInfo.setLifecycleOwner(lifecycleOwner);
        layoutTaskList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutPointInfo and local field 1 is layoutTaskList, matching the count
        // of 2 given to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPointInfo((com.ralsadex.bmpointcenter.databinding.PointcenterLayoutPointInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTaskList((com.ralsadex.bmpointcenter.databinding.LayoutTaskListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPointInfo(com.ralsadex.bmpointcenter.databinding.PointcenterLayoutPointInfoBinding LayoutPointInfo, int fieldId) {
        // Only a change of every field, BR._all, marks this binding dirty. Any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records a pending change in the point info include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTaskList(com.ralsadex.bmpointcenter.databinding.LayoutTaskListBinding LayoutTaskList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 records a pending change in the task list include.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing means running any pending
        // bindings of the two includes.
        executeBindingsOn(layoutPointInfo);
        executeBindingsOn(layoutTaskList);
    }
}
