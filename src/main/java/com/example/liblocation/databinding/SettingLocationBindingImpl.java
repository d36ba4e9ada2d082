/*
 * Concrete binding for the setting-location layout that writes the address variable into
 * txtAutoGpsLocate. setAddress, or setVariable with BR.address, sets a dirty bit and schedules a
 * rebind. executeBindings later takes and clears the bits under the lock and sets the text only
 * when the address bit or the full-rebind bit was set. The other views are exposed through the
 * fields but have no bound expressions.
 */
package com.example.liblocation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.liblocation.BR;
import com.example.liblocation.R;

public class SettingLocationBindingImpl extends SettingLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 0 and 1 are absent because they are not looked up through this table: index 0 is
        // the root LinearLayout and index 1 is txtAutoGpsLocate, the one view with a binding
        // expression.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.autoGpsLocateLayout, 3);
        sViewsWithIds.put(R.id.imgLocation, 4);
        sViewsWithIds.put(R.id.selectedAddressLayout, 5);
        sViewsWithIds.put(R.id.txtSelectingCountry, 6);
        sViewsWithIds.put(R.id.imageView1, 7);
        sViewsWithIds.put(R.id.txtSelAddress, 8);
        sViewsWithIds.put(R.id.lv_country, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ListView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAutoGpsLocate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-rebind flag; executeBindings' mask 0x3 includes it,
                // so the text is refreshed even if address never changed.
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
        if (BR.address == variableId) {
            setAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable String Address) {
        // The field is written before the dirty bit, so the rebind pass that follows reads the new
        // value.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.address, then requests the rebind that updates the
        // view.
        notifyPropertyChanged(BR.address);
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
            // Copying and clearing the flags together under the lock means that a setAddress
            // arriving during this pass sets a fresh bit and schedules another pass, instead of
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String address = mAddress;

        // Example: after setAddress the flags are 0x1, and 0x1 & 0x3 is 1, so the text is set;
        // after only invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the text is set too.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutoGpsLocate, address);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
