/*
 * Stands in for MMKV under Robolectric by keeping every value in a plain map per mmapID. Maps are
 * held in a static table, so two MMKV objects opened with the same id read and write the same
 * entries. initialize must run before mmkvWithID, and reset clears both the table and that
 * precondition. encode stores boxed values, copied sets, or marshalled Parcel bytes. The decode
 * methods return a value only when its stored type matches exactly, and otherwise fall back to a
 * default.
 */
package com.ralsadex.libmmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Test shadow of MMKV (its native library does not load under Robolectric): each mmapID is an
 * in-memory map, kept for the test's whole run. Only the members that AppMmkv and Mmkv call.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Maps each mmapID to its map of values. Entries survive until reset, so a store reopened
     * under the same id sees earlier writes.
     */
    private static final Map<String, Map<String, Object>> STORES = new HashMap<>();
    /**
     * Set by initialize. While it is null, mmkvWithID refuses to open a store, which mirrors the
     * real library's order of calls.
     */
    private static String rootDir;

    /**
     * This instance's view of the shared map for its mmapID, assigned in mmkvWithID. It is null on
     * any MMKV not created through that method.
     */
    private Map<String, Object> values;

    @Implementation
    protected static String initialize(Context context, String root) {
        rootDir = root;
        return root;
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // The constructor needs a long handle, and the id's hashCode fills it. The shadowed
        // methods never read the handle and work only on values.
        MMKV mmkv = ReflectionHelpers.callConstructor(MMKV.class,
                ReflectionHelpers.ClassParameter.from(long.class, (long) mmapID.hashCode()));
        ShadowMMKV shadow = Shadow.extract(mmkv);
        // computeIfAbsent on the shared HashMap runs under the STORES lock so that concurrent
        // opens of one id end up with a single map.
        synchronized (STORES) {
            shadow.values = STORES.computeIfAbsent(mmapID, id -> new LinkedHashMap<>());
        }
        return mmkv;
    }

    @Resetter
    public static void reset() {
        synchronized (STORES) {
            STORES.clear();
        }
        rootDir = null;
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    private synchronized boolean put(String key, Object value) {
        // Encoding null deletes the key, so a later decode returns its default and containsKey
        // returns false. Every encode reports true.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, int value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, long value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, double value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, String value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, Set<String> value) {
        // The set is copied on the way in, and decodeStringSet copies it again on the way out.
        // Changing the caller's set or a returned set never touches the stored one.
        return put(key, value == null ? null : new HashSet<>(value));
    }

    @Implementation
    protected boolean encode(String key, Parcelable value) {
        if (value == null) {
            return put(key, null);
        }
        // The object is flattened to bytes at encode time. A decode therefore builds a new
        // instance from those bytes rather than handing back the stored object.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, value.describeContents());
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return put(key, bytes);
    }

    @Implementation
    protected boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        // Only an exact Boolean match counts. A key encoded as the int 1 gives defaultValue here.
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    @Implementation
    protected int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    @Implementation
    protected long decodeLong(String key) {
        Object v = get(key);
        // No widening is done. After encode("n", 7) with an int, decodeLong("n") returns 0L.
        return v instanceof Long ? (Long) v : 0L;
    }

    @Implementation
    protected double decodeDouble(String key) {
        Object v = get(key);
        return v instanceof Double ? (Double) v : 0d;
    }

    @Implementation
    protected String decodeString(String key) {
        Object v = get(key);
        return v instanceof String ? (String) v : null;
    }

    @SuppressWarnings("unchecked")
    @Implementation
    protected Set<String> decodeStringSet(String key) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : null;
    }

    @SuppressWarnings("unchecked")
    @Implementation
    protected <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = get(key);
        // Returns null when the key is missing, when it holds something other than Parcel bytes,
        // or when no class is given.
        if (!(v instanceof byte[]) || tClass == null) {
            return null;
        }
        byte[] bytes = (byte[]) v;
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it must be rewound before
        // the creator reads it.
        parcel.setDataPosition(0);
        try {
            // The class's public static CREATOR field is read reflectively, so tClass must declare
            // one.
            Parcelable.Creator<T> creator = ReflectionHelpers.getStaticField(tClass, "CREATOR");
            return creator.createFromParcel(parcel);
        } finally {
            // The Parcel is recycled even when createFromParcel throws.
            parcel.recycle();
        }
    }

    @Implementation
    protected synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    @Implementation
    protected synchronized void removeValueForKey(String key) {
        values.remove(key);
    }

    @Implementation
    protected synchronized void clearAll() {
        values.clear();
    }

    @Implementation
    protected synchronized String[] allKeys() {
        // Keys come back in first-insertion order, because each store is a LinkedHashMap.
        // Overwriting a key keeps its place, while removing it and encoding it again moves it to
        // the end.
        return values.keySet().toArray(new String[0]);
    }
}
