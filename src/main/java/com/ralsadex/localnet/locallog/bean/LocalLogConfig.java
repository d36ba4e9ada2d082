/*
 * Holds one local-log configuration: an identifier, a switch-control string and an int array of
 * levels, with getters, setters and a readable toString. @Keep tells the Android code shrinker to
 * keep the class and its members under their names.
 */
package com.ralsadex.localnet.locallog.bean;

import androidx.annotation.Keep;

import java.util.Arrays;

@Keep
public class LocalLogConfig {
    private String identifier;

    private String switchControl;

    /**
     * The array is stored and handed out as the same reference, not a copy, so a change made
     * through getLevel() or to the array passed in also changes this object.
     */
    private int[] level;

    public LocalLogConfig() {
    }

    public LocalLogConfig(String identifier, String switchControl, int[] level) {
        this.identifier = identifier;
        this.switchControl = switchControl;
        this.level = level;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int[] getLevel() {
        return level;
    }

    public String getSwitchControl() {
        return switchControl;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLevel(int[] level) {
        this.level = level;
    }

    public void setSwitchControl(String switchControl) {
        this.switchControl = switchControl;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array's elements, for example "[1, 2]", and prints "null"
        // when level is null.
        return "LocalLogConfig{" +
                "identifier='" + identifier + '\'' +
                ", switchControl='" + switchControl + '\'' +
                ", level=" + Arrays.toString(level) +
                '}';
    }
}
