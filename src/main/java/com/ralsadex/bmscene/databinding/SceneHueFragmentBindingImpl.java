/*
 * Binds scene_hue_fragment. The constructor maps four slots: the root LinearLayout in slot 0, the
 * included title layout in slot 1, the view with id seekbar in slot 2 and the included bottom
 * layout in slot 3. Both included bindings are registered as children. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's state and
 * then both children, title first. No variables are accepted, and executeBindings sets nothing on
 * the SeekBar; it only clears mDirtyFlags and runs the children's bindings.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class SceneHueFragmentBindingImpl extends SceneHueFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The int arrays pair each included layout with its slot, 1 for the
        // title and 3 for the bottom controls, both inside the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"scene_light_title_layout", "scene_comm_edit_bottom_layout"},
            new int[] {1, 3},
            new int[] {R.layout.scene_light_title_layout, R.layout.scene_comm_edit_bottom_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the SeekBar needs an id entry; the two includes take their slots from sIncludes.
        sViewsWithIds.put(R.id.seekbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SceneHueFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SceneHueFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved in ViewDataBinding, and onFieldChange reports no
        // change for either of them.
        super(bindingComponent, root, 2
            , (com.ralsadex.bmscene.databinding.SceneLightTitleLayoutBinding) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (com.ralsadex.bmscene.databinding.SceneCommEditBottomLayoutBinding) bindings[3]
            );
        // Both children are tied to this binding, so a rebind that either one requests is
        // forwarded here.
        setContainedBinding(this.titleView);
        setContainedBinding(this.bottomControl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind covers the whole screen.
        titleView.invalidateAll();
        bottomControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here. bottomControl is checked only when titleView has
        // nothing pending.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (bottomControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id returns false and nothing is stored.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to both children, title first.
        titleView.setLifecycleOwner(lifecycleOwner);
        bottomControl.setLifecycleOwner(lifecycleOwner);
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
        // Runs each child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(titleView);
        executeBindingsOn(bottomControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
