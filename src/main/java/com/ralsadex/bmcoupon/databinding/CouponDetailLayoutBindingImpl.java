/*
 * Connects the coupon detail screen's views to fifteen bindable values. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, then updates only the views that depend on the changed values. Colors, money text
 * size and drawables are derived from status, subtitleColor, moneyDigit and the supplied
 * CouponDrawable, and optional rows are shown or hidden by StringCheckUtils.isValidString on their
 * text. Bit 0x8000 marks a full rebind and is part of every mask in executeBindings, so after
 * invalidateAll every view is refreshed once.
 */
package com.ralsadex.bmcoupon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.ralsadex.bmcomm.utils.ViewBindingAdapters;
import com.ralsadex.bmcoupon.BR;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import coupon.CouponStyleUtils;
import coupon.CouponDrawable;
import money.MoneyConstants;

/**
 * Concrete binding for the detail layout; the superclass holds the views that have ids and the
 * variable fields (mTitle, mStatus and so on) that this class writes and reads.
 */
public class CouponDetailLayoutBindingImpl extends CouponDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the array
        // filled by mapBindings; slots 0 to 21 hold the bound views, so these take 22 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_coupon, 22);
        sViewsWithIds.put(R.id.tv_coupon_get, 23);
        sViewsWithIds.put(R.id.tv_method_text, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Bound views without an id live only here, not in the superclass; mboundView0 is the root
     * ScrollView in slot 0.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Starts with every bit set, and the constructor replaces that with 0x8000 through
     * invalidateAll; bits 0x1 to 0x4000 each mark one variable, in the order of the setters below.
     */
    private long mDirtyFlags = -1L;

    public CouponDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 25 views of the layout into one array indexed by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CouponDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ralsadex.bmbase.view.TclNumTextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // The tags that were used to find these views are cleared, which leaves each view's tag
        // free again.
        this.ivCouponState.setTag(null);
        this.ivLeftBg.setTag(null);
        this.ivRightBg.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tnvMoney.setTag(null);
        this.tvCondition.setTag(null);
        this.tvConditionText.setTag(null);
        this.tvCouponTitle.setTag(null);
        this.tvMethod.setTag(null);
        this.tvMoneyDesc.setTag(null);
        this.tvNeedPoint.setTag(null);
        this.tvRange.setTag(null);
        this.tvSymbolMoney.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUsableTime.setTag(null);
        this.tvUsableTimeText.setTag(null);
        this.tvUsedTime.setTag(null);
        this.tvUsedTimeText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits rather than adding to them; 0x8000 alone already
                // matches every check in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; there are no child bindings whose state would also
            // need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that belong to no variable of this layout make the method return false and change
        // nothing.
        boolean variableSet = true;
        if (BR.subtitleColor == variableId) {
            // The (int) cast unboxes the argument, so subtitleColor must be a non-null Integer;
            // null throws NullPointerException, while the other casts accept null.
            setSubtitleColor((int) variable);
        }
        else if (BR.moneyDigit == variableId) {
            setMoneyDigit((String) variable);
        }
        else if (BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else if (BR.moneyString == variableId) {
            setMoneyString((String) variable);
        }
        else if (BR.moneyDesc == variableId) {
            setMoneyDesc((String) variable);
        }
        else if (BR.condition == variableId) {
            setCondition((String) variable);
        }
        else if (BR.method == variableId) {
            setMethod((String) variable);
        }
        else if (BR.usableTime == variableId) {
            setUsableTime((String) variable);
        }
        else if (BR.limit == variableId) {
            setLimit((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.range == variableId) {
            setRange((String) variable);
        }
        else if (BR.couponDrawable == variableId) {
            setCouponDrawable((CouponDrawable) variable);
        }
        else if (BR.usedTime == variableId) {
            setUsedTime((String) variable);
        }
        else if (BR.isRemainBlank == variableId) {
            setIsRemainBlank((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitleColor(int Value) {
        // Every setter follows this order: store the value, set its own bit under the lock, notify
        // property observers, then request a rebind; subtitleColor owns bit 0x1.
        this.mSubtitleColor = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitleColor);
        super.requestRebind();
    }
    @Override
    public void setMoneyDigit(@Nullable String Value) {
        this.mMoneyDigit = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moneyDigit);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable Integer Value) {
        // Status drives the four drawables and four text colors; a null status is read as 0 during
        // the pass.
        this.mStatus = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setMoneyString(@Nullable String Value) {
        this.mMoneyString = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.moneyString);
        super.requestRebind();
    }
    @Override
    public void setMoneyDesc(@Nullable String Value) {
        this.mMoneyDesc = Value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.moneyDesc);
        super.requestRebind();
    }
    @Override
    public void setCondition(@Nullable String Value) {
        this.mCondition = Value;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.condition);
        super.requestRebind();
    }
    @Override
    public void setMethod(@Nullable String Value) {
        this.mMethod = Value;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.method);
        super.requestRebind();
    }
    @Override
    public void setUsableTime(@Nullable String Value) {
        this.mUsableTime = Value;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.usableTime);
        super.requestRebind();
    }
    @Override
    public void setLimit(@Nullable String Value) {
        this.mLimit = Value;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.limit);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Value) {
        this.mSubtitle = Value;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setRange(@Nullable String Value) {
        this.mRange = Value;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.range);
        super.requestRebind();
    }
    @Override
    public void setCouponDrawable(@Nullable CouponDrawable Value) {
        // Changing only the drawable source refetches the four drawables but leaves the text
        // colors as they were last applied.
        this.mCouponDrawable = Value;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.couponDrawable);
        super.requestRebind();
    }
    @Override
    public void setUsedTime(@Nullable String Value) {
        this.mUsedTime = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.usedTime);
        super.requestRebind();
    }
    @Override
    public void setIsRemainBlank(@Nullable Boolean Value) {
        // A null value is read as false during the pass.
        this.mIsRemainBlank = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isRemainBlank);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Value) {
        // The title is shown in two views, tvCouponTitle and tvTitle.
        this.mTitle = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a setter that runs after this sets
        // its bit again, so its change is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and all decisions below use these copies.
        int subtitleColor = mSubtitleColor;
        java.lang.String moneyDigit = mMoneyDigit;
        java.lang.Integer status = mStatus;
        java.lang.String moneyString = mMoneyString;
        java.lang.String moneyDesc = mMoneyDesc;
        java.lang.String condition = mCondition;
        java.lang.String method = mMethod;
        java.lang.String usableTime = mUsableTime;
        java.lang.String limit = mLimit;
        java.lang.String subtitle = mSubtitle;
        java.lang.String range = mRange;
        CouponDrawable couponDrawable = mCouponDrawable;
        java.lang.String usedTime = mUsedTime;
        java.lang.Boolean isRemainBlank = mIsRemainBlank;
        java.lang.String title = mTitle;

        // Locals keep these defaults unless their mask matches; apart from the drawables, each
        // value is applied further down under the same mask that computed it, so a default is
        // never written to a view.
        int remainBlankPaddingTop = 0;
        int needPointColor = 0;
        int moneyTextSize = 0;
        Drawable stateDrawable = null;
        Drawable leftBgDrawable = null;
        Drawable rightBgDrawable = null;
        Drawable rangeBgDrawable = null;
        int moneyColor = 0;
        int moneyDescColor = 0;
        int rangeColor = 0;
        int titleColor = 0;
        int symbolMoneyVisibility = 0;
        int moneyDigitVisibility = 0;
        int moneyStringVisibility = 0;
        int moneyDescVisibility = 0;
        boolean methodIsValid = false;
        int limitVisibility = 0;
        int subtitleVisibility = 0;
        int rangeVisibility = 0;
        int usedTimeVisibility = 0;
        java.lang.String methodText = null;

        if ((dirtyFlags & 0x8001L) != 0) {
                    // Color for tvNeedPoint, applied near the end under the same 0x8001 mask.
                    needPointColor = CouponStyleUtils.getSubtitleColor(subtitleColor);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
                    // The text size for tnvMoney is derived from the moneyDigit string itself.
                    moneyTextSize = CouponStyleUtils.getMoneyTextSize(moneyDigit);
        }
        if ((dirtyFlags & 0x8804L) != 0) {
                    // A null status becomes 0 here, so the drawables and colors for status 0 are
                    // used.
                    int safeUnboxStatus = ViewDataBinding.safeUnbox(status);
            // With no CouponDrawable the four drawables stay null and are still applied below,
            // which passes null to both image views and to the tvRange background.
            if (couponDrawable != null) {
                    leftBgDrawable = couponDrawable.getLeftBgDrawable(safeUnboxStatus);
                    rangeBgDrawable = couponDrawable.getRangeBgDrawable(safeUnboxStatus);
                    stateDrawable = couponDrawable.getStateDrawable(safeUnboxStatus);
                    rightBgDrawable = couponDrawable.getRightBgDrawable(safeUnboxStatus);
            }
            // Colors depend only on status, so a pass caused by setCouponDrawable alone (bit
            // 0x800) matches 0x8804 but not 0x8004 and leaves the colors untouched.
            if ((dirtyFlags & 0x8004L) != 0) {
                    moneyDescColor = CouponStyleUtils.getMoneyDescColor(safeUnboxStatus);
                    moneyColor = CouponStyleUtils.getMoneyColor(safeUnboxStatus);
                    rangeColor = CouponStyleUtils.getRangeColor(safeUnboxStatus);
                    titleColor = CouponStyleUtils.getTitleColor(safeUnboxStatus);
            }
        }
        if ((dirtyFlags & 0x8008L) != 0) {
                    boolean moneyStringIsValid = StringCheckUtils.isValidString(moneyString);
            if ((dirtyFlags & 0x8008L) != 0) {
                if (moneyStringIsValid) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                } else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                }
            }
                    // When moneyString passes isValidString, the symbol is GONE, tnvMoney is
                    // INVISIBLE and the string view is VISIBLE; otherwise the symbol and digits
                    // show and the string view is GONE. INVISIBLE keeps tnvMoney's space in the
                    // layout.
                    symbolMoneyVisibility = moneyStringIsValid ? android.view.View.GONE : android.view.View.VISIBLE;
                    moneyDigitVisibility = moneyStringIsValid ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    moneyStringVisibility = moneyStringIsValid ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x8010L) != 0) {
                    boolean moneyDescIsValid = StringCheckUtils.isValidString(moneyDesc);
            if ((dirtyFlags & 0x8010L) != 0) {
                if (moneyDescIsValid) {
                            dirtyFlags |= 0x8000000L;
                } else {
                            dirtyFlags |= 0x4000000L;
                }
            }
                    // A description that fails isValidString hides tvMoneyDesc entirely.
                    moneyDescVisibility = moneyDescIsValid ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x8060L) != 0) {
                    // The mask also covers condition (0x20) because the method line falls back to
                    // condition text when method is not valid.
                    methodIsValid = StringCheckUtils.isValidString(method);
            if ((dirtyFlags & 0x8060L) != 0) {
                if (methodIsValid) {
                            dirtyFlags |= 0x800000L;
                } else {
                            dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x8100L) != 0) {
                    boolean limitIsValid = StringCheckUtils.isValidString(limit);
            if ((dirtyFlags & 0x8100L) != 0) {
                if (limitIsValid) {
                            dirtyFlags |= 0x20000000L;
                } else {
                            dirtyFlags |= 0x10000000L;
                }
            }
                    // The limit text view is shown only for a valid limit string.
                    limitVisibility = limitIsValid ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x8200L) != 0) {
                    boolean subtitleIsValid = StringCheckUtils.isValidString(subtitle);
            if ((dirtyFlags & 0x8200L) != 0) {
                if (subtitleIsValid) {
                            dirtyFlags |= 0x200000000L;
                } else {
                            dirtyFlags |= 0x100000000L;
                }
            }
                    // This one visibility is applied to three views: mboundView12, mboundView13
                    // and tvNeedPoint.
                    subtitleVisibility = subtitleIsValid ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x8400L) != 0) {
                    boolean rangeIsValid = StringCheckUtils.isValidString(range);
            if ((dirtyFlags & 0x8400L) != 0) {
                if (rangeIsValid) {
                            dirtyFlags |= 0x80000L;
                } else {
                            dirtyFlags |= 0x40000L;
                }
            }
                    // tvRange is hidden when range fails isValidString.
                    rangeVisibility = rangeIsValid ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9000L) != 0) {
                    boolean usedTimeIsValid = StringCheckUtils.isValidString(usedTime);
            if ((dirtyFlags & 0x9000L) != 0) {
                if (usedTimeIsValid) {
                            dirtyFlags |= 0x200000L;
                } else {
                            dirtyFlags |= 0x100000L;
                }
            }
                    // The same visibility hides both the used-time value and its label
                    // tvUsedTimeText.
                    usedTimeVisibility = usedTimeIsValid ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xa000L) != 0) {
                    // A null isRemainBlank becomes false, so the 24dp padding is used.
                    boolean safeUnboxIsRemainBlank = ViewDataBinding.safeUnbox(isRemainBlank);
            if ((dirtyFlags & 0xa000L) != 0) {
                if (safeUnboxIsRemainBlank) {
                            dirtyFlags |= 0x80000000L;
                } else {
                            dirtyFlags |= 0x40000000L;
                }
            }
                    // top padding of the condition and usable time labels: 100 when isRemainBlank, else 24
                    remainBlankPaddingTop = SizeUtils.dp2px(safeUnboxIsRemainBlank ? 100f : 24f);
        }
        if ((dirtyFlags & 0x8060L) != 0) {
                    // Example: method null and condition "A" give tvMethod the text "A", the same
                    // text tvCondition receives; a valid method is shown instead.
                    methodText = methodIsValid ? method : condition;
        }

        // From here the computed values are written to views, each group guarded by the mask of
        // the variables it depends on.
        if ((dirtyFlags & 0x8804L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCouponState, stateDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivLeftBg, leftBgDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivRightBg, rightBgDrawable);
            // The range drawable is used as tvRange's background, not as an image.
            ViewBindingAdapter.setBackground(this.tvRange, rangeBgDrawable);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            // mboundView13 is a plain View, so only its visibility follows the subtitle.
            this.mboundView12.setVisibility(subtitleVisibility);
            this.mboundView13.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.tvNeedPoint, subtitle);
            this.tvNeedPoint.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, limit);
            this.mboundView14.setVisibility(limitVisibility);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, moneyString);
            this.mboundView6.setVisibility(moneyStringVisibility);
            // tnvMoney and tvSymbolMoney are switched opposite to mboundView6, so either the digit
            // pair or the money string is shown.
            this.tnvMoney.setVisibility(moneyDigitVisibility);
            this.tvSymbolMoney.setVisibility(symbolMoneyVisibility);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // The three money views share one color, so digits, symbol and string always match.
            this.mboundView6.setTextColor(moneyColor);
            this.tnvMoney.setTextColor(moneyColor);
            this.tvCouponTitle.setTextColor(titleColor);
            this.tvMoneyDesc.setTextColor(moneyDescColor);
            this.tvRange.setTextColor(rangeColor);
            this.tvSymbolMoney.setTextColor(moneyColor);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            // The text size, the digit text and the symbol's top padding all follow moneyDigit, so
            // they are refreshed together.
            ViewBindingAdapters.setCouponMoneyTextSize(this.tnvMoney, moneyTextSize);
            TextViewBindingAdapter.setText(this.tnvMoney, moneyDigit);
            ViewBindingAdapters.applySymbolPaddingTop(this.tvSymbolMoney, moneyDigit);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            TextViewBindingAdapter.setText(this.tvCondition, condition);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // Both labels get the same top padding, so they stay level whichever value
            // isRemainBlank has.
            ViewBindingAdapter.setPaddingTop(this.tvConditionText, remainBlankPaddingTop);
            ViewBindingAdapter.setPaddingTop(this.tvUsableTimeText, remainBlankPaddingTop);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCouponTitle, title);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x8060L) != 0) {
            // tvMethod receives its text only here, and it may be the condition text chosen above.
            TextViewBindingAdapter.setText(this.tvMethod, methodText);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoneyDesc, moneyDesc);
            // Text and visibility change together, so a hidden tvMoneyDesc still holds the latest
            // value.
            this.tvMoneyDesc.setVisibility(moneyDescVisibility);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            this.tvNeedPoint.setTextColor(needPointColor);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            TextViewBindingAdapter.setText(this.tvRange, range);
            this.tvRange.setVisibility(rangeVisibility);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // No setter sets 0x8000, so the money symbol constant is written only on a full rebind
            // after invalidateAll.
            TextViewBindingAdapter.setText(this.tvSymbolMoney, MoneyConstants.MONEY_SYMBOL);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            TextViewBindingAdapter.setText(this.tvUsableTime, usableTime);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            TextViewBindingAdapter.setText(this.tvUsedTime, usedTime);
            // Visibility is applied to the value and its label together, so neither shows alone.
            this.tvUsedTime.setVisibility(usedTimeVisibility);
            this.tvUsedTimeText.setVisibility(usedTimeVisibility);
        }
    }
}
