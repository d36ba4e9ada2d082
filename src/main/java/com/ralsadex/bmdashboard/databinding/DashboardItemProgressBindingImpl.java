/*
 * Keeps the progress row's texts in step with its bean and unit. Each setter stores its value,
 * sets its own dirty bit, notifies property listeners and requests a rebind. executeBindings
 * copies and clears the flags, then writes the device name, room location and expand number when
 * the bean bit or full-rebind bit is set, and the unit when the unit bit or full-rebind bit is
 * set. The progress bar is only passed to the base class. mDirtyFlags is always read and written
 * under the object's lock.
 */
package com.ralsadex.bmdashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsadex.bmdashboard.R;

public class DashboardItemProgressBindingImpl extends DashboardItemProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is mapped by id, to slot 3; slots 1, 2, 4 and 5 come from the
        // layout's binding tags, giving six slots with the root at 0.
        sViewsWithIds.put(R.id.dashboard_electricity_progress, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DashboardItemProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DashboardItemProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // These views are found through their tags, so the tags are cleared once the lookup is
        // done.
        this.itemDashboardNum.setTag(null);
        this.itemDashboardUnit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit that both masks in executeBindings include, so the
                // first pass writes all four texts.
                mDirtyFlags = 0x4L;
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

    /**
     * Casts to the declared types, so a bean of another class or a non-String unit throws
     * ClassCastException instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralsadex.bmdashboard.BR.bean == variableId) {
            setBean((com.ralsadex.bmdashboard.beans.DashBoardProgressBean) variable);
        }
        else if (com.ralsadex.bmdashboard.BR.unit == variableId) {
            setUnit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are ORed in, so setting both bean and unit before the pass gives 0x3 and a single
     * pass updates all texts.
     */
    public void setBean(@Nullable com.ralsadex.bmdashboard.beans.DashBoardProgressBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralsadex.bmdashboard.BR.bean);
        super.requestRebind();
    }

    public void setUnit(@Nullable java.lang.String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered through addOnPropertyChangedCallback hear of the change at once;
        // the view update waits for the scheduled pass.
        notifyPropertyChanged(com.ralsadex.bmdashboard.BR.unit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter racing with the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmdashboard.beans.DashBoardProgressBean bean = mBean;
        java.lang.String unit = mUnit;
        java.lang.String beanText1 = null;
        java.lang.String beanText2 = null;
        java.lang.String beanExpandNum = null;

        // Each getter is guarded separately, so a null bean leaves all three texts null and the
        // pass empties the device name, room and number views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.deviceName
                    beanText1 = bean.getDeviceName();
                }
                if (bean != null) {
                    // read bean.roomLocation
                    beanText2 = bean.getRoomLocation();
                }
                if (bean != null) {
                    // read bean.expandNum
                    beanExpandNum = bean.getExpandNum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, beanText1);
            // The room location goes to the second id-less TextView and the expand number to
            // itemDashboardNum; all three share the bean mask, so a change to the unit alone
            // leaves them untouched.
            TextViewBindingAdapter.setText(this.mboundView2, beanText2);
            TextViewBindingAdapter.setText(this.itemDashboardNum, beanExpandNum);
        }
        // 0x6 covers the unit bit and the full-rebind bit. For example, dirtyFlags 0x1 from
        // setBean alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.itemDashboardUnit, unit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): unit
        flag 2 (0x3L): null
    flag mapping end*/
    //end flag mapping
}
