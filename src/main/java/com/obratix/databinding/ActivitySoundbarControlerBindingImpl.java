/*
 * Ties the soundbar controller screen's views to one nullable Boolean, isConnected, and turns that
 * value into enabled state and visibility. The constructor resolves the views into a 50-slot array
 * with mapBindings, clears their placeholder tags, registers the binding on the root and marks
 * everything dirty. setIsConnected and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and then ask for a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and writes to the views only when bit 0x1 or 0x2 is set. A null value counts
 * as false, so the views end up disabled and the three visibility-bound views are GONE.
 */
package com.obratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obratix.BR;
import com.obratix.R;

/**
 * Concrete binding for ActivitySoundbarControlerBinding: the superclass receives the view
 * references, and this class owns the dirty-flag state and the update logic.
 */
public class ActivitySoundbarControlerBindingImpl extends ActivitySoundbarControlerBinding {

    /**
     * No included sub-layouts, so mapBindings gets no include information to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that are found by id; these fill
     * slots 28 to 49, while slots 0 to 27 belong to the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_disconnect, 28);
        sViewsWithIds.put(R.id.tvTitleTip, 29);
        sViewsWithIds.put(R.id.ivArrowRight, 30);
        sViewsWithIds.put(R.id.ivUnConnected, 31);
        sViewsWithIds.put(R.id.lottie_view, 32);
        sViewsWithIds.put(R.id.ivConnected, 33);
        sViewsWithIds.put(R.id.clMode, 34);
        sViewsWithIds.put(R.id.tv_mode, 35);
        sViewsWithIds.put(R.id.ll_state_content, 36);
        sViewsWithIds.put(R.id.tv_power, 37);
        sViewsWithIds.put(R.id.pb_power, 38);
        sViewsWithIds.put(R.id.iv_power, 39);
        sViewsWithIds.put(R.id.iv_play, 40);
        sViewsWithIds.put(R.id.iv_sound_sub, 41);
        sViewsWithIds.put(R.id.iv_sound_add, 42);
        sViewsWithIds.put(R.id.view_line, 43);
        sViewsWithIds.put(R.id.rlCenter, 44);
        sViewsWithIds.put(R.id.tv0, 45);
        sViewsWithIds.put(R.id.tv100, 46);
        sViewsWithIds.put(R.id.sb_voice, 47);
        sViewsWithIds.put(R.id.ivSyncRightArrow, 48);
        sViewsWithIds.put(R.id.ivBeosonicRightArrow, 49);
    }

    public ActivitySoundbarControlerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 50 runs from slot 0, the root at bindings[0], to slot 49, the highest
        // index in sViewsWithIds: 28 tag-located slots plus 22 id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings entry is cast to the type the superclass constructor expects at that position,
     * so argument order and slot numbers must match the layout; a slot holding a different view
     * type throws ClassCastException here.
     */
    private ActivitySoundbarControlerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable objects are tracked, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (com.obratix.view.ScaleImageView) bindings[42]
            , (android.widget.ImageView) bindings[14]
            , (com.obratix.view.ScaleImageView) bindings[41]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.obratix.view.SoundbarSeekBar) bindings[47]
            , (com.obratix.view.MyScrollerView) bindings[0]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[43]
            );
        // The placeholder tags only served mapBindings in finding these views; nulling them leaves
        // each view's tag free for other code.
        this.cbMulte.setTag(null);
        this.clAudioSync.setTag(null);
        this.clBeosonic.setTag(null);
        this.iv1.setTag(null);
        this.ivBeosonic.setTag(null);
        this.ivSoundSetting.setTag(null);
        this.ivSource.setTag(null);
        this.ivSync.setTag(null);
        this.ivVoiceAdd.setTag(null);
        this.ivVoiceSub.setTag(null);
        this.rlCarlibration.setTag(null);
        this.rlSoundSetting.setTag(null);
        this.rlSource.setTag(null);
        this.scrollerView.setTag(null);
        this.tvBeosonic.setTag(null);
        this.tvCalibration.setTag(null);
        this.tvCalibrationTitle.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvSoundSetting.setTag(null);
        this.tvSoundSettingInfo.setTag(null);
        this.tvSource.setTag(null);
        this.tvSourceValue.setTag(null);
        this.tvSync.setTag(null);
        this.tvSyncTime.setTag(null);
        this.tvVoice.setTag(null);
        this.tvVoiceLine.setTag(null);
        this.tvVoiceValue.setTag(null);
        this.vLine.setTag(null);
        // Lets the root view lead back to this binding.
        setRootTag(root);
        // Schedules the first pass, so the views reflect isConnected before any setter runs; at
        // this point it is still null and therefore treated as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 replaces whatever bits were pending, including the
                // all-ones start value, and 0x2 alone is enough because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it only schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including a 0x1 left by setIsConnected.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.isConnected is accepted, and its value must be a Boolean or null or the cast
        // throws ClassCastException; for any other id it returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (BR.isConnected == variableId) {
            setIsConnected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsConnected(@Nullable Boolean IsConnected) {
        // Stored before the bit is raised inside the lock, so a pass that sees 0x1 after taking
        // the same lock also sees this value.
        this.mIsConnected = IsConnected;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full refresh is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that isConnected changed.
        notifyPropertyChanged(BR.isConnected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing observable is registered, so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setIsConnected arriving after this
            // point sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so it may already hold a newer value than the flags reflect;
        // the later pass for that bit writes it again.
        java.lang.Boolean isConnected = mIsConnected;
        // These defaults are never applied when no bit in 0x3 is set, because the view updates sit
        // behind the same test.
        int isConnectedViewVISIBLEViewGONE = 0;
        boolean isConnectedSafeUnboxIsConnected = false;

        // 0x3 covers 0x1, isConnected set, and 0x2, full invalidation. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null leaves the value false, so an unset connection counts as disconnected.
                if (isConnected != null) {
                    // read isConnected.booleanValue()
                    isConnectedSafeUnboxIsConnected = isConnected.booleanValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isConnectedSafeUnboxIsConnected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isConnected ? View.VISIBLE : View.GONE
                isConnectedViewVISIBLEViewGONE = ((isConnectedSafeUnboxIsConnected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // 26 views take the flag as their enabled state; tvDeviceName and tvSourceValue also
            // change visibility, vLine only changes visibility, and scrollerView is not touched.
            this.cbMulte.setEnabled(isConnectedSafeUnboxIsConnected);
            this.clAudioSync.setEnabled(isConnectedSafeUnboxIsConnected);
            this.clBeosonic.setEnabled(isConnectedSafeUnboxIsConnected);
            this.iv1.setEnabled(isConnectedSafeUnboxIsConnected);
            this.ivBeosonic.setEnabled(isConnectedSafeUnboxIsConnected);
            this.ivSoundSetting.setEnabled(isConnectedSafeUnboxIsConnected);
            this.ivSource.setEnabled(isConnectedSafeUnboxIsConnected);
            this.ivSync.setEnabled(isConnectedSafeUnboxIsConnected);
            this.ivVoiceAdd.setEnabled(isConnectedSafeUnboxIsConnected);
            this.ivVoiceSub.setEnabled(isConnectedSafeUnboxIsConnected);
            this.rlCarlibration.setEnabled(isConnectedSafeUnboxIsConnected);
            this.rlSoundSetting.setEnabled(isConnectedSafeUnboxIsConnected);
            this.rlSource.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvBeosonic.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvCalibration.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvCalibrationTitle.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvDeviceName.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvDeviceName.setVisibility(isConnectedViewVISIBLEViewGONE);
            this.tvSoundSetting.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvSoundSettingInfo.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvSource.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvSourceValue.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvSourceValue.setVisibility(isConnectedViewVISIBLEViewGONE);
            this.tvSync.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvSyncTime.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvVoice.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvVoiceLine.setEnabled(isConnectedSafeUnboxIsConnected);
            this.tvVoiceValue.setEnabled(isConnectedSafeUnboxIsConnected);
            this.vLine.setVisibility(isConnectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
