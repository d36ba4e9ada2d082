/*
 * Maps one property definition from JSON through Gson, with @SerializedName pinning each JSON key.
 * The nested DataType keeps its specs as a raw JsonObject, so whoever calls getSpecs has to read
 * its shape.
 */
package com.ralsadex.bmdb.iot.entities;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class PropertyDefinition {

    @SerializedName("dataType")
    private DataType dataType;

    @SerializedName("identifier")
    private String identifier;

    /**
     * name has no getter, so outside this class it only shows up in toString.
     */
    @SerializedName("name")
    private String name;

    public DataType getDataType() {
        return dataType;
    }

    public String getIdentifier() {
        return identifier;
    }

    @NonNull
    @Override
    public String toString() {
        return "ListControlBean{" +
                "identifier='" + identifier + '\'' +
                ", name='" + name + '\'' +
                ", dataType=" + dataType +
                '}';
    }

    public static class DataType {
        /**
         * Left as an untyped JsonObject because its keys are not modeled; it stays null when the
         * JSON has no specs key.
         */
        @SerializedName("specs")
        private JsonObject specs;
        @SerializedName("type")
        private String type;
        @SerializedName("mappingType")
        private String mappingType;

        public JsonObject getSpecs() {
            return specs;
        }

        @NonNull
        @Override
        public String toString() {
            return "DataType{" +
                    "type='" + type + '\'' +
                    ", mappingType='" + mappingType + '\'' +
                    ", specs=" + specs +
                    '}';
        }
    }
}
