/*
 * Concrete binding for the scene log detail activity layout, which includes layout_content_item as
 * the nested binding sceneContent. It has no variables of its own. It forwards invalidation, the
 * lifecycle owner, pending-binding checks and execution to the included binding. Flag 0x1 is set
 * when the included binding reports a change to all its fields, and 0x2 is set by invalidateAll.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmscene.BR;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.SceneLogDateView;

public class SceneLogDetailActivityBindingImpl extends SceneLogDetailActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @SuppressWarnings("all")
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 6 binding slots. The include placed in the root (slot 0) under the tag
        // layout_content_item is stored at slot 1 and inflated from R.layout.layout_content_item.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_content_item"}, new int[]{1}, new int[]{R.layout.layout_content_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold the id-mapped views; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.feedback_view, 2);
        sViewsWithIds.put(R.id.data_view, 3);
        sViewsWithIds.put(R.id.divide, 4);
        sViewsWithIds.put(R.id.rc_log_list, 5);
    }

    @SuppressWarnings("all")
    public SceneLogDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SceneLogDetailActivityBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // A local field count of 1 makes the included binding local field 0, which is the only
        // case onFieldChange handles.
        super(bindingComponent, rootView, 1,
                (SceneLogDateView)bindings[3],
                (View)bindings[4],
                (ConstraintLayout)bindings[2],
                (RecyclerView)bindings[5],
                (LinearLayout) bindings[0],
                (LayoutContentItemBinding) bindings[1]);
        this.rootView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well, even when this
        // binding's own flags are clear.
        if (sceneContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 rather than OR-ing, which replaces any 0x1 bit, and then invalidates the
            // included binding as well.
            mDirtyFlags = 2L;
        }
        sceneContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because this layout declares no variables.
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so its lifecycle-aware updates follow
        // this binding's owner.
        sceneContent.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSceneContent((LayoutContentItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneContent(LayoutContentItemBinding SceneContent, int fieldId) {
        // Only BR._all marks this binding dirty; a change to any single field id is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(sceneContent);
    }

}
