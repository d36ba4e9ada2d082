/*
 * Concrete binding for the home fragment layout. Views with ids take array slots 2 to 8. Slots 0
 * and 1, the outer FrameLayout and the tab layout, are filled by mapBindings without an id entry
 * and have their tags cleared afterwards. Only isIotInEditMode affects a view: its setter sets
 * dirty bit 0x1 and requests a rebind. executeBindings then hides tlHome when the value is true
 * and shows it otherwise. isDebug is stored but never read here.
 */
package com.ralsadex.bmmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmmain.BR;
import com.ralsadex.bmmain.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index values must match the casts in the private constructor, such as index 3 for
        // vp_home cast to ViewPager2.
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.vp_home, 3);
        sViewsWithIds.put(R.id.fl_to_login, 4);
        sViewsWithIds.put(R.id.tv_to_login, 5);
        sViewsWithIds.put(R.id.center_tab_fault_tip_overlay, 6);
        sViewsWithIds.put(R.id.featureGuideMask, 7);
        sViewsWithIds.put(R.id.voiceRecordView, 8);
    }

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 8, covering the two tagged views and the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.galvavia.view.aiAvatar.CenterTabFaultTipOverlayView) bindings[6]
            , (com.galvavia.view.featureGuide.FeatureGuideMaskView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[2]
            , (com.ralsadex.bmmain.widget.HomeTabLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Tags on these two views were used by mapBindings to locate them and are no longer
        // needed.
        this.homeFragmentFrameLayout.setTag(null);
        this.tlHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests the mask 0x5, so either this
                // bit or the isIotInEditMode bit 0x1 updates the tab visibility.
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
        // Ids are checked against the generated BR constants; any other id leaves variableSet
        // false, and a non-Boolean value for a known id throws ClassCastException at the cast.
        if (BR.isIotInEditMode == variableId) {
            setIsIotInEditMode((java.lang.Boolean) variable);
        }
        else if (BR.isDebug == variableId) {
            setIsDebug((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsIotInEditMode(@Nullable java.lang.Boolean IsIotInEditMode) {
        this.mIsIotInEditMode = IsIotInEditMode;
        synchronized(this) {
            // Sets the flag under the lock shared with executeBindings, so a rebind already
            // running cannot clear this change before it is read.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners first, then schedules the rebind that applies the new visibility.
        notifyPropertyChanged(BR.isIotInEditMode);
        super.requestRebind();
    }
    @Override
    public void setIsDebug(@Nullable java.lang.Boolean IsDebug) {
        // Only the field changes: no flag is set and no rebind is requested, and executeBindings
        // never reads mIsDebug.
        this.mIsDebug = IsDebug;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during this pass mark
            // fresh flags for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isIotInEditMode = mIsIotInEditMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsIotInEditMode = false;
        int isIotInEditModeViewGONEViewVISIBLE = 0;

        // 0x5 combines the isIotInEditMode bit 0x1 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read safeUnbox(isIotInEditMode)
                    androidxDatabindingViewDataBindingSafeUnboxIsIotInEditMode = androidx.databinding.ViewDataBinding.safeUnbox(isIotInEditMode);
            // Bits 0x8 and 0x10 record the branch taken, only in the local copy, and nothing later
            // in this method tests them.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsIotInEditMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read safeUnbox(isIotInEditMode) ? View.GONE : View.VISIBLE
                    isIotInEditModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsIotInEditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after setIsIotInEditMode(true) the flags are 0x1, safeUnbox gives true, and
        // tlHome becomes GONE; a null value unboxes to false, which gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // When neither tested bit is set, visibility is left untouched, which avoids a
            // redundant setVisibility call.
            this.tlHome.setVisibility(isIotInEditModeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isIotInEditMode
        flag 1 (0x2L): isDebug
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isIotInEditMode) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): safeUnbox(isIotInEditMode) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
