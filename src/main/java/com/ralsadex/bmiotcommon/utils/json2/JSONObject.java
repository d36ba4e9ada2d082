package com.ralsadex.bmiotcommon.utils.json2;

/**
 * The JSON object of this JSON copy: org.json's object whose failures are the unchecked
 * {@link JSONException}, so callers need not catch them.
 */
public class JSONObject extends org.json.JSONObject {

    public JSONObject() {
        super();
    }

    /**
     * Parses a JSON object text; throws JSONException when the text is none.
     */
    public JSONObject(String source) {
        super();
        if (source == null) {
            throw new JSONException("A JSONObject text must not be null");
        }
        try {
            org.json.JSONObject parsed = new org.json.JSONObject(source);
            java.util.Iterator<String> keys = parsed.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                super.put(key, parsed.get(key));
            }
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public JSONObject put(String key, Object value) {
        try {
            super.put(key, value);
            return this;
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public String getString(String key) {
        try {
            return super.getString(key);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }
}
