/*
 * Binds the five gift-coupon values to the dialog's text views and their visibility. Each setter
 * stores its value, sets its own bit in mDirtyFlags (moneyText 0x1, moneyDesc 0x2, range 0x4,
 * showSubTitle 0x8, money 0x10) and requests a rebind; invalidateAll sets 0x20, which stands for
 * every value. executeBindings later takes and clears the flags under the lock. It then updates
 * only the views whose masks meet those flags, and each mask is a value bit combined with 0x20.
 * setVariable lets callers set the same values by BR id.
 */
package com.ralsadex.bmgift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmgift.BR;
import com.ralsadex.bmgift.R;

import app.config3.PushConfig;

public class DialogGiftCouponBindingImpl extends DialogGiftCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 7 to 14. Slot 0 is the
        // root, and slots 1 to 6 are the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_content, 8);
        sViewsWithIds.put(R.id.tv_con, 9);
        sViewsWithIds.put(R.id.v_content_top, 10);
        sViewsWithIds.put(R.id.v_content_bottom, 11);
        sViewsWithIds.put(R.id.v_content_center, 12);
        sViewsWithIds.put(R.id.v_content_end, 13);
        sViewsWithIds.put(R.id.iv_close, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGiftCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, six bound text views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogGiftCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base-class parameters in order. For example, slot 14 becomes ivClose
        // and slot 1 becomes tvSubTitle, so reordering entries would attach values to the wrong
        // views unless a cast fails.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and the six views that carry expressions; the id-only views
        // are left as they are.
        this.tvDesc.setTag(null);
        this.tvMoney.setTag(null);
        this.tvRmb.setTag(null);
        this.tvSubDesc.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Marks every value dirty, so the first pass fills every view, including the currency
        // symbol.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 replaces the current bits instead of adding to them. Every mask in
                // executeBindings includes 0x20, so one pass then refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong class for a known id throws ClassCastException at the cast. Unknown
        // ids leave variableSet false, so the caller can tell the id was not handled here.
        if (BR.moneyText == variableId) {
            setMoneyText((String) variable);
        }
        else if (BR.moneyDesc == variableId) {
            setMoneyDesc((String) variable);
        }
        else if (BR.range == variableId) {
            setRange((String) variable);
        }
        else if (BR.showSubTitle == variableId) {
            setShowSubTitle((Boolean) variable);
        }
        else if (BR.money == variableId) {
            setMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setMoneyText(@Nullable String MoneyText) {
        this.mMoneyText = MoneyText;
        synchronized(this) {
            // OR-ing keeps bits from earlier setters that are not bound yet, so several setters
            // called before one pass are all applied.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.moneyText);
        // requestRebind schedules executeBindings instead of running it now, so repeated setters
        // are handled in one pass.
        super.requestRebind();
    }
    @Override
    public void setMoneyDesc(@Nullable String MoneyDesc) {
        this.mMoneyDesc = MoneyDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moneyDesc);
        super.requestRebind();
    }
    @Override
    public void setRange(@Nullable String Range) {
        this.mRange = Range;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.range);
        super.requestRebind();
    }
    @Override
    public void setShowSubTitle(@Nullable Boolean ShowSubTitle) {
        this.mShowSubTitle = ShowSubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showSubTitle);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read into a local once, so every view updated in this pass sees the same
        // value.
        java.lang.String moneyText = mMoneyText;
        java.lang.String moneyDesc = mMoneyDesc;
        java.lang.String range = mRange;
        java.lang.Boolean showSubTitle = mShowSubTitle;
        java.lang.String money = mMoney;

        boolean androidxDatabindingViewDataBindingSafeUnboxShowSubTitle = false;
        int showSubTitleAndroidVisibilityVISIBLEShowSubTitleAndroidVisibilityGONE = 0;
        int tvTextAndroidVisibilityVISIBLETvTextAndroidVisibilityGONE = 0;
        boolean tvTextAndroidVisibilityGONETvTextAndroidVisibilityVISIBLEAndroidStringValidStringMoneyText = false;
        boolean stringValidStringRange = false;
        int tvTextAndroidVisibilityGONETvTextAndroidVisibilityVISIBLE = 0;
        int rangeAndroidVisibilityGONERangeAndroidVisibilityVISIBLE = 0;

        // 0x21 is moneyText's bit or the full-refresh bit. For example, after setMoneyText alone
        // dirtyFlags is 0x1, so this block runs while the range block (0x24) and the subtitle
        // block (0x28) do not.
        if ((dirtyFlags & 0x21L) != 0) {

            tvTextAndroidVisibilityGONETvTextAndroidVisibilityVISIBLEAndroidStringValidStringMoneyText = com.ralsadex.libbaseui.utils.StringCheckUtils.isValidString(moneyText);
            if((dirtyFlags & 0x21L) != 0) {
                if(tvTextAndroidVisibilityGONETvTextAndroidVisibilityVISIBLEAndroidStringValidStringMoneyText) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // money and currency symbol are hidden when a money text is shown instead
                tvTextAndroidVisibilityGONETvTextAndroidVisibilityVISIBLE = tvTextAndroidVisibilityGONETvTextAndroidVisibilityVISIBLEAndroidStringValidStringMoneyText ? android.view.View.GONE : android.view.View.VISIBLE;
                // tvText always gets the opposite visibility to tvMoney and tvRmb, so either the
                // amount pair or tvText is shown, never both.
                tvTextAndroidVisibilityVISIBLETvTextAndroidVisibilityGONE = tvTextAndroidVisibilityGONETvTextAndroidVisibilityVISIBLEAndroidStringValidStringMoneyText ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x24L) != 0) {

            // If isValidString rejects range, tvSubDesc becomes GONE but still receives the text
            // below.
            stringValidStringRange = com.ralsadex.libbaseui.utils.StringCheckUtils.isValidString(range);
            if((dirtyFlags & 0x24L) != 0) {
                if(stringValidStringRange) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                rangeAndroidVisibilityGONERangeAndroidVisibilityVISIBLE = stringValidStringRange ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset showSubTitle hides
                // tvSubTitle.
                androidxDatabindingViewDataBindingSafeUnboxShowSubTitle = androidx.databinding.ViewDataBinding.safeUnbox(showSubTitle);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowSubTitle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                showSubTitleAndroidVisibilityVISIBLEShowSubTitleAndroidVisibilityGONE = androidxDatabindingViewDataBindingSafeUnboxShowSubTitle ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // For example, setMoneyDesc alone leaves dirtyFlags at 0x2, so only this setText runs
            // and no visibility changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, moneyDesc);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // tvMoney's text follows money (0x10), while its visibility follows moneyText (0x1);
            // the two are updated independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, money);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvMoney.setVisibility(tvTextAndroidVisibilityGONETvTextAndroidVisibilityVISIBLE);
            this.tvRmb.setVisibility(tvTextAndroidVisibilityGONETvTextAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, moneyText);
            this.tvText.setVisibility(tvTextAndroidVisibilityVISIBLETvTextAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The currency symbol is written only on a full refresh (0x20), which the constructor
            // triggers through invalidateAll; no setter sets that bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRmb, PushConfig.CURRENCY_SYMBOL);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubDesc, range);
            this.tvSubDesc.setVisibility(rangeAndroidVisibilityGONERangeAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Only the visibility of tvSubTitle is bound; its text is not set here.
            this.tvSubTitle.setVisibility(showSubTitleAndroidVisibilityVISIBLEShowSubTitleAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
