package com.ralsadex.bmpointcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointcenter.BR;
import com.ralsadex.bmpointcenter.R;

public class ViewPointGoodsSearchBindingImpl extends ViewPointGoodsSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are found by id and placed in slots 5, 6
        // and 7 of the bindings array. The expression views fill slots 0 to 4.
        sViewsWithIds.put(R.id.img_commodity, 5);
        sViewsWithIds.put(R.id.img_sale, 6);
        sViewsWithIds.put(R.id.txt_point_text, 7);
    }

    public ViewPointGoodsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an array of 8 slots. Every cast in the private
        // constructor reads one of these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPointGoodsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the order of the superclass constructor's parameters, or the
        // casts will fail or wire the wrong views. The local field count is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that marked bound views in the layout are cleared once those views have been
        // mapped.
        this.imgComplete.setTag(null);
        this.rootView.setTag(null);
        this.txtPoint.setTag(null);
        this.txtPointOrigin.setTag(null);
        this.txtTitle.setTag(null);
        // Tags the root with this binding so that a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests, so every view group is
                // refreshed. Pending bits can be replaced rather than combined because this bit
                // already covers them.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false so the caller knows the variable does not belong to this
        // layout. A known id given a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.exchangable == variableId) {
            setExchangable((java.lang.Boolean) variable);
        }
        else if (BR.origin == variableId) {
            setOrigin((java.lang.String) variable);
        }
        else if (BR.point == variableId) {
            setPoint((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangable(@Nullable java.lang.Boolean Exchangable) {
        // The value is stored before bit 0x1 is set, so a pass that reads the bit also sees the
        // new value. requestRebind defers executeBindings, which lets several setter calls made in
        // a row share one pass.
        this.mExchangable = Exchangable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exchangable);
        super.requestRebind();
    }
    @Override
    public void setOrigin(@Nullable java.lang.String Origin) {
        // Bit 0x2 triggers a refresh of the origin text only.
        this.mOrigin = Origin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.origin);
        super.requestRebind();
    }
    @Override
    public void setPoint(@Nullable java.lang.String Point) {
        // Bit 0x4 triggers a refresh of the point text only.
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mTitle.
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field can report a change, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during the pass
            // then marks the field again for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean exchangable = mExchangable;
        java.lang.String origin = mOrigin;
        java.lang.String point = mPoint;
        boolean exchangableUnboxed = false;
        boolean exchangableFlag = false;
        int imgCompleteVisibility = 0;
        int txtTitleTextColor = 0;
        int txtPointTextColor = 0;

        // Mask 0x11 is the exchangable bit 0x1 plus the full-rebind bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null flag leaves exchangableFlag false, the same result as false.
                if (exchangable != null) {
                    // read exchangable.booleanValue()
                    exchangableFlag = exchangable.booleanValue();
                }
            // The bits set in this branch record, only in the local copy, which side of each
            // conditional was taken.
            if((dirtyFlags & 0x11L) != 0) {
                if(exchangableFlag) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(exchangable)
                exchangableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(exchangable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(exchangable) ? View.GONE : View.VISIBLE
                imgCompleteVisibility = ((exchangableUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read androidx.databinding.ViewDataBinding.safeUnbox(exchangable) ? @color/color_2D3132 : @color/color_2D3132_60
                txtTitleTextColor = ((exchangableUnboxed) ? (androidx.databinding.ViewDataBinding.getColorFromResource(txtTitle, R.color.color_2D3132)) : (androidx.databinding.ViewDataBinding.getColorFromResource(txtTitle, R.color.color_2D3132_60)));

                // read androidx.databinding.ViewDataBinding.safeUnbox(exchangable) ? @color/color_FF4747 : @color/color_ACAAAA
                txtPointTextColor = ((exchangableUnboxed) ? (androidx.databinding.ViewDataBinding.getColorFromResource(txtPoint, R.color.color_FF4747)) : (androidx.databinding.ViewDataBinding.getColorFromResource(txtPoint, R.color.color_ACAAAA)));
        }

        // Worked example: after setExchangable(true), 0x1 & 0x11 is nonzero, so imgComplete
        // becomes GONE and txtPoint and txtTitle get the first color of each pair. A null or false
        // flag gives VISIBLE and the second colors.
        if ((dirtyFlags & 0x11L) != 0) {

                this.imgComplete.setVisibility(imgCompleteVisibility);
                this.txtPoint.setTextColor(txtPointTextColor);
                this.txtTitle.setTextColor(txtTitleTextColor);
        }
        // Mask 0x14 is the point bit plus the full-rebind bit. A call to setOrigin alone (0x2)
        // skips this step.
        if ((dirtyFlags & 0x14L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoint, point);
        }
        // Mask 0x12 is the origin bit plus the full-rebind bit.
        if ((dirtyFlags & 0x12L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPointOrigin, origin);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
