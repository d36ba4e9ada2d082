/*
 * Fills a points-goods item from an entity and a divider flag. Setting either value raises its bit
 * and requests a rebind. executeBindings clears the flags under lock and then takes up to two
 * paths. On an entity change it reads five strings and shows or hides the button, limit, points
 * unit and price views by StringCheckUtils.isValidString. On a divider change it unboxes the flag
 * to show or hide the divider. A full invalidation, bit 0x4, takes both paths.
 */
package com.ralsadex.bmservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmservice.BR;
import com.ralsadex.bmservice.R;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import app.config3.PushConfig;

public class ViewPointGoodsBindingImpl extends ViewPointGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by view id, at slot 8, the last of the nine slots.
        sViewsWithIds.put(R.id.image, 8);
    }

    public ViewPointGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is layout2, the root. Slots 1 to 7 are title, price, points, pointsUnit, button,
        // limit and divider, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPointGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (com.ralsadex.bmcomm.ui.view.FixedRatioImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The image is not in this list because mapBindings found it by id, not by tag.
        this.button.setTag(null);
        this.divider.setTag(null);
        this.layout2.setTag(null);
        this.limit.setTag(null);
        this.points.setTag(null);
        this.pointsUnit.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4, which both masks 0x5 and 0x6 contain, so the next pass rebinds
                // every view.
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
        if (BR.entity == variableId) {
            setEntity((com.ralsadex.bmcomm.bean.PointGoodsEntity) variable);
        }
        else if (BR.showDivider == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.ralsadex.bmcomm.bean.PointGoodsEntity Entity) {
        // Writes the field before raising bit 0x1, so the pass that clears the bit sees the new
        // entity.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        // Raises bit 0x2. A null value is later unboxed to false, which hides the divider.
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; setters called during the pass raise
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        int buttonVISIBLEButtonGONE = 0;
        int dividerViewVISIBLEViewGONE = 0;
        java.lang.String entityGetButton = null;
        java.lang.String entityGetLimit = null;
        com.ralsadex.bmcomm.bean.PointGoodsEntity entity = mEntity;
        boolean entityGetPriceValid = false;
        java.lang.String entityGetPrice = null;
        int pointsUnitVISIBLEPointsUnitGONE = 0;
        java.lang.Boolean showDivider = mShowDivider;
        int priceVISIBLEPriceGONE = 0;
        java.lang.String entityGetPointValues = null;
        boolean safeUnboxShowDivider = false;
        boolean entityGetPointValuesValid = false;
        boolean entityGetButtonButtonVISIBLEButtonGONE = false;
        java.lang.String currencySymbolEntityGetPrice = null;

        // Runs for an entity change or a full invalidation. With a null entity every string stays
        // null, and the views get null text and whatever visibility isValidString(null) yields.
        if ((dirtyFlags & 0x5L) != 0) {


                if (entity != null) {
                    // read entity.button
                    entityGetButton = entity.getButton();
                    // read entity.limit
                    entityGetLimit = entity.getLimit();
                    // read entity.pointValues
                    entityGetPointValues = entity.getPointValues();
                    // read entity.price
                    entityGetPrice = entity.getPrice();
                    // read entity.title
                    entityTitle = entity.getTitle();
                }


                // read StringCheckUtils.isValidString(entity.button)
                entityGetButtonButtonVISIBLEButtonGONE = StringCheckUtils.isValidString(entityGetButton);
                // read StringCheckUtils.isValidString(entity.pointValues)
                entityGetPointValuesValid = StringCheckUtils.isValidString(entityGetPointValues);
                // read StringCheckUtils.isValidString(entity.price)
                entityGetPriceValid = StringCheckUtils.isValidString(entityGetPrice);
                // read CURRENCY_SYMBOL + entity.price
                currencySymbolEntityGetPrice = PushConfig.CURRENCY_SYMBOL + entityGetPrice;
            // These bits go into the local copy only, recording which branch each check took;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(entityGetButtonButtonVISIBLEButtonGONE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(entityGetPointValuesValid) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(entityGetPriceValid) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read StringCheckUtils.isValidString(entity.button) ? View.VISIBLE : View.GONE
            buttonVISIBLEButtonGONE = ((entityGetButtonButtonVISIBLEButtonGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read StringCheckUtils.isValidString(entity.pointValues) ? View.VISIBLE : View.GONE
            pointsUnitVISIBLEPointsUnitGONE = ((entityGetPointValuesValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read StringCheckUtils.isValidString(entity.price) ? View.VISIBLE : View.GONE
            priceVISIBLEPriceGONE = ((entityGetPriceValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs for a divider change or a full invalidation. safeUnbox turns a null Boolean into
        // false, so the divider is GONE unless showDivider is TRUE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(showDivider)
            safeUnboxShowDivider = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);
        if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxShowDivider) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read safeUnbox(showDivider) ? View.VISIBLE : View.GONE
            dividerViewVISIBLEViewGONE = ((safeUnboxShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, entityGetButton);
            this.button.setVisibility(buttonVISIBLEButtonGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limit, entityGetLimit);
            // limit shares the button's visibility, so it shows only when the button string passes
            // the check.
            this.limit.setVisibility(buttonVISIBLEButtonGONE);
            // The points text is set whether or not it is valid. Only pointsUnit is hidden when
            // pointValues fails the check, and the points view's own visibility is never changed
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, entityGetPointValues);
            this.pointsUnit.setVisibility(pointsUnitVISIBLEPointsUnitGONE);
            // The price text is the currency symbol joined to the raw price and is set even when
            // the price check fails; only the visibility hides it then.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, currencySymbolEntityGetPrice);
            this.price.setVisibility(priceVISIBLEPriceGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, entityTitle);
        }
        // Only the divider depends on showDivider. A setShowDivider call alone gives 0x2 & 0x5 ==
        // 0, so every text view is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.divider.setVisibility(dividerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): showDivider
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): safeUnbox(showDivider)
        flag 4 (0x10L): safeUnbox(showDivider)
        flag 5 (0x20L): StringCheckUtils.isValidString(entity.price)
        flag 6 (0x40L): StringCheckUtils.isValidString(entity.price)
        flag 7 (0x80L): StringCheckUtils.isValidString(entity.pointValues)
        flag 8 (0x100L): StringCheckUtils.isValidString(entity.pointValues)
        flag 9 (0x200L): StringCheckUtils.isValidString(entity.button)
        flag 10 (0x400L): StringCheckUtils.isValidString(entity.button)
    flag mapping end*/
}
