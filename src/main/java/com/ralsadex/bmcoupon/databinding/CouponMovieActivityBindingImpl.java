/*
 * Connects the movie activity layout's button to a button-text value and contains the coupon
 * detail layout's binding. setButtonText flags a dirty bit and requests a rebind. executeBindings
 * then writes the text, shows the button only when StringCheckUtils.isValidString accepts the
 * text, and finally runs the detail layout's own bindings. The detail binding is also invalidated,
 * checked for pending work and given the lifecycle owner along with this one.
 */
package com.ralsadex.bmcoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmcoupon.BR;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

public class CouponMovieActivityBindingImpl extends CouponMovieActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0, the button at 1, and the included
        // coupon_detail_layout's binding at 2, included inside slot 0. There are no id-only views,
        // so the id table is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"coupon_detail_layout"},
            new int[] {2},
            new int[] {R.layout.coupon_detail_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CouponMovieActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CouponMovieActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, id 0, which belongs to the detail layout binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBinding) bindings[2]
            );
        // Mapping tags are cleared on the button and the root layout, the detail binding is linked
        // as contained, and invalidateAll schedules the first full pass.
        this.button.setTag(null);
        setContainedBinding(this.detailLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 detail layout change, 0x2 button text and 0x4 full refresh. Both 0x2
                // and 0x4 fall in the 0x6 mask used by executeBindings, and this replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x4L;
        }
        detailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work also counts when only the detail layout has unexecuted bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the button-text id is accepted; any other id returns false.
        if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        // The text is stored, 0x2 flagged and observers notified before requestRebind, so the
        // scheduled pass sees the new text.
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailLayout((com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailLayout(com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBinding DetailLayout, int fieldId) {
        // Sets 0x1, which the 0x6 mask does not cover, so such a pass leaves the button alone and
        // only runs the detail layout's bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a text set during the pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        // Starts at 0, which is View.VISIBLE; only a string rejected by isValidString switches it
        // to GONE.
        int androidxDatabindingViewDataBindingSafeUnboxScopedEventGetContentTr = 0;
        boolean scopedEventGetContentTr = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // read StringCheckUtils.isValidString(buttonText)
                scopedEventGetContentTr = StringCheckUtils.isValidString(buttonText);
                if((dirtyFlags & 0x6L) != 0) {
                    if(scopedEventGetContentTr) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the button is hidden when its text is not valid
                if (!scopedEventGetContentTr) {
                        androidxDatabindingViewDataBindingSafeUnboxScopedEventGetContentTr = View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text is written even when the button is hidden, so a rejected value still
            // reaches the view.
            TextViewBindingAdapter.setText(this.button, buttonText);
            this.button.setVisibility(androidxDatabindingViewDataBindingSafeUnboxScopedEventGetContentTr);
        }
        // The detail layout's pending bindings run last, within the same pass.
        executeBindingsOn(detailLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
