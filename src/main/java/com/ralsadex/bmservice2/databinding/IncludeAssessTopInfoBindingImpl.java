/*
 * Binds include_assess_top_info, a LinearLayout root with seven id-tagged views, with no variables
 * or expressions. The constructor has mapBindings collect the views, passes them to the base class
 * in its parameter order, tags the root and marks itself dirty. mDirtyFlags, guarded by
 * synchronized(this), is the only state. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.ralsadex.bmservice2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmservice2.ui.widget.StarScoreView;
import com.ralsadex.bmservice2.R;

public class IncludeAssessTopInfoBindingImpl extends IncludeAssessTopInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the seven ids take slots 1 to 7 in the same order as the base
        // constructor's parameters, giving the array size of 8 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_score, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.rv_assess_child, 3);
        sViewsWithIds.put(R.id.score_view, 4);
        sViewsWithIds.put(R.id.tv_assess_name, 5);
        sViewsWithIds.put(R.id.tv_default_assess, 6);
        sViewsWithIds.put(R.id.tv_engineer_name, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public IncludeAssessTopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[8] from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IncludeAssessTopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; a layout change that alters a view's
        // type makes this throw ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3], (StarScoreView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
