/*
 * Binds layout_rule. The constructor maps the root and the icon, rule container and text views
 * into a four-slot array, passes the three views to the base, links the root and schedules a bind
 * pass. setVariable routes the level and vipDrawable ids from BR to their setters; for example,
 * setVariable(BR.level, 3) stores 3 and returns true. Those setters store the value without
 * setting a flag or requesting a rebind. Every read and write of mDirtyFlags holds this object's
 * lock.
 */
package com.ralsadex.bmservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import com.ralsadex.bmservice.R;
import app.points.ui.DrawableResolver;
import com.ralsadex.bmservice.R;

/**
 * Written for the layout_rule layout, whose generated class was not in the tree: every view is
 * found by its id, no expression is bound, and the variables are only kept.
 */
public class LayoutRuleBindingImpl extends LayoutRuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the icon, container and text take slots 1 to 3 in the order the
        // base constructor expects them.
        sViewsWithIds.put(R.id.img_rule_icon, 1);
        sViewsWithIds.put(R.id.layout_rule, 2);
        sViewsWithIds.put(R.id.tv_rule, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept only as a ViewGroup, so any container type in the layout's root passes
        // this cast.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout, since no expression depends on either
                // variable.
                mDirtyFlags = 0x1L;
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
        // level is 65 and vipDrawable is 114. Any other id, such as title 104, leaves variableSet
        // false, which tells the caller this layout has no such variable.
        if (com.ralsadex.bmservice.BR.level == variableId) {
            // A value of another type throws ClassCastException on this cast, while null passes
            // through and is stored.
            setLevel((Integer) variable);
        }
        else if (com.ralsadex.bmservice.BR.vipDrawable == variableId) {
            // As with level, a value that is not a DrawableResolver fails the cast here.
            setVipDrawable((DrawableResolver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevel(@Nullable Integer level) {
        this.mLevel = level;
    }
    public void setVipDrawable(@Nullable DrawableResolver vipDrawable) {
        this.mVipDrawable = vipDrawable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is bound, so a pass only clears the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
