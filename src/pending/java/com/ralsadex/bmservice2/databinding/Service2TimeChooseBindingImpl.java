package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.picker.view.WheelView;
import com.ralsadex.bmservice2.R;

/**
 * Written for the service2_time_chose_fragment layout, whose generated class was not in the tree: every view is
 * found by its id, no expression is bound, and the variables are only kept.
 */
public class Service2TimeChooseBindingImpl extends Service2TimeChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_control, 1);
        sViewsWithIds.put(R.id.wheel_view_left, 2);
        sViewsWithIds.put(R.id.wheel_view_right, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public Service2TimeChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Service2TimeChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Service2EditBottomLayoutBinding) bindings[1]
            , (com.ralsadex.libbaseui.view.picker.view.WheelView) bindings[2]
            , (com.ralsadex.libbaseui.view.picker.view.WheelView) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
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
        boolean variableSet = true;
        variableSet = false;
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
}
