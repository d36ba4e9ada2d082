/*
 * Concrete binding for the room device list layout. A static table assigns eleven view ids to
 * slots 1 to 11 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * constructor passes the other slots, cast to their widget types, to the superclass. One variable,
 * empty, is accepted through setVariable or setEmpty and is pushed to two views straight away. The
 * dirty flag set by invalidateAll is cleared by executeBindings without updating any view.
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

public class RoomDevListBindingImpl extends RoomDevListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view id to a slot index. The slot order must match the order of the
        // superclass constructor's view arguments, so dev_list in slot 1 becomes the first of
        // them.
        sViewsWithIds.put(R.id.dev_list, 1);
        sViewsWithIds.put(R.id.ll_room_root_view, 2);
        sViewsWithIds.put(R.id.room_icon, 3);
        sViewsWithIds.put(R.id.room_icon_arrow, 4);
        sViewsWithIds.put(R.id.room_icon_view, 5);
        sViewsWithIds.put(R.id.room_name, 6);
        sViewsWithIds.put(R.id.room_name_arrow, 7);
        sViewsWithIds.put(R.id.room_name_view, 8);
        sViewsWithIds.put(R.id.tv_dev_count, 9);
        sViewsWithIds.put(R.id.txtNodevice, 10);
        sViewsWithIds.put(R.id.txtNodeviceImg, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoomDevListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus one for each of the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RoomDevListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; executeBindings clears the whole value either way.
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
        // Only BR.empty is accepted. The cast means a non-Boolean value throws ClassCastException,
        // and any other id leaves variableSet false.
        if (BR.empty == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and sets both views' visibility at once, without touching the dirty flags
     * or requesting a rebind. Boolean.TRUE.equals treats null like false, so setEmpty(null) and
     * setEmpty(false) both give View.GONE, while setEmpty(true) gives View.VISIBLE.
     */
    public void setEmpty(@Nullable java.lang.Boolean Empty) {
        this.mEmpty = Empty;
        // The no-device picture and text show only while the room has no device.
        int noDevice = Boolean.TRUE.equals(Empty) ? View.VISIBLE : View.GONE;
        txtNodevice.setVisibility(noDevice);
        txtNodeviceImg.setVisibility(noDevice);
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
