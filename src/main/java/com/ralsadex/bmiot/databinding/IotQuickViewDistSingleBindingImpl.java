/*
 * Concrete binding for the iot_quick_view_dist_single layout. mapBindings fills a twelve-slot
 * array with the root and eleven id-tagged children, and the private constructor casts each one
 * and hands it to the abstract base. There are no variables or observed fields, so executeBindings
 * only resets mDirtyFlags. invalidateAll sets the flag and requests a rebind, and
 * hasPendingBindings tests it, each while holding this instance's lock.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.LoadingButtonView;

public class IotQuickViewDistSingleBindingImpl extends IotQuickViewDistSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow registration order. For example, v_img_bg gets slot 5, so
        // bindings[5] is cast to View and passed as the last superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quick_title, 1);
        sViewsWithIds.put(R.id.quick_title_add_tip, 2);
        sViewsWithIds.put(R.id.quick_put_away, 3);
        sViewsWithIds.put(R.id.quick_close, 4);
        sViewsWithIds.put(R.id.v_img_bg, 5);
        sViewsWithIds.put(R.id.quick_single_img, 6);
        sViewsWithIds.put(R.id.quick_single_name, 7);
        sViewsWithIds.put(R.id.quick_fail_reason_title, 8);
        sViewsWithIds.put(R.id.quick_fail_reason, 9);
        sViewsWithIds.put(R.id.quick_confirm, 10);
        sViewsWithIds.put(R.id.quick_more, 11);
    }
    /**
     * -1 means dirty until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public IotQuickViewDistSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root slot 0 plus eleven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IotQuickViewDistSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types. The order follows the base constructor, for
        // example bindings[4] (quick_close) first and bindings[10] (quick_confirm) second.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (LoadingButtonView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's layout tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidates only after every field is set, so the scheduled rebind runs on a finished
        // object.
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
        // Reports success for any id without storing anything; the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
}
