/*
 * Concrete binding for the goods grid cell: it locates the layout's views once, then pushes
 * CommodityEntity data into the title and original-price views whenever the framework runs
 * executeBindings. A long bit mask records what changed. Setters and invalidateAll set bits under
 * the instance lock and request a rebind, and executeBindings copies and clears the mask under the
 * same lock before reading the current commodity. Only the commodity bit and the invalidate-all
 * bit select work here, so the constructor's invalidateAll makes sure the first pass fills every
 * bound view.
 */
package com.ralsadex.cellmallgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.cellmallgoods.BR;

import app.util3.CurrencyConstants;
import commodity.CommodityEntity;

public class ViewGoodsGridBindingImpl extends ViewGoodsGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Views without an entry here are found
        // through their binding tags and take slots 0 to 2: root layout, title and original price.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.cellmallgoods.R.id.image, 3);
        sViewsWithIds.put(com.ralsadex.cellmallgoods.R.id.smallIcon, 4);
        sViewsWithIds.put(com.ralsadex.cellmallgoods.R.id.currentPrice, 5);
        sViewsWithIds.put(com.ralsadex.cellmallgoods.R.id.tips, 6);
    }
    // flag 0x2: commodity, 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGoodsGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: 0 to 2 for the tagged views and 3 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGoodsGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.cellmallgoods.widget.SymbolPriceView) bindings[5]
            , (com.ralsadex.multicard.widget.ImageStyleView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralsadex.multicard.widget.TextStyleView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralsadex.multicard.widget.TextStyleView) bindings[1]
            );
        // Clears the binding tags used to find these views, so later getTag calls on them return
        // null. The root instead gets the binding itself through setRootTag.
        this.layout_2.setTag(null);
        this.originalPrice.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the invalidate-all bit and schedules the
        // first executeBindings.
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
        // Returns false for any id other than the two declared variables. A value of the wrong
        // type throws ClassCastException from the cast.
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
    }
    @Override
    public void setCommodity(@Nullable CommodityEntity Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers before scheduling the rebind. The views themselves are
        // updated by executeBindings, not by this setter.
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
        // Taking the snapshot and the reset under one lock means a concurrent setter either lands
        // in this pass or leaves its bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommodityEntity commodity = mCommodity;
        java.lang.String commodityTitle = null;
        java.lang.String commodityOriginalPrice = null;
        boolean commodityIsValidPriceCommodityOriginalPrice = false;
        int commodityIsValidPriceViewVISIBLEViewINVISIBLE = 0;
        java.lang.String yEN_SYMBOLCommodityOriginalPrice = null;

        // Mask 0x6 is the commodity bit plus invalidate-all. With a null commodity, the title
        // stays null and isValidPrice is never called, so it stays false; string concatenation
        // then turns the null price into YEN_SYMBOL followed by "null", and the view is set
        // INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                if (commodity != null) {
                    // read Commodity.title
                    commodityTitle = commodity.getTitle();
                    // read Commodity.originalPrice
                    commodityOriginalPrice = commodity.getOriginalPrice();
                }


                if (commodity != null) {
                    // read Commodity.isValidPrice(Commodity.originalPrice)
                    commodityIsValidPriceCommodityOriginalPrice = commodity.isValidPrice(commodityOriginalPrice);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(commodityIsValidPriceCommodityOriginalPrice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                yEN_SYMBOLCommodityOriginalPrice = CurrencyConstants.YEN_SYMBOL + (commodityOriginalPrice);
            // read Commodity.isValidPrice(Commodity.originalPrice) ? View.VISIBLE : View.INVISIBLE
            commodityIsValidPriceViewVISIBLEViewINVISIBLE = ((commodityIsValidPriceCommodityOriginalPrice) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, yEN_SYMBOLCommodityOriginalPrice);
            this.originalPrice.setVisibility(commodityIsValidPriceViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, commodityTitle);
        }
    }
}
