/*
 * Concrete binding for controller_care_home_layout: four ids go into slots 1 to 4 and the root
 * FrameLayout into slot 0 of a five-slot array. The constructor passes the cast slots upward,
 * keeps the root privately, then sets the dirty flag and requests a rebind, which executeBindings
 * answers by clearing the flag since nothing is bound.
 */
package com.ralsadex.remotecare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;

public class ControllerCareHomeLayoutBindingImpl extends ControllerCareHomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide which argument each view becomes below; for example menu_layout at
        // slot 1 becomes menuLayout.
        sViewsWithIds.put(R.id.menu_layout, 1);
        sViewsWithIds.put(R.id.full_screen_button, 2);
        sViewsWithIds.put(R.id.mute_audio_button, 3);
        sViewsWithIds.put(R.id.tv_close_video, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ControllerCareHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ControllerCareHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 2 first, then 1, 3
        // and 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root is cast to FrameLayout, so the layout's top element must be one.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
