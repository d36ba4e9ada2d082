/*
 * Typed key-value store over a ConcurrentHashMap, where the overloads of a write and the overloads
 * of b read, falling back to a default when the key is null or absent. Null keys, and null String,
 * byte[] or object values, are ignored without error, since the map cannot hold nulls. Two fixed
 * keys hold objects: "current_config" for a(a_2) and b(), and "logBean" for a(b_2) and a().
 */
package com.cmic.gen.sdk;

import com.cmic.gen.sdk.e.c;

import java.util.concurrent.ConcurrentHashMap;

public class a_2 {
    private ConcurrentHashMap<String, Object> a;

    public a_2(int size) {
        a = new ConcurrentHashMap<>(size);
    }

    /**
     * The literal 0 is an int, so this call resolves to the int overload, not the long one.
     */
    public int c(String key) {
        return b(key, 0);
    }

    public long b(String key, long defaultValue) {
        // The stored object is cast to Long before unboxing, so a value written as an int makes
        // this throw ClassCastException. Each key must be read with the type it was written with.
        if (key != null && a.containsKey(key)) {
            return (long) a.get(key);
        }
        return defaultValue;
    }

    public boolean b(String key, boolean defaultValue) {
        if (key != null && a.containsKey(key)) {
            return (boolean) a.get(key);
        }
        return defaultValue;
    }

    public int b(String key, int defaultValue) {
        if (key != null && a.containsKey(key)) {
            return (int) a.get(key);
        }
        return defaultValue;
    }

    public String b(String key) {
        return b(key, "");
    }

    public String b(String key, String defaultValue) {
        if (key != null && a.containsKey(key)) {
            return (String) a.get(key);
        }
        return defaultValue;
    }

    /**
     * Unlike the other readers there is no default: an absent key gives null.
     */
    public byte[] a(String key) {
        if (key != null) {
            return (byte[]) a.get(key);
        }
        return null;
    }

    public void a(com.cmic.gen.sdk.a.a_2 config) {
        if (config != null) {
            a.put("current_config", config);
        }
    }

    public void a(String key, String value) {
        if (key != null && value != null) {
            a.put(key, value);
        }
    }

    public void a(String key, boolean value) {
        if (key != null) {
            a.put(key, value);
        }
    }

    public void a(String key, int value) {
        if (key != null) {
            a.put(key, value);
        }
    }

    public void a(String key, long value) {
        if (key != null) {
            a.put(key, value);
        }
    }

    public void a(String key, byte[] value) {
        if (key != null && value != null) {
            a.put(key, value);
        }
    }

    /**
     * A missing entry yields a new instance that is not stored, so changes to it last only if it
     * is passed back through a(b_2).
     */
    public com.cmic.gen.sdk.d.b_2 a() {
        com.cmic.gen.sdk.d.b_2 bean = (com.cmic.gen.sdk.d.b_2) a.get("logBean");
        if (bean != null) {
            return bean;
        } else {
            return new com.cmic.gen.sdk.d.b_2();
        }
    }

    public void a(com.cmic.gen.sdk.d.b_2 bean) {
        if (bean != null) {
            a.put("logBean", bean);
        }
    }

    /**
     * With no config stored, this logs through c.a and returns a freshly built object without
     * storing it, so each such call builds another.
     */
    public com.cmic.gen.sdk.a.a_2 b() {
        com.cmic.gen.sdk.a.a_2 bean = (com.cmic.gen.sdk.a.a_2) a.get("current_config");
        if (bean != null) {
            return bean;
        } else {
            c.a("UmcConfigBean\u4e3a\u7a7a", "\u8bf7\u6838\u67e5");
            return new com.cmic.gen.sdk.a.a_2.a_3().a();
        }
    }
}
