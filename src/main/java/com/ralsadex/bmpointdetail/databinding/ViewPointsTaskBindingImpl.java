/*
 * Data-binding implementation for a points-task row that binds the layout's views and hides the
 * top line view whenever isMonthFirst is true. Pending work is kept in the mDirtyFlags bitmask:
 * setIsMonthFirst sets bit 1 and invalidateAll sets bit 2. Both then request a rebind.
 * executeBindings reads and clears the flags under the object lock, then updates topLine's
 * visibility only when either bit was set.
 */
package com.ralsadex.bmpointdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointdetail.BR;
import com.ralsadex.bmpointdetail.R;

public class ViewPointsTaskBindingImpl extends ViewPointsTaskBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view IDs to slots 2–5 of the bindings array built by mapBindings; slot 0 is the root
     * ConstraintLayout and slot 1 is the topLine view, which does not appear in this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.points, 5);
    }

    private final ConstraintLayout rootView;

    /**
     * Starts at -1 so every bit is set before the first bind; after that, bit 1 marks an
     * isMonthFirst change and bit 2 marks a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ViewPointsTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the size of the bindings array, matching slots 0 through 5 used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewPointsTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[1]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.topLine.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, so the top line gets its visibility even if
        // isMonthFirst is never set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only isMonthFirst is bound here; any other ID returns false so the caller knows this
        // binding did not accept the variable.
        if (BR.isMonthFirst == variableId) {
            setIsMonthFirst((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsMonthFirst(@Nullable Boolean IsMonthFirst) {
        this.mIsMonthFirst = IsMonthFirst;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.isMonthFirst);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter running during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isMonthFirst = this.mIsMonthFirst;
        int topLineVisibility = 0;
        boolean isMonthFirstJavaLangBooleanFalse = false;
        if ((dirtyFlags & 3L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset isMonthFirst leaves the line
            // visible.
            isMonthFirstJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isMonthFirst);
            if ((dirtyFlags & 3L) != 0) {
                if (isMonthFirstJavaLangBooleanFalse) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // Example: true gives 8, which is View.GONE and removes the line; false or null gives
            // 0, which is View.VISIBLE.
            if (isMonthFirstJavaLangBooleanFalse) {
                topLineVisibility = 8;
            } else {
                topLineVisibility = 0;
            }
        }
        // The view is touched only when bit 1 or bit 2 was dirty, so rebinding for unrelated
        // reasons leaves topLine alone.
        if ((dirtyFlags & 3L) != 0) {
            this.topLine.setVisibility(topLineVisibility);
        }
    }
}
