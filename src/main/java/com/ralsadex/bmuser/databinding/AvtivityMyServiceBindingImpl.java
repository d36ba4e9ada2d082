/*
 * Builds AvtivityMyServiceBinding from an inflated avtivity_my_service tree whose root is a
 * LinearLayout. mapBindings fills four slots, and the constructor passes slots 1 to 3 to the
 * superclass in order. A rebind only clears mDirtyFlags.
 */
package com.ralsadex.bmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.youth.banner.Banner;
import com.ralsadex.bmuser.R;

/**
 * Binds no expressions and observes no fields.
 */
public class AvtivityMyServiceBindingImpl extends AvtivityMyServiceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 3 follow the superclass parameter order: Banner, FrameLayout,
        // LinearLayout.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.banner_layout, 2);
        sViewsWithIds.put(R.id.my_service_layout, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1L has every bit set, so a rebind counts as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AvtivityMyServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AvtivityMyServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[3]);
        // The root is cast to LinearLayout, so this binding only works when the layout's root is
        // one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets one bit, which is all hasPendingBindings checks for.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
