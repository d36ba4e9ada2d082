/*
 * Locates the ImageLifecycleView, toolbar, content list and bottom view under a ConstraintLayout
 * root, and hands them to the parent binding. The public constructor runs mapBindings over a
 * five-slot array keyed by the static id table. The private constructor casts those slots, and its
 * invalidateAll call schedules the first pass. With no variables, executeBindings only clears the
 * dirty flag.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.SceneHealthyAirBottomView;
import com.ralsadex.bmscene.widgets.SceneHealthyToolBar;
import com.ralsadex.libbaseui.view.ImageLifecycleView;

public class HealthyAirSceneBindingImpl extends HealthyAirSceneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, so iv_bg takes slot 1 and bottomView takes slot 4, and the private
        // constructor reads these same indexes.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.healthyToolbar, 2);
        sViewsWithIds.put(R.id.content_list, 3);
        sViewsWithIds.put(R.id.bottomView, 4);
        sIncludes = null;
    }

    public HealthyAirSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus four ids, and adding an id to the table without raising
        // this count would leave its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HealthyAirSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so bottomView's slot 4 comes first and ivBg's slot
        // 1 comes last.
        super(bindingComponent, root, 0, (SceneHealthyAirBottomView)bindings[4], (RecyclerView)bindings[3], (SceneHealthyToolBar)bindings[2], (ImageLifecycleView)bindings[1]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, and hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports true for every id while storing nothing.
        return variableSet;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Written under the same lock that invalidateAll and hasPendingBindings use.
            this.mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
