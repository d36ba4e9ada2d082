/*
 * Concrete binding for the iot_quick_view_dist_multiple layout. The public constructor has
 * mapBindings collect the root and ten id-tagged children into an eleven-slot array. The private
 * constructor then casts each slot to its view type and passes it up to the abstract base. The
 * layout has no variables, so a rebind only clears mDirtyFlags. invalidateAll sets the flag and
 * schedules a rebind, and hasPendingBindings reads it, each under this instance's lock.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.LoadingButtonView;

public class IotQuickViewDistMultipleBindingImpl extends IotQuickViewDistMultipleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow registration order. For example, quick_confirm gets slot 9, so
        // bindings[9] is cast to LoadingButtonView and passed as the superclass's second view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quick_title, 1);
        sViewsWithIds.put(R.id.quick_put_away, 2);
        sViewsWithIds.put(R.id.quick_close, 3);
        sViewsWithIds.put(R.id.quick_multi_count, 4);
        sViewsWithIds.put(R.id.quick_title_add_tip, 5);
        sViewsWithIds.put(R.id.quick_multi_list, 6);
        sViewsWithIds.put(R.id.quick_fail_reason_title, 7);
        sViewsWithIds.put(R.id.quick_fail_reason, 8);
        sViewsWithIds.put(R.id.quick_confirm, 9);
        sViewsWithIds.put(R.id.quick_more, 10);
    }
    /**
     * Starts non-zero, so a pending rebind is reported until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public IotQuickViewDistMultipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IotQuickViewDistMultipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types in the layout, otherwise construction throws
        // ClassCastException. The order follows the base constructor's parameters, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (LoadingButtonView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind once all fields are assigned.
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
        // Accepts any variable id and stores nothing, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so marking the bindings clean is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
