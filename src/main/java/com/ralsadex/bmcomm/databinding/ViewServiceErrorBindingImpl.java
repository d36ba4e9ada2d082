/*
 * Implements the error view binding with three dirty bits: 0x1 for buttonContent, 0x2 for
 * textContent and 0x4 for a full refresh. Each setter stores its string, sets its bit, notifies
 * property listeners and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and copies only the strings whose own bit, or the full-refresh bit, is set into the two
 * text views. setVariable routes the generic variable ids to the same setters.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.BR;

public class ViewServiceErrorBindingImpl extends ViewServiceErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    /**
     * The root ConstraintLayout has no public field. It is kept only so that its binding tag can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewServiceErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the tagged root at 0, and the button and message at 1 and 2, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewServiceErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all-ones starting value is replaced by the
                // full-refresh bit 0x4, which covers both views.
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
        // A value of any type other than String throws a ClassCastException here. null is passed
        // on unchanged.
        if (BR.buttonContent == variableId) {
            setButtonContent((java.lang.String) variable);
        }
        else if (BR.textContent == variableId) {
            setTextContent((java.lang.String) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the value was not used.
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonContent(@Nullable java.lang.String ButtonContent) {
        this.mButtonContent = ButtonContent;
        synchronized(this) {
            // The OR keeps a bit already set by the other setter. If both setters run before a
            // pass, the flags are 0x3 and both views update together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding, using the same id that setVariable
        // matches.
        notifyPropertyChanged(BR.buttonContent);
        super.requestRebind();
    }

    public void setTextContent(@Nullable java.lang.String TextContent) {
        this.mTextContent = TextContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textContent);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the button bit plus the full-refresh bit. For example, after only setTextContent
        // the flags are 0x2. Then 0x2 & 0x5 is 0, so the button is skipped, while 0x2 & 0x6 is
        // 0x2, so the message is set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, mButtonContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mTextContent);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
