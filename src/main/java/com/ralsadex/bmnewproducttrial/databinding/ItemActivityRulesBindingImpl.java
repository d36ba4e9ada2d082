/*
 * Renders an activity rule into a FrameLayout item with two TextViews. setData stores the value,
 * marks it dirty and schedules a rebind, and executeBindings then writes the rule's title and
 * content into the two texts. The text views have no ids and are found by mapBindings through
 * their binding tags, so sViewsWithIds stays empty. Bit 0x1 of mDirtyFlags marks a data change and
 * bit 0x2 a full invalidate. executeBindings resets both and rewrites both texts whichever bit was
 * set.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemActivityRulesBindingImpl extends ItemActivityRulesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Empty because all three mapped views are found by tag, none by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemActivityRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0, the title TextView at 1 and the content TextView
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemActivityRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass exposes no views, so only the local field count 0 is passed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears each mapped view's tag after mapping.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the 0x1 data bit set in setData.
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
        // Only BR.data is accepted. Any other id leaves state unchanged and returns false.
        if (com.ralsadex.bmnewproducttrial.BR.data == variableId) {
            setData((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable java.lang.Object data) {
        // Stored before the flag is set, so the next executeBindings reads the new value.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of data first, then schedules the rebind.
        notifyPropertyChanged(com.ralsadex.bmnewproducttrial.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The rule's title above its content.
        com.ralsadex.bmnewproducttrial.model.bean.ActivityRulesData data =
                mData instanceof com.ralsadex.bmnewproducttrial.model.bean.ActivityRulesData
                        ? (com.ralsadex.bmnewproducttrial.model.bean.ActivityRulesData) mData : null;
        // Example: if mData holds a String, data is null and both TextViews get null text. If
        // mData is an ActivityRulesData, they show its title and content.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data == null ? null : data.getRuleTitle());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data == null ? null : data.getRuleContent());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
