/*
 * Binds activity_environment_change by collecting its six id-bearing views plus the root into a
 * seven-slot array through mapBindings. The private constructor casts each slot into the parent's
 * fields. There are no variables to observe, so setVariable, onFieldChange and executeBindings
 * leave the views untouched and only manage the dirty flag, which starts as all ones and is set to
 * 1 by invalidateAll while the constructor runs.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class ActivityEnvironmentChangeBindingImpl extends ActivityEnvironmentChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot; for example R.id.air goes to slot 6, which the constructor
        // passes as the air argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_location, 1);
        sViewsWithIds.put(R.id.location, 2);
        sViewsWithIds.put(R.id.weather, 3);
        sViewsWithIds.put(R.id.temp, 4);
        sViewsWithIds.put(R.id.humidity, 5);
        sViewsWithIds.put(R.id.air, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEnvironmentChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at index 0 and six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEnvironmentChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 6, 5, 1, 2, 4, 3 lines the views up with the parent's alphabetical parameter
        // list.
        super(bindingComponent, root, 0
            , (com.ralsadex.bmscene.widgets.WeatherTypeView) bindings[6]
            , (com.ralsadex.bmscene.widgets.WeatherTypeView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ralsadex.bmscene.widgets.WeatherTypeView) bindings[2]
            , (com.ralsadex.bmscene.widgets.WeatherTypeView) bindings[4]
            , (com.ralsadex.bmscene.widgets.WeatherTypeView) bindings[3]
            );
        // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
        // here with a ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and setting it makes hasPendingBindings true
                // until executeBindings runs.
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
            // Any variable id is accepted as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a rebind amounts to clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
