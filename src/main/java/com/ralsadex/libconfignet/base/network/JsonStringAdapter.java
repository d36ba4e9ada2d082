/*
 * A Gson deserializer that turns any JSON element, objects and arrays included, into its compact
 * JSON text, so a nested value lands in a String field unparsed.
 */
package com.ralsadex.libconfignet.base.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

class JsonStringAdapter implements JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A JSON string value keeps its quotes, so "abc" comes back with the quote characters
        // included.
        return json.toString();
    }
}
