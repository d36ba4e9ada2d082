/*
 * Concrete binding for the goods list row: it finds the row's views once, then on each
 * executeBindings sets the divider's visibility from the show-divider flag and the title and
 * original-price text from the CommodityEntity. Each setter ORs its own bit into a shared mask
 * under the instance lock, notifies observers and requests a rebind. executeBindings copies and
 * clears the mask under the same lock, then updates only the views whose bit, or the
 * invalidate-all bit, is set. The invalidateAll call in the constructor makes the first pass touch
 * every bound view.
 */
package com.ralsadex.cellmallgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.cellmallgoods.BR;

import app.util3.CurrencyConstants;
import commodity.CommodityEntity;

public class ViewGoodsListBindingImpl extends ViewGoodsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here take slots 4 to 8. The tagged views without ids fill slots 0 to 3: root
        // layout, title, original price and divider.
        sViewsWithIds.put(com.ralsadex.cellmallgoods.R.id.image, 4);
        sViewsWithIds.put(com.ralsadex.cellmallgoods.R.id.smallIcon, 5);
        sViewsWithIds.put(com.ralsadex.cellmallgoods.R.id.go_learn, 6);
        sViewsWithIds.put(com.ralsadex.cellmallgoods.R.id.currentPrice, 7);
        sViewsWithIds.put(com.ralsadex.cellmallgoods.R.id.tips, 8);
    }
    // flag 0x1: showDivider, 0x2: commodity, 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 to 3 for tagged views and 4 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.cellmallgoods.widget.SymbolPriceView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.ralsadex.multicard.widget.ImageStyleView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralsadex.multicard.widget.TextStyleView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ralsadex.multicard.widget.TextStyleView) bindings[1]
            );
        // Clears the binding tags on the four tag-found views so that their getTag returns null
        // afterwards. The root is tagged with the binding by setRootTag.
        this.divider.setTag(null);
        this.layout_2.setTag(null);
        this.originalPrice.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Resets the all-ones start mask to only the invalidate-all bit and schedules the first
        // bind.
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
        if (BR.showDivider == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (BR.commodity == variableId) {
            setCommodity((CommodityEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDivider);
        // Setting only the divider flag leaves the commodity bit clear, so the next pass refreshes
        // the divider without reading the commodity again.
        super.requestRebind();
    }
    @Override
    public void setCommodity(@Nullable CommodityEntity Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commodity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a setter that races with this pass keeps
        // its bit for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDivider = mShowDivider;
        CommodityEntity commodity = mCommodity;
        int showDividerViewVISIBLEViewGONE = 0;
        boolean safeUnboxShowDivider = false;
        java.lang.String yEN_SYMBOLCommodityOriginalPrice = null;
        java.lang.String commodityOriginalPrice = null;
        java.lang.String commodityTitle = null;

        // Mask 0x5 is the show-divider bit plus invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(ShowDivider), null counts as false
                safeUnboxShowDivider = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxShowDivider) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(ShowDivider) ? View.VISIBLE : View.GONE
                showDividerViewVISIBLEViewGONE = ((safeUnboxShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the commodity bit plus invalidate-all. A null commodity leaves the title
        // null and produces YEN_SYMBOL followed by "null" as the price text. Unlike the grid, this
        // binding never changes the original price's visibility.
        if ((dirtyFlags & 0x6L) != 0) {


                if (commodity != null) {
                    // read Commodity.title
                    commodityTitle = commodity.getTitle();
                    // read Commodity.originalPrice
                    commodityOriginalPrice = commodity.getOriginalPrice();
                }
                yEN_SYMBOLCommodityOriginalPrice = CurrencyConstants.YEN_SYMBOL + (commodityOriginalPrice);
        }

        // The views are written only after every value has been computed, and each write is
        // guarded by the same mask as its computation.
        if ((dirtyFlags & 0x5L) != 0) {
            this.divider.setVisibility(showDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, yEN_SYMBOLCommodityOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, commodityTitle);
        }
    }
}
