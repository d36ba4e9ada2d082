/*
 * Binds one coupon card's views from a CouponViewEntity and a CouponDrawable, setting their texts,
 * visibilities, colors and backgrounds. setEntity and setCouponDrawable store the new value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits,
 * computes values only for the parts whose inputs changed, and applies them to the views.
 * mDirtyFlags is shared between the setters and the binding pass, so every access to it is locked
 * on this. The constructor maps the views and then calls invalidateAll, so the first pass binds
 * everything, including the currency symbol.
 */
package com.ralsadex.bmcoupon.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralsadex.bmbase.view.TclNumTextView;
import com.ralsadex.bmcomm.utils.ViewBindingAdapters;
import com.ralsadex.bmcoupon.BR;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.model.bean.CouponViewEntity;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import app.config3.PushConfig;
import coupon.CouponDrawable;
import coupon.CouponStyleUtils;

public class CouponCardViewBindingImpl extends CouponCardViewBinding {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 13–15. The lower slots are found
        // through their binding tags, and the 16 passed to mapBindings is the array size covering
        // indexes 0–15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.view.View cardBackground;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View viewDivider;
    // variables
    private long mDirtyFlags = -1L;

    public CouponCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CouponCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch. Slot 14 is a
        // Guideline passed to the base class; it is a different view from the divider View in slot
        // 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (TclNumTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Once mapBindings has located each bound view, the tag it used to find that view is
        // cleared.
        this.buttonUse.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.cardBackground = (android.view.View) bindings[1];
        this.cardBackground.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewDivider = (android.view.View) bindings[7];
        this.viewDivider.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvLabel.setTag(null);
        this.tvMoneyDesc.setTag(null);
        this.tvMoneyDigit.setTag(null);
        this.tvRange.setTag(null);
        this.tvSymbolMoney.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4 set, and only that bit writes the currency symbol.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone satisfies every mask executeBindings tests
                // (0x7, 0x5 and 0x4), so other pending bits would add nothing.
                mDirtyFlags = 4L;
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
        // Returns false for any id other than entity or couponDrawable, so the caller can tell the
        // variable has no slot here.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.ralsadex.bmcoupon.model.bean.CouponViewEntity) variable);
        }
        else if (BR.couponDrawable == variableId) {
            setCouponDrawable((CouponDrawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.ralsadex.bmcoupon.model.bean.CouponViewEntity Entity) {
        // There is no equality check, so setting the same entity again still marks bit 0x1 and
        // rebinds every text, color, visibility and background.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setCouponDrawable(@Nullable CouponDrawable CouponDrawable) {
        // Marks only bit 0x2, so the next pass recomputes and reapplies backgrounds but leaves
        // texts, colors and visibilities untouched.
        this.mCouponDrawable = CouponDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.couponDrawable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so every change notification
        // is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter called during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponViewEntity entity = mEntity;
        CouponDrawable couponDrawable = mCouponDrawable;
        int buttonUseVisibility = 0;
        Drawable labelBackground = null;
        int rangeVisibility = 0;
        int moneyDescColor = 0;
        String couponRange = null;
        String buttonText = null;
        String moneyString = null;
        int endTimeVisibility = 0;
        String labelCoupon = null;
        String couponName = null;
        String moneyDesc = null;
        String expireTime = null;
        String moneyDigit = null;
        int moneyDescVisibility = 0;
        int dividerVisibility = 0;
        int moneyDigitVisibility = 0;
        int labelCouponVisibility = 0;
        int moneyDigitTextSize = 0;
        int moneyStringVisibility = 0;
        int symbolMoneyVisibility = 0;
        Drawable labelCouponBackground = null;
        Drawable rangeBackground = null;
        Drawable cardBackgroundDrawable = null;
        Drawable buttonBackground = null;
        Drawable dividerBackground = null;
        int moneyColor = 0;
        boolean gray = false;
        int labelTextColor = 0;

        // Example: after setCouponDrawable alone, dirtyFlags is 0x2, so this block runs but each
        // 0x5 block is skipped. After setEntity it is 0x1, and both run.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                boolean convertible = false;
                // With a null entity every string stays null and gray and convertible stay false,
                // so the end time shows and the divider is hidden.
                if (entity != null) {
                    couponRange = entity.getCouponRange();
                    buttonText = entity.getButtonText();
                    gray = entity.isGray();
                    moneyString = entity.getMoneyString();
                    convertible = entity.isConvertible();
                    labelCoupon = entity.getLabelCoupon();
                    couponName = entity.getCouponName();
                    moneyDesc = entity.getMoneyDesc();
                    expireTime = entity.getExpireTime();
                    moneyDigit = entity.getMoneyDigit();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= gray ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= convertible ? 0x10L : 0x8L;
                }

                boolean hasCouponRange = StringCheckUtils.isValidString(couponRange);
                boolean hasButtonText = StringCheckUtils.isValidString(buttonText);
                dividerVisibility = gray ? View.VISIBLE : View.GONE;
                boolean hasMoneyString = StringCheckUtils.isValidString(moneyString);
                endTimeVisibility = convertible ? View.GONE : View.VISIBLE;
                boolean hasLabelCoupon = StringCheckUtils.isValidString(labelCoupon);
                boolean hasMoneyDesc = StringCheckUtils.isValidString(moneyDesc);
                moneyDigitTextSize = CouponStyleUtils.getMoneyTextSize(moneyDigit);

                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasCouponRange ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasButtonText ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasMoneyString) {
                        dirtyFlags |= 0x100L | 0x400L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L | 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasLabelCoupon ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasMoneyDesc ? 0x40L : 0x20L;
                }

                rangeVisibility = hasCouponRange ? View.VISIBLE : View.GONE;
                buttonUseVisibility = hasButtonText ? View.VISIBLE : View.GONE;
                // A money string replaces the symbol-and-digit pair. The string shows, the symbol
                // is GONE, and the digit becomes INVISIBLE, so it keeps its space in the layout.
                // Without a money string, the opposite holds.
                moneyStringVisibility = hasMoneyString ? View.VISIBLE : View.GONE;
                symbolMoneyVisibility = hasMoneyString ? View.GONE : View.VISIBLE;
                moneyDigitVisibility = hasMoneyString ? View.INVISIBLE : View.VISIBLE;
                labelCouponVisibility = hasLabelCoupon ? View.VISIBLE : View.GONE;
                moneyDescVisibility = hasMoneyDesc ? View.VISIBLE : View.GONE;
            }

            // Read outside the 0x5 branch so that a drawable-only change still picks backgrounds
            // for the entity's current use status. With no entity, the status is 0 and the label
            // status is null.
            int useStatus = 0;
            CouponViewEntity.LabelStatus labelStatus = null;
            if (entity != null) {
                useStatus = entity.getUseStatus();
                labelStatus = entity.getLabelStatus();
            }
            // A null couponDrawable leaves every background null, and those nulls are still
            // applied below, so the views end up with no background.
            if (couponDrawable != null) {
                labelCouponBackground = couponDrawable.getLabelCouponBackground(useStatus);
                rangeBackground = couponDrawable.getRangeBackground(useStatus);
                cardBackgroundDrawable = couponDrawable.getCardBackground(false, useStatus);
                buttonBackground = couponDrawable.getButtonBackground(useStatus);
                dividerBackground = couponDrawable.getDividerBackground(useStatus);
                labelBackground = couponDrawable.getLabelBackground(labelStatus);
            }
            // These colors depend only on the use status, so they are recomputed only for an
            // entity change or a full rebind.
            if ((dirtyFlags & 0x5L) != 0) {
                moneyColor = CouponStyleUtils.getMoneyColor(useStatus);
                labelTextColor = CouponStyleUtils.getLabelTextColor(useStatus);
                moneyDescColor = CouponStyleUtils.getMoneyDescColor(useStatus);
            }
        }
        // Backgrounds depend on both variables, so they are applied when any of the three bits is
        // set.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonUse, buttonBackground);
            ViewBindingAdapter.setBackground(this.cardBackground, cardBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.mboundView5, labelCouponBackground);
            ViewBindingAdapter.setBackground(this.viewDivider, dividerBackground);
            ViewBindingAdapter.setBackground(this.tvLabel, labelBackground);
            ViewBindingAdapter.setBackground(this.tvRange, rangeBackground);
        }
        // Uses the same mask that computed these values: on a drawable-only pass they would still
        // hold their zero or null defaults and would blank the card.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.buttonUse, buttonText);
            this.buttonUse.setVisibility(buttonUseVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, moneyString);
            this.mboundView10.setTextColor(moneyColor);
            this.mboundView10.setVisibility(moneyStringVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, couponName);
            ViewBindingAdapters.applyGrayEffect(this.mboundView3, gray, null, 0.4f);
            TextViewBindingAdapter.setText(this.mboundView5, labelCoupon);
            this.mboundView5.setTextColor(labelTextColor);
            this.mboundView5.setVisibility(labelCouponVisibility);
            this.viewDivider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.tvEndTime, expireTime);
            this.tvEndTime.setVisibility(endTimeVisibility);
            ViewBindingAdapters.applyGrayEffect(this.tvEndTime, gray, "#2D3132", 0.4f);
            TextViewBindingAdapter.setText(this.tvMoneyDesc, moneyDesc);
            this.tvMoneyDesc.setTextColor(moneyDescColor);
            this.tvMoneyDesc.setVisibility(moneyDescVisibility);
            ViewBindingAdapters.applyGrayEffect(this.tvMoneyDesc, gray, "#FFFFFF", 0f);
            TextViewBindingAdapter.setText(this.tvMoneyDigit, moneyDigit);
            this.tvMoneyDigit.setTextColor(moneyColor);
            // The size comes from getMoneyTextSize applied to the same digit string set on this
            // view just above.
            ViewBindingAdapters.setCouponMoneyTextSize(this.tvMoneyDigit, moneyDigitTextSize);
            this.tvMoneyDigit.setVisibility(moneyDigitVisibility);
            this.tvRange.setTextColor(labelTextColor);
            TextViewBindingAdapter.setText(this.tvRange, couponRange);
            this.tvRange.setVisibility(rangeVisibility);
            this.tvSymbolMoney.setTextColor(moneyColor);
            this.tvSymbolMoney.setVisibility(symbolMoneyVisibility);
        }
        // The currency symbol depends on neither variable, so it is written only on a full rebind
        // such as the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.tvSymbolMoney, PushConfig.CURRENCY_SYMBOL);
        }
    }

}
