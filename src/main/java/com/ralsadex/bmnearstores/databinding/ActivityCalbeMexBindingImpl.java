/*
 * Concrete binding for activity_near_stores that maps the inflated views into the parent's fields
 * and keeps a bitmask of pending work. The constructor runs mapBindings, hands the slots to the
 * parent, registers the included title binding and then invalidates everything, so a first bind is
 * requested. A change from the title binding sets a dirty bit. executeBindings clears the mask and
 * runs the title's bindings, and invalidation and the lifecycle owner are passed on to the title
 * binding as well.
 */
package com.ralsadex.bmnearstores.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmnearstores.BR;
import com.ralsadex.bmnearstores.R;

public class ActivityCalbeMexBindingImpl extends ActivityCalbeMexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, slot 1 is the layout_near_store_title binding included
        // directly under it, and slots 2 to 9 are the views keyed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_near_store_title"},
            new int[] {1},
            new int[] {R.layout.layout_near_store_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_parent, 2);
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.ad_view, 4);
        sViewsWithIds.put(R.id.tbs, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.ts_nav, 7);
        sViewsWithIds.put(R.id.cl_nav, 8);
        sViewsWithIds.put(R.id.go_nav, 9);
    }

    public ActivityCalbeMexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array from these two tables, so the indices cast in the
        // private constructor must match them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCalbeMexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single local field, index 0, which onFieldChange routes to the included
        // title binding.
        super(bindingComponent, root, 1
            , (com.ralsadex.bmnearstores.widgets.AdBannerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.ralsadex.bmnearstores.databinding.LayoutNearStoreTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.ralsadex.bmnearstores.widgets.map.NearMapView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ralsadex.bmnearstores.widgets.ThreeBottomSheet) bindings[5]
            , (com.ralsadex.bmcomm.ui.view.TabShadowView) bindings[7]
            );
        this.clRoot.setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask instead of OR-ing into it, so only bit 0x4 is set; a
                // later title change ORs in 0x1, giving 0x5.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this mask is non-zero or the title still has work; for example, mask 0 with
        // a dirty title still returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showEngineer == variableId) {
            // The cast unboxes variable, so null throws NullPointerException and a non-Boolean
            // throws ClassCastException; any other id returns false.
            setShowEngineer((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEngineer(boolean ShowEngineer) {
        this.mShowEngineer = ShowEngineer;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so LiveData inside the included title is observed with the same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.ralsadex.bmnearstores.databinding.LayoutNearStoreTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutNearStoreTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a BR._all notification marks this binding dirty; any other field id
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the title runs, so a bit set during that
            // run stays for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
