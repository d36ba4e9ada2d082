/*
 * Binds the trial detail header: a FrameLayout holding poster, product name, price and description
 * views, plus two included layouts. The includes are trial_schedule_layout and trial_winer_layout,
 * and each has its own child binding. Construction maps ten id-bearing views and two include
 * slots, registers both child bindings as contained, then invalidates itself and both children.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each passed on to
 * layoutSchedule and winerLayout, so the children update together with the parent, which binds no
 * expressions of its own.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrialFragmentDetailHeaderBindingImpl extends TrialFragmentDetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen entries, one per bindings slot. setIncludes under root slot 0 puts the included
        // trial_schedule_layout in slot 4 and trial_winer_layout in slot 12, each as its own
        // binding object rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"trial_schedule_layout", "trial_winer_layout"},
            new int[] {4, 12},
            new int[] {com.ralsadex.bmnewproducttrial.R.layout.trial_schedule_layout,
                com.ralsadex.bmnewproducttrial.R.layout.trial_winer_layout});
        // Slots 4 and 12 are skipped here because the include table fills them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.cl_product_name, 1);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.iv_icon_trail, 2);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.iv_main_poster, 3);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.ll_watch_goods, 5);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_introduce, 6);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_line_price, 7);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_num_desc, 8);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_price, 9);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_price_symbol, 10);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_product_name, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TrialFragmentDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, ids at 1 to 3 and 5 to 11, and the includes at 4 and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TrialFragmentDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 2, unlike the other bindings here, which pass 0. The casts
        // of slots 4 and 12 to child binding types rely on the include table above.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ralsadex.bmnewproducttrial.databinding.TrialScheduleLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.ralsadex.bmnewproducttrial.databinding.TrialWinerLayoutBinding) bindings[12]
            );
        // Registers each child as contained by this binding. This must run after super has
        // assigned the layoutSchedule and winerLayout fields.
        setContainedBinding(this.layoutSchedule);
        setContainedBinding(this.winerLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own invalidate bit. Each child then gets its own
                // invalidateAll so that all three rebind in the same pass.
                mDirtyFlags = 0x4L;
        }
        layoutSchedule.invalidateAll();
        winerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding or either child still has work, so false means all three
        // are clean.
        if (layoutSchedule.hasPendingBindings()) {
            return true;
        }
        if (winerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child bindings share the parent's lifecycle owner.
        layoutSchedule.setLifecycleOwner(lifecycleOwner);
        winerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings after clearing this binding's flags, since the parent
        // has nothing else to bind.
        executeBindingsOn(layoutSchedule);
        executeBindingsOn(winerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
