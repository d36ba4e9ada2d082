/*
 * Concrete binding for activity_music_more that finds its views once and then has nothing to
 * update. The public constructor walks the view tree with mapBindings into a three-slot array:
 * slot 0 is the root LinearLayout, and slots 1 and 2 are filled from the id table in the static
 * block. The private constructor casts those slots into the parent's fields and marks the binding
 * dirty. The rebind that follows only clears the flag, because the layout binds no expressions.
 */
package com.ralsadex.bmmusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmusic.R;

public class ActivityMusicMoreBindingImpl extends ActivityMusicMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id names the array slot mapBindings stores that view in, so these numbers must
        // match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.user_info_view, 1);
        sViewsWithIds.put(R.id.tv_login_out, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMusicMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMusicMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.ralsadex.bmmusic.view.widget.MusicUserInfoView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served its purpose once mapBindings has run, so it is cleared.
        // setRootTag then records this binding on the root view, so the binding can be looked up
        // from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is only touched under the instance lock, so a rebind request and
        // executeBindings on different threads see one value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
