/*
 * Concrete binding for the login popup layout: it finds each view once through the id map and
 * exposes it through the superclass fields. No variable drives any view, so the dirty-bit word
 * only records whether a pass is pending, and executeBindings clears it without touching the
 * views. The constructor marks the binding dirty and requests a pass, and hasPendingBindings
 * returns true until that pass runs.
 */
package com.ralsadex.bmmusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QQMusicLoginBindingImpl extends QQMusicLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 7; slot 0 is kept for the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.qq_music_logo, 1);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.iv_close, 2);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.tv_login_text, 3);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.tv_go_login, 4);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.tv_other_way, 5);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.iv_qq_logo, 6);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.iv_wechat_logo, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QQMusicLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QQMusicLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root ConstraintLayout has no public field, so it is held here only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view can find it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Reports success for any id without storing anything, since the layout declares no
        // variables.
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
            // There is nothing to write to the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll overwrites this with 0x1 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
