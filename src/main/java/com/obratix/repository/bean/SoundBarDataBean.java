/*
 * Mutable snapshot of soundbar playback and sound settings. Apart from plain getters and setters,
 * its only logic maps the numeric input source to two display strings, sourceStr and sourceStrP9,
 * and makes both getters return "Unknown" in place of null or empty.
 */
package com.obratix.repository.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class SoundBarDataBean {


    private int powerStatus;
    private String sourceStr;
    private String sourceStrP9;
    /**
     * 0 matches no named source; until setSource runs, sourceStr is null and getSourceStr reports
     * "Unknown".
     */
    private int source = 0;
    private int voice;
    private boolean isMute;
    private int eqMode;
    private int surroundVolume;
    private int audioLateTime;
    private int lightMode;
    private String version;
    /**
     * Stays -1 until setRcSelectIndex is called.
     */
    private int rcSelectIndex = -1;

    public int getRcSelectIndex() {
        return rcSelectIndex;
    }

    public void setRcSelectIndex(int rcSelectIndex) {
        this.rcSelectIndex = rcSelectIndex;
    }

    public int getEqMode() {
        return eqMode;
    }

    public String getVersion() {
        return version;
    }

    public void setEqMode(int eqMode) {
        this.eqMode = eqMode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    private int dialogueValue;
    private int Bass;
    private int treble;

    private int effectDialogue;
    private int effectSurround;
    private int effectNight;
    private int effectDst;
    private int effectBassBoost;

    private boolean isCarlibrationOpen;
    private boolean playing;

    public boolean isPlaying() {
        return playing;
    }

    public boolean isCarlibrationOpen() {
        return isCarlibrationOpen;
    }

    public int getAudioLateTime() {
        return audioLateTime;
    }

    public int getBass() {
        return Bass;
    }

    public int getDialogueValue() {
        return dialogueValue;
    }

    public int getEffectBassBoost() {
        return effectBassBoost;
    }

    public int getEffectDialogue() {
        return effectDialogue;
    }

    public int getEffectDst() {
        return effectDst;
    }

    public int getEffectNight() {
        return effectNight;
    }

    public int getEffectSurround() {
        return effectSurround;
    }

    public int getLightMode() {
        return lightMode;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public int getSource() {
        return source;
    }

    public String getSourceStr() {
        // Never returns null: a null or empty value becomes "Unknown".
        if (TextUtils.isEmpty(sourceStr)) {
            return "Unknown";
        }
        return sourceStr;
    }

    public String getSourceStrP9() {
        // Same fallback as getSourceStr, applied to the second source string.
        if (TextUtils.isEmpty(sourceStrP9)) {
            return "Unknown";
        }
        return sourceStrP9;
    }

    public int getSurroundVolume() {
        return surroundVolume;
    }

    public int getTreble() {
        return treble;
    }

    public int getVoice() {
        return voice;
    }

    public boolean isMute() {
        return isMute;
    }


    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setAudioLateTime(int audioLateTime) {
        this.audioLateTime = audioLateTime;
    }

    public void setBass(int bass) {
        Bass = bass;
    }

    public void setCarlibrationOpen(boolean carlibrationOpen) {
        isCarlibrationOpen = carlibrationOpen;
    }

    public void setDialogueValue(int dialogueValue) {
        this.dialogueValue = dialogueValue;
    }

    public void setEffectBassBoost(int effectBassBoost) {
        this.effectBassBoost = effectBassBoost;
    }

    public void setEffectDialogue(int effectDialogue) {
        this.effectDialogue = effectDialogue;
    }

    public void setEffectDst(int effectDst) {
        this.effectDst = effectDst;
    }

    public void setEffectNight(int effectNight) {
        this.effectNight = effectNight;
    }

    public void setEffectSurround(int effectSurround) {
        this.effectSurround = effectSurround;
    }

    public void setLightMode(int lightMode) {
        this.lightMode = lightMode;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public void setSource(int source) {
        // Stores the number, then derives both strings: setSourceStr fills both with the same
        // text, and cases 1 and 3 then overwrite sourceStrP9 alone. Example: source 1 gives "HDMI
        // ARC" and "HDMI eARC", source 3 gives "AUX" and "Unknown", source 2 gives "Optical" for
        // both.
        this.source = source;


        switch (source){
            case 1:
                setSourceStr("HDMI ARC");
                // Must follow setSourceStr, which would otherwise overwrite this value.
                sourceStrP9 = "HDMI eARC";
                break;
            case 2:
                setSourceStr("Optical");
                break;
            case 3:
                setSourceStr("AUX");
                sourceStrP9 ="Unknown";
                break;
            case 4:
                setSourceStr("USB");

                break;
            case 5:
                setSourceStr("Bluetooth");

                break;
            case 6:
                setSourceStr("HDMI1");

                break;
            case 7:
                setSourceStr("HDMI2");


                break;
            case 8:
                setSourceStr("Wi-Fi");

                break;
            default:
                // Every other number, including 0 and negatives, gives "Unknown" for both strings.
                setSourceStr("Unknown");

                break;
        }
    }

    public void setSourceStr(String sourceStr) {
        // Sets both strings to the same value, so calling it after setSource drops any separate
        // sourceStrP9 text; passing null makes both getters report "Unknown".
        this.sourceStrP9 = sourceStr;
        this.sourceStr = sourceStrP9;
    }

    public void setSurroundVolume(int surroundVolume) {
        this.surroundVolume = surroundVolume;
    }

    public void setTreble(int treble) {
        this.treble = treble;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }
}
