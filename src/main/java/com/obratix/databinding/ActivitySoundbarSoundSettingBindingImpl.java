/*
 * Binds the views of the soundbar sound settings screen. A static table gives each of 84 view IDs
 * a slot number, and a single tree walk fills an 85-slot array with the matching views. The
 * private constructor then casts every slot to its expected widget type and hands the views to the
 * superclass. No variables or observed fields are bound, so the dirty-flag methods only track
 * whether a rebind is pending: invalidateAll sets a bit, requestRebind schedules executeBindings,
 * and executeBindings clears the bit.
 */
package com.obratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obratix.R;

public class ActivitySoundbarSoundSettingBindingImpl extends ActivitySoundbarSoundSettingBinding{

    /**
     * Stays null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view ID to its slot in the bindings array; a view whose ID is not in this table is
     * not captured by the tree walk.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered from 1 because slot 0 holds the root scroll view; the last entry
        // below uses 84.
        sViewsWithIds.put(R.id.iv_beosonic_logo, 1);
        sViewsWithIds.put(R.id.tv_eqmode, 2);
        sViewsWithIds.put(R.id.rv_eq, 3);
        sViewsWithIds.put(R.id.cl_audio_enhancement, 4);
        sViewsWithIds.put(R.id.tvAudioEnhancement, 5);
        sViewsWithIds.put(R.id.ivAudioEnhancementReset, 6);
        sViewsWithIds.put(R.id.llSurroundEnhancement, 7);
        sViewsWithIds.put(R.id.tvSurroundEnhancementSep, 8);
        sViewsWithIds.put(R.id.tvSurroundEnhancementValue, 9);
        sViewsWithIds.put(R.id.sbSurroundEnhancement, 10);
        sViewsWithIds.put(R.id.tvSurroundEnhancementMin, 11);
        sViewsWithIds.put(R.id.tvSurroundEnhancementLow, 12);
        sViewsWithIds.put(R.id.tvSurroundEnhancementMid, 13);
        sViewsWithIds.put(R.id.tvSurroundEnhancementMax, 14);
        sViewsWithIds.put(R.id.llVoiceClarity, 15);
        sViewsWithIds.put(R.id.tvVoiceClaritySep, 16);
        sViewsWithIds.put(R.id.tvVoiceClarityValue, 17);
        sViewsWithIds.put(R.id.sbVoiceClarity, 18);
        sViewsWithIds.put(R.id.tvVoiceClarityMin, 19);
        sViewsWithIds.put(R.id.tvVoiceClarityLow, 20);
        sViewsWithIds.put(R.id.tvVoiceClarityMid, 21);
        sViewsWithIds.put(R.id.tvVoiceClarityMax, 22);
        sViewsWithIds.put(R.id.rl_equalizer, 23);
        sViewsWithIds.put(R.id.ivEqualizerReset, 24);
        sViewsWithIds.put(R.id.tvEqualizer, 25);
        sViewsWithIds.put(R.id.equalizerView, 26);
        sViewsWithIds.put(R.id.llEffect, 27);
        sViewsWithIds.put(R.id.rv_effect, 28);
        sViewsWithIds.put(R.id.llSurroundSpeakers, 29);
        sViewsWithIds.put(R.id.rv_surround_speakers, 30);
        sViewsWithIds.put(R.id.ivBassTrebleReset, 31);
        sViewsWithIds.put(R.id.vTopNum, 32);
        sViewsWithIds.put(R.id.vBottomNum, 33);
        sViewsWithIds.put(R.id.view_bass, 34);
        sViewsWithIds.put(R.id.view_treble, 35);
        sViewsWithIds.put(R.id.tvToneTitle, 36);
        sViewsWithIds.put(R.id.tvLineBass, 37);
        sViewsWithIds.put(R.id.tvLowValue, 38);
        sViewsWithIds.put(R.id.tvLineTreble, 39);
        sViewsWithIds.put(R.id.tvHighValue, 40);
        sViewsWithIds.put(R.id.tvTopNum, 41);
        sViewsWithIds.put(R.id.tvMediumNum, 42);
        sViewsWithIds.put(R.id.tvBottomNum, 43);
        sViewsWithIds.put(R.id.cl_sur_volume, 44);
        sViewsWithIds.put(R.id.tv_voice, 45);
        sViewsWithIds.put(R.id.tv_line, 46);
        sViewsWithIds.put(R.id.tv_voice_value, 47);
        sViewsWithIds.put(R.id.sb_voice, 48);
        sViewsWithIds.put(R.id.sbMedium, 49);
        sViewsWithIds.put(R.id.sbLow, 50);
        sViewsWithIds.put(R.id.sbHigh, 51);
        sViewsWithIds.put(R.id.cl_subwoofer, 52);
        sViewsWithIds.put(R.id.tv_subwoofer, 53);
        sViewsWithIds.put(R.id.tvSubwooferSep, 54);
        sViewsWithIds.put(R.id.tvSubwooferValue, 55);
        sViewsWithIds.put(R.id.ivSubwooferReset, 56);
        sViewsWithIds.put(R.id.sb_subwoofer, 57);
        sViewsWithIds.put(R.id.sbSubwooferMedium, 58);
        sViewsWithIds.put(R.id.sbSubwooferLow, 59);
        sViewsWithIds.put(R.id.sbSubwooferHigh, 60);
        sViewsWithIds.put(R.id.rl_dialogue, 61);
        sViewsWithIds.put(R.id.ivDialogueReset, 62);
        sViewsWithIds.put(R.id.tv_dialogue, 63);
        sViewsWithIds.put(R.id.tv_voice_line, 64);
        sViewsWithIds.put(R.id.tv_dialogue_value, 65);
        sViewsWithIds.put(R.id.sb_dialogue, 66);
        sViewsWithIds.put(R.id.cl_channel_volume, 67);
        sViewsWithIds.put(R.id.tvChannelVolume, 68);
        sViewsWithIds.put(R.id.ivChannelReset, 69);
        sViewsWithIds.put(R.id.llCenter, 70);
        sViewsWithIds.put(R.id.tvCenterSep, 71);
        sViewsWithIds.put(R.id.tvCenterValue, 72);
        sViewsWithIds.put(R.id.sbCenter, 73);
        sViewsWithIds.put(R.id.tvCenterMin, 74);
        sViewsWithIds.put(R.id.tvCenterZero, 75);
        sViewsWithIds.put(R.id.tvCenterMax, 76);
        sViewsWithIds.put(R.id.llFrontTop, 77);
        sViewsWithIds.put(R.id.tvFrontTopLabel, 78);
        sViewsWithIds.put(R.id.tvFrontSep, 79);
        sViewsWithIds.put(R.id.tvFrontTopValue, 80);
        sViewsWithIds.put(R.id.sbFrontTop, 81);
        sViewsWithIds.put(R.id.tvFrontMin, 82);
        sViewsWithIds.put(R.id.tvFrontZero, 83);
        sViewsWithIds.put(R.id.tvFrontMax, 84);
    }

    /**
     * mapBindings walks the tree under root and returns 85 slots, with the root in slot 0 and each
     * view whose ID is in sViewsWithIds at its mapped index; that array goes to the private
     * constructor.
     */
    public ActivitySoundbarSoundSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 85 must stay one more than the highest slot index in sViewsWithIds, or that
        // index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot given to that ID in the static table:
     * cl_audio_enhancement is mapped to 4, so bindings[4] is cast to ConstraintLayout. The
     * arguments must also follow the superclass constructor's parameter order. A wrong index or
     * order still compiles, but it throws ClassCastException or hands the wrong view to a field.
     */
    private ActivitySoundbarSoundSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.obratix.view.SoundbarEqualizerCurveView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (com.obratix.view.MyScrollerView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.obratix.view.SoundbarSeekBar) bindings[73]
            , (com.obratix.view.SoundbarSeekBar) bindings[66]
            , (com.obratix.view.SoundbarSeekBar) bindings[81]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (com.obratix.view.SoundbarSeekBar) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (com.obratix.view.SoundbarSeekBar) bindings[10]
            , (com.obratix.view.SoundbarSeekBar) bindings[48]
            , (com.obratix.view.SoundbarSeekBar) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            , (com.obratix.view.SoundbarVerticalSliderView) bindings[34]
            , (com.obratix.view.SoundbarVerticalSliderView) bindings[35]
            );
        // Clears the tag on the root scroll view once mapBindings has run.
        this.myScrollview.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-bits starting value of mDirtyFlags with a single bit and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * A single dirty bit is enough because nothing else is bound; 0x1 keeps hasPendingBindings
     * true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings take the same lock on this object, so setting and
        // clearing the flags cannot interleave on the field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules the pass instead of calling executeBindings inline.
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll sets the flag until executeBindings resets it to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored: the value is ignored and true is returned for every variableId and any
     * object, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass was told there are 0 local fields, so no change notification leads to a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions to evaluate, a pass only resets the dirty flags, which makes
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * reaches invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
