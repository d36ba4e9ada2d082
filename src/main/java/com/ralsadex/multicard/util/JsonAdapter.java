package com.ralsadex.multicard.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson adapter that turns any JSON element into an org.json JSONObject, and writes a JSONObject as
 * the JSON it holds, so org.json fields can sit inside Gson-mapped models and read back the same.
 */
public class JsonAdapter implements JsonDeserializer<JSONObject>, JsonSerializer<JSONObject> {

    @Override
    public JSONObject deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The element is re-parsed from its text. Malformed text, or a non-object such as an
            // array, yields null instead of a Gson parse error.
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public JsonElement serialize(JSONObject src, Type type, JsonSerializationContext context) {
        return JsonParser.parseString(src.toString());
    }
}
