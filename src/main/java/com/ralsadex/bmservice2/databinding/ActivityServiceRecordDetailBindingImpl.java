/*
 * Concrete binding for activity_service_record_detail. It wires five included child bindings into
 * this one and turns the hideEngineer flag into the visibility of the engineer-info container.
 * Setters and child-change callbacks OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits in one locked step, applies the
 * visibility if its bits are set, and runs the children's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all five children, so parent and
 * children are refreshed, queried and lifecycle-scoped together.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;

public class ActivityServiceRecordDetailBindingImpl extends ActivityServiceRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the content layout, 2 the engineer container, 3 to 7 the
        // five included bindings, and 8 and 9 the views found only by id. Each setIncludes call
        // says which included layouts sit inside which parent slot. For example, slot 1 holds top,
        // install info and order info at slots 3, 4 and 6, while slot 2 holds engineer info at
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_bottom"},
            new int[] {7},
            new int[] {R.layout.layout_order_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_detail_top", "layout_order_install_info", "layout_order_info"},
            new int[] {3, 4, 6},
            new int[] {R.layout.layout_order_detail_top, R.layout.layout_order_install_info, R.layout.layout_order_info});
        sIncludes.setIncludes(2, 
            new String[] {"layout_order_engineer_info"},
            new int[] {5},
            new int[] {R.layout.layout_order_engineer_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_ad, 8);
        sViewsWithIds.put(R.id.fragment_app_host, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ActivityServiceRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityServiceRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding; their local ids
        // 0 to 4 are the cases onFieldChange switches on.
        super(bindingComponent, root, 5
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.ralsadex.bmservice2.databinding.LayoutOrderBottomBinding) bindings[7]
            , (com.ralsadex.bmservice2.databinding.LayoutOrderEngineerInfoBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ralsadex.bmservice2.databinding.LayoutOrderInstallInfoBinding) bindings[4]
            , (com.ralsadex.bmservice2.databinding.LayoutOrderInfoBinding) bindings[6]
            , (com.ralsadex.bmservice2.databinding.LayoutOrderDetailTopBinding) bindings[3]
            );
        // Registers each child with this binding as its container, so a change in a child reaches
        // onFieldChange here.
        setContainedBinding(this.inBottom);
        setContainedBinding(this.includeEngineerInfo);
        // These layout tags were only needed while mapBindings located the views, so they are
        // cleared once the fields hold them.
        this.includeEngineerInfoContainer.setTag(null);
        setContainedBinding(this.includeInstallInfo);
        setContainedBinding(this.includeOrderInfo);
        setContainedBinding(this.includeTop);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Records this binding on the root view, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set only here. It makes the first pass apply the engineer visibility
                // even if setHideEngineer was never called, giving VISIBLE from the default false.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so a full refresh reaches every included layout.
        includeTop.invalidateAll();
        includeInstallInfo.invalidateAll();
        includeEngineerInfo.invalidateAll();
        includeOrderInfo.invalidateAll();
        inBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are only asked when this binding has nothing pending itself, and the first
        // child with pending work ends the search.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeInstallInfo.hasPendingBindings()) {
            return true;
        }
        if (includeEngineerInfo.hasPendingBindings()) {
            return true;
        }
        if (includeOrderInfo.hasPendingBindings()) {
            return true;
        }
        if (inBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only hideEngineer is accepted; any other id returns false so the caller can tell it was
        // not applied. The cast unboxes the Object, so variable must be a non-null Boolean.
        if (BR.hideEngineer == variableId) {
            setHideEngineer((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideEngineer(boolean HideEngineer) {
        // The value is stored, then flagged with 0x20, then announced and a rebind requested, so
        // the next executeBindings pass reads the new value and updates the visibility.
        this.mHideEngineer = HideEngineer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hideEngineer);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to all five children, so each child binding is scoped to the
        // same lifecycle as this one.
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeInstallInfo.setLifecycleOwner(lifecycleOwner);
        includeEngineerInfo.setLifecycleOwner(lifecycleOwner);
        includeOrderInfo.setLifecycleOwner(lifecycleOwner);
        inBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a child to its own dirty bit, 0x1 to 0x10; an unknown id returns false,
        // meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInstallInfo((com.ralsadex.bmservice2.databinding.LayoutOrderInstallInfoBinding) object, fieldId);
            case 1 :
                return onChangeIncludeOrderInfo((com.ralsadex.bmservice2.databinding.LayoutOrderInfoBinding) object, fieldId);
            case 2 :
                return onChangeIncludeEngineerInfo((com.ralsadex.bmservice2.databinding.LayoutOrderEngineerInfoBinding) object, fieldId);
            case 3 :
                return onChangeIncludeTop((com.ralsadex.bmservice2.databinding.LayoutOrderDetailTopBinding) object, fieldId);
            case 4 :
                return onChangeInBottom((com.ralsadex.bmservice2.databinding.LayoutOrderBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeInstallInfo(com.ralsadex.bmservice2.databinding.LayoutOrderInstallInfoBinding IncludeInstallInfo, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A change to one property of the child
        // returns false, because this binding reads no child property; the four handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOrderInfo(com.ralsadex.bmservice2.databinding.LayoutOrderInfoBinding IncludeOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEngineerInfo(com.ralsadex.bmservice2.databinding.LayoutOrderEngineerInfoBinding IncludeEngineerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.ralsadex.bmservice2.databinding.LayoutOrderDetailTopBinding IncludeTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInBottom(com.ralsadex.bmservice2.databinding.LayoutOrderBottomBinding InBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during the pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideEngineer = mHideEngineer;
        int hideEngineerViewGone = 0;

        // 0x60 covers hideEngineer (0x20) and the first invalidate (0x40). The child bits 0x1 to
        // 0x10 never change the visibility; they only lead to the child passes at the end.
        if ((dirtyFlags & 0x60L) != 0) {



                if (hideEngineer) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            if((dirtyFlags & 0x60L) != 0) {
                    if(hideEngineer) {
                            // 8 and 0 are View.GONE and View.VISIBLE. For example,
                            // setHideEngineer(true) leaves 0x20 set, so the container gets 8 and
                            // disappears.
                            hideEngineerViewGone = 8;
                    }
                    else {
                            hideEngineerViewGone = 0;
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeEngineerInfoContainer.setVisibility(hideEngineerViewGone);
        }
        // Children run their pending bindings after the parent's own view update.
        executeBindingsOn(includeTop);
        executeBindingsOn(includeInstallInfo);
        executeBindingsOn(includeEngineerInfo);
        executeBindingsOn(includeOrderInfo);
        executeBindingsOn(inBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInstallInfo
        flag 1 (0x2L): includeOrderInfo
        flag 2 (0x4L): includeEngineerInfo
        flag 3 (0x8L): includeTop
        flag 4 (0x10L): inBottom
        flag 5 (0x20L): hideEngineer
        flag 6 (0x40L): null
        flag 7 (0x80L): hideEngineer ? View.GONE : View.VISIBLE
        flag 8 (0x100L): hideEngineer ? View.GONE : View.VISIBLE
    flag mapping end*/
}
