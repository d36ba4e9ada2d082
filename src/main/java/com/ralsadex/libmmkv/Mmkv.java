/*
 * Wraps one MMKV instance. Each getter and setter passes the key straight to MMKV's matching
 * decode or encode call, and no value is cached here. Instances come only from AppMmkv.get, which
 * initialises MMKV before it opens the store.
 */
package com.ralsadex.libmmkv;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * One MMKV store. A value that was never set reads as null, false or 0, or as the default given.
 */
public class Mmkv {

    private final MMKV mmkv;

    /**
     * The constructor is package-private, so stores can only be opened through AppMmkv, which
     * makes sure MMKV is initialised first.
     */
    Mmkv(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    public String getString(String key) {
        return mmkv.decodeString(key);
    }

    public void setString(String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * A missing key reads as false here. The two-argument form returns the given default instead:
     * getBool("k", true) on an empty store gives true.
     */
    public boolean getBool(String key) {
        return mmkv.decodeBool(key);
    }

    public boolean getBool(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public void setBool(String key, boolean value) {
        mmkv.encode(key, value);
    }

    /**
     * A missing key reads as 0, which looks the same as a stored 0. Use getInt(key, -1) or
     * containsKey to tell the two apart.
     */
    public int getInt(String key) {
        return mmkv.decodeInt(key);
    }

    public int getInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        mmkv.encode(key, value);
    }

    public long getLong(String key) {
        return mmkv.decodeLong(key);
    }

    public void setLong(String key, long value) {
        mmkv.encode(key, value);
    }

    public double getDouble(String key) {
        return mmkv.decodeDouble(key);
    }

    public void setDouble(String key, double value) {
        mmkv.encode(key, value);
    }

    /**
     * MMKV rebuilds the value from tClass; a key that was never set gives null.
     */
    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        return mmkv.decodeParcelable(key, tClass);
    }

    public void setParcelable(String key, Parcelable value) {
        mmkv.encode(key, value);
    }

    public Set<String> getStringSet(String key) {
        return mmkv.decodeStringSet(key);
    }

    public void setStringSet(String key, Set<String> value) {
        mmkv.encode(key, value);
    }

    public boolean containsKey(String key) {
        return mmkv.containsKey(key);
    }

    public void remove(String key) {
        mmkv.removeValueForKey(key);
    }

    /**
     * Removes every key in this named store only; other names keep their values.
     */
    public void clearAll() {
        mmkv.clearAll();
    }

    public String[] allKeys() {
        return mmkv.allKeys();
    }
}
