/*
 * Concrete binding for the room-manager layout. The constructor maps the inflated tree into four
 * slots, passes slots 1 to 3 to the base fields and requests an initial rebind. setIsNormal
 * applies its value straight to addRoomBtn's visibility at the moment it is called.
 * executeBindings therefore has no expressions to apply and only takes and clears the dirty bits.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

public class IotActivityRoomManagerBindingImpl extends IotActivityRoomManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices cast in the private constructor. Slot 0 is the root.
        sViewsWithIds.put(R.id.add_room_btn, 1);
        sViewsWithIds.put(R.id.room_manager_list, 2);
        sViewsWithIds.put(R.id.root_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IotActivityRoomManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IotActivityRoomManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a bind; executeBindings then simply clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from the constructor's invalidateAll until the first executeBindings.
            // setIsNormal does not touch these bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isNormal is accepted, and the cast to Object cannot fail, so any value is
        // stored. Every other id returns false.
        if (BR.isNormal == variableId) {
            setIsNormal((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNormal(@Nullable java.lang.Object IsNormal) {
        // Stores the raw value for getIsNormal. Visibility then depends on Boolean.TRUE.equals, so
        // TRUE hides the button with GONE, while false, null or any non-Boolean shows it; for
        // example, setIsNormal("true") leaves the button visible.
        this.mIsNormal = IsNormal;
        // Normal mode has no add-room button, as setSortStatusNormal leaves it after sorting.
        addRoomBtn.setVisibility(Boolean.TRUE.equals(IsNormal) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock. With nothing bound, this only ends the
        // pending state that hasPendingBindings reports.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
