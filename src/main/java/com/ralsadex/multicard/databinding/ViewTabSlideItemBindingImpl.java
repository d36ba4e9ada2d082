/*
 * Implements the tab-slide item binding, turning the builder's text into the title's content and
 * visibility. setBuilder and invalidateAll set bits in a shared dirty mask under the object lock
 * and request a rebind. executeBindings later takes and clears that mask in one step, then
 * recomputes the title only when the builder bit or the full-refresh bit is set. The image and
 * divider are held, but no expression writes to them.
 */
package com.ralsadex.multicard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.multicard.BR;

public class ViewTabSlideItemBindingImpl extends ViewTabSlideItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewTabSlideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has several root views; mapBindings scans them and fills a three-slot array
        // in which slot 0 is the image, slot 1 the title and slot 2 the divider, which is why the
        // casts below pick indices out of order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewTabSlideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.bgSelected.setTag(null);
        this.divider.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It is assigned rather than ORed, which drops a
                // pending builder bit, but the 0x3 mask in executeBindings covers both bits, so
                // the title is still recomputed.
                mDirtyFlags = 0x2L;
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
        // Only the builder variable id is accepted; any other id returns false so callers can tell
        // it was not handled. A value of another type fails with ClassCastException.
        if (BR.builder == variableId) {
            setBuilder((com.ralsadex.multicard.widget.TabSlideViewItem.TabSlideItemBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuilder(@Nullable com.ralsadex.multicard.widget.TabSlideViewItem.TabSlideItemBuilder Builder) {
        this.mBuilder = Builder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.builder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked block means a setBuilder that arrives
            // during the update sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.multicard.widget.TabSlideViewItem.TabSlideItemBuilder builder = mBuilder;
        int builderGetTextEmptyViewGoneViewVisible = 0;
        java.lang.String builderGetText = null;
        boolean builderGetTextEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (builder != null) {
                    // read builder.getText()
                    builderGetText = builder.getText();
                }


                // read TextUtils.isEmpty(builder.getText())
                builderGetTextEmpty = android.text.TextUtils.isEmpty(builderGetText);
            if((dirtyFlags & 0x3L) != 0) {
                // Worked case: a null builder leaves builderGetText null, and
                // TextUtils.isEmpty(null) is true, so the title receives null text and View.GONE.
                // Text "Tab 1" is not empty, so it gives View.VISIBLE.
                if(builderGetTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(builder.getText()) ? View.GONE : View.VISIBLE
                builderGetTextEmptyViewGoneViewVisible = ((builderGetTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, builderGetText);
            this.title.setVisibility(builderGetTextEmptyViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): builder
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(builder.getText()) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(builder.getText()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
