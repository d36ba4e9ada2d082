/*
 * Holds the data for the coupon movie result screen and redraws its views from that data. Each
 * setter stores a value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes the bits and clears them under a lock, and updates only the views whose inputs changed.
 * The result flag picks the button text, the result text, the tip's visibility and, through the
 * coupon drawable, the image background. The phone string only feeds tvPhone.
 */
package com.ralsadex.bmcoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.BR;

import coupon.CouponDrawable;

public class CouponMovieResultActivityBindingImpl extends CouponMovieResultActivityBinding  {

    /**
     * Both tables are null because the layout has no include tags and no views found by ID. Views
     * are located only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CouponMovieResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-slot array: slot 0 is the root layout and slots 1 to 5 are the tagged child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CouponMovieResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The array indices map 5
        // to button, 1 to image, 3 to tvPhone, 2 to tvResult and 4 to tvTip.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags once the views are found, so the tags are not mistaken for real
        // view tags later.
        this.button.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        this.tvResult.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first rebind draws every view, even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings (0xd, 0xc and
                // 0xa) includes it, so all views get redrawn.
                mDirtyFlags = 0x8L;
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
     * Maps a variable ID to the matching setter and casts the value to that setter's type. A value
     * of the wrong type throws ClassCastException. An unknown ID returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.couponDrawable == variableId) {
            setCouponDrawable((CouponDrawable) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (BR.result == variableId) {
            setResult((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponDrawable(@Nullable CouponDrawable CouponDrawable) {
        this.mCouponDrawable = CouponDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponDrawable);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable Boolean Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them together under the lock. A setter that runs during the
        // redraw then sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponDrawable couponDrawable = mCouponDrawable;
        java.lang.String phone = mPhone;
        java.lang.Boolean result = mResult;
        boolean androidxDatabindingViewDataBindingSafeUnboxResult = false;
        java.lang.String buttonText = null;
        java.lang.String resultText = null;
        int tipVisibility = 0;
        android.graphics.drawable.Drawable couponDrawableBackgroundResult = null;

        // 0xd is the drawable bit, the result bit and the full bit. Calling setPhone alone gives
        // 0x2 & 0xd = 0, so this whole block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null result counts as false here.
                androidxDatabindingViewDataBindingSafeUnboxResult = androidx.databinding.ViewDataBinding.safeUnbox(result);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxResult) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxResult) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Runs only when the result or a full refresh is pending. After a lone drawable change
            // these texts stay null, but they are not applied either.
            if ((dirtyFlags & 0xcL) != 0) {
                buttonText = androidxDatabindingViewDataBindingSafeUnboxResult ? "\u8fd4\u56de" : "\u8fd4\u56de\u91cd\u8bd5";
                java.lang.String resultState = androidxDatabindingViewDataBindingSafeUnboxResult ? "\u6210\u529f" : "\u5931\u8d25";
                // 8 hides the tip (GONE) on success, and 0 shows it (VISIBLE) on failure.
                tipVisibility = androidxDatabindingViewDataBindingSafeUnboxResult ? 8 : 0;
                // The result text is one fixed prefix joined with one of two fixed state words,
                // chosen by the result.
                resultText = "\u5f71\u89c6VIP\u5f00\u901a" + resultState;
            }

                // With no coupon drawable set, the background stays null and the image is cleared
                // when it is applied below.
                if (couponDrawable != null) {
                    couponDrawableBackgroundResult = couponDrawable.background(androidxDatabindingViewDataBindingSafeUnboxResult);
                }
        }

        // Applies the three result-dependent values together, using the same 0xc mask under which
        // they were computed.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, resultText);
            this.tvTip.setVisibility(tipVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.image, couponDrawableBackgroundResult);
        }
        // 0xa is the phone bit plus the full bit. For example, after setResult alone, 0x4 & 0xa =
        // 0, so tvPhone is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
