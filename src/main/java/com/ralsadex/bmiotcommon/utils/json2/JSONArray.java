package com.ralsadex.bmiotcommon.utils.json2;

/**
 * The JSON array of this JSON copy: org.json's array, kept under this package's name.
 */
public class JSONArray extends org.json.JSONArray {

    public JSONArray() {
        super();
    }
}
