/*
 * Binds the iot_dev_item_share_user layout and its bean variable. setBean writes the nickname text
 * view directly on the calling thread. executeBindings touches no views and only reads and clears
 * the dirty flags. setVariable routes BR.bean to setBean and rejects every other id, while
 * invalidateAll and hasPendingBindings work on the single 0x2 flag.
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
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;

public class IotDevItemShareUserBindingImpl extends IotDevItemShareUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot from 1 to 6 has an id entry; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.line_vertical, 1);
        sViewsWithIds.put(R.id.txtUserNum, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.right_arrow, 4);
        sViewsWithIds.put(R.id.iv_user_pic, 5);
        sViewsWithIds.put(R.id.txtUserNick, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView txtUserNick;

    public IotDevItemShareUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IotDevItemShareUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 goes to the private txtUserNick field, since the superclass has no field for that
        // view.
        this.txtUserNick = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value this class ever writes, apart from clearing it to 0.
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
        if (BR.bean == variableId) {
            // The cast to Object cannot fail, so any value given for BR.bean is accepted.
            setBean((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable java.lang.Object Bean) {
        // The text below is written right away rather than through a dirty flag and rebind, so
        // this must run on the thread that owns the views. A null bean, or one that is not a
        // ShareAccountInfo, sets the text to null.
        this.mBean = Bean;
        // The row's name is the account's nickname (its user id when it has none).
        txtUserNick.setText(Bean instanceof ShareAccountInfo ? ((ShareAccountInfo) Bean).getNickName() : null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is bound here, because setBean already wrote the nickname.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
