/*
 * Concrete binding for the item layout that has no variables or binding expressions. The
 * constructor resolves the views by id through mapBindings and hands them to the base constructor.
 * One dirty flag is set by invalidateAll and cleared by executeBindings, which does nothing else.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class SceneCanSettingItemBindingImpl extends SceneCanSettingItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    @SuppressWarnings("all")
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.iv_scene_icon, 1);
        sViewsWithIds.put(R.id.tv_scene_name, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_setting, 4);
        sViewsWithIds.put(R.id.view_divide, 5);
    }
    @SuppressWarnings("all")
    public SceneCanSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the 5 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SceneCanSettingItemBindingImpl(DataBindingComponent bindingComponent, View _rootView, Object[] _bindings) {
        // The base constructor's order differs from the slot order: slot 3 (tv_content) comes
        // before slot 2 (tv_scene_name).
        super(bindingComponent, _rootView, 0, (ImageView)_bindings[1],
                (TextView)_bindings[3],
                (TextView)_bindings[2],
                (TextView)_bindings[4],
                (View)_bindings[5]);
        this.mboundView0 = (ConstraintLayout)_bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_rootView);
        // Sets the dirty flag to 1 and asks for a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @SuppressWarnings("all")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored, because the layout declares no
        // variables.
        return true;
    }
    @SuppressWarnings("all")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so a change never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

}
