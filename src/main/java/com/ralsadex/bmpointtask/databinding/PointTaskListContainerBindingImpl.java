/*
 * Drives the visibility of two groups of three views from two nullable Boolean flags, with null
 * treated as false, so a false or unset flag hides its group with GONE. Each setter stores its
 * value, ORs a dirty bit (0x1 daily, 0x2 newer) under the object lock and requests a rebind.
 * invalidateAll instead sets 0x4, which both masks in executeBindings include. executeBindings
 * takes and clears the bits in one locked step, then updates only the groups whose mask matches.
 */
package com.ralsadex.bmpointtask.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointtask.BR;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public class PointTaskListContainerBindingImpl extends PointTaskListContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PointTaskListContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots from the layout's binding tags. No views are looked up by
        // id, so slot 0 is the root shadow layout and slots 1 to 6 are the children cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PointTaskListContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (CustomShadowLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (View) bindings[6]
            , (View) bindings[3]
            );
        // Clearing the binding tags after mapping leaves these views untagged, and setRootTag then
        // records this binding on the root so it can be found from that view.
        this.ivBall1.setTag(null);
        this.ivBall2.setTag(null);
        this.layoutContainer.setTag(null);
        this.layoutDaily.setTag(null);
        this.layoutNewer.setTag(null);
        this.viewLineDaily.setTag(null);
        this.viewLineNew.setTag(null);
        setRootTag(root);
        // The first pass carries flag 0x4 with both values still null, so both groups come out
        // GONE unless a setter gave true before that pass ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout, and a non-Boolean value fails at the cast.
        if (BR.isShowDaily == variableId) {
            setIsShowDaily((Boolean) variable);
        }
        else if (BR.isShowNewer == variableId) {
            setIsShowNewer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowDaily(@Nullable Boolean IsShowDaily) {
        this.mIsShowDaily = IsShowDaily;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowDaily);
        super.requestRebind();
    }
    @Override
    public void setIsShowNewer(@Nullable Boolean IsShowNewer) {
        this.mIsShowNewer = IsShowNewer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowNewer);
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
            // Copying and zeroing the bits under one lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShowDaily = mIsShowDaily;
        Boolean isShowNewer = mIsShowNewer;
        int isShowDailyViewVISIBLEViewGONE = 0;
        int isShowNewerViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the daily bit plus the full-invalidate bit; for example setIsShowNewer(true)
        // alone leaves 0x2, which passes 0x6 but not 0x5, so only the newer group is made VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isShowDaily ? VISIBLE : GONE, null counts as false
                isShowDailyViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(isShowDaily)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read isShowNewer ? VISIBLE : GONE, null counts as false
                isShowNewerViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(isShowNewer)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBall1.setVisibility(isShowNewerViewVISIBLEViewGONE);
            this.layoutNewer.setVisibility(isShowNewerViewVISIBLEViewGONE);
            this.viewLineNew.setVisibility(isShowNewerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBall2.setVisibility(isShowDailyViewVISIBLEViewGONE);
            this.layoutDaily.setVisibility(isShowDailyViewVISIBLEViewGONE);
            this.viewLineDaily.setVisibility(isShowDailyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowDaily
        flag 1 (0x2L): isShowNewer
        flag 2 (0x4L): null
    flag mapping end*/
}
