/*
 * Concrete binding for the enter layout: it finds every view once, then keeps a word of dirty bits
 * that records what must be redrawn. Setting isAuth or calling invalidateAll sets a bit under the
 * object lock and asks ViewDataBinding for a rebind. Later, executeBindings takes and clears the
 * bits atomically and applies the new visibilities to the login and music-play groups. Bit 0x1
 * marks an isAuth change and bit 0x2 marks a full refresh, so the mask 0x3 covers both.
 */
package com.ralsadex.bmmusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmusic.BR;

public class QQMusicEnterDataBindingImpl extends QQMusicEnterDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed because
        // those views are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.tv_title, 3);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.music_play_bg, 4);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.iv_qq_music_logo, 5);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.iv_vinyl_bg, 6);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.iv_vinyl, 7);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.iv_song_pic, 8);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.middle_view, 9);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.tv_song_name, 10);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.tv_singer, 11);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.play_pause_layout, 12);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.progressBar, 13);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.iv_play_pause, 14);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.music_login_layout, 15);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.iv_music_logo, 16);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.tv_login_text, 17);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.tv_login, 18);
        sViewsWithIds.put(com.ralsadex.bmmusic.R.id.switch_device_view, 19);
    }

    public QQMusicEnterDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 20 slots, one for each
        // referenced view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private QQMusicEnterDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked; slot 0 is the root
        // LinearLayout, and slots 1 and 2 are the two groups.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.yalantis.ucrop.view.widget.rcimage.RCImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (com.ralsadex.bmcomm.ui.view.RoundProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ralsadex.bmmusic.view.widget.SwitchDeviceView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that were used to find these views, then tags the root with this
        // binding.
        this.groupLogin.setTag(null);
        this.groupMusicPlay.setTag(null);
        this.rootContent.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the groups get a visibility even if setIsAuth is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits with the full-refresh
                // flag.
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
        // Only the isAuth id is accepted; the variable is unboxed from Boolean, so a null value
        // throws before anything is stored.
        if (BR.isAuth == variableId) {
            setIsAuth((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAuth(boolean IsAuth) {
        // The field is written before the dirty bit is set, so any pass that sees the bit reads
        // the new value.
        this.mIsAuth = IsAuth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then requests the rebind; several calls made before the
        // pass runs collapse into a single pass.
        notifyPropertyChanged(BR.isAuth);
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
            // Copying and clearing the flags under the lock means that a setIsAuth arriving during
            // a pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAuth = mIsAuth;
        int loginVisibility = 0;
        int musicPlayVisibility = 0;

        // Example: after setIsAuth(true), dirtyFlags is 0x1, so musicPlayVisibility becomes
        // VISIBLE and loginVisibility becomes GONE; with false the two values swap.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isAuth) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            // read isAuth ? View.VISIBLE : View.GONE
            musicPlayVisibility = ((isAuth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isAuth ? View.GONE : View.VISIBLE
            loginVisibility = ((isAuth) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When neither bit is set, the views are left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.groupLogin.setVisibility(loginVisibility);
            this.groupMusicPlay.setVisibility(musicPlayVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
