/*
 * Room type converter that stores an int array as a JSON string through Gson and restores it; null
 * passes through unchanged both ways.
 */
package com.ralsadex.libad.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

/**
 * @ Description:IntArrayConverter
 */
public class IntArrayConverter {

    @TypeConverter
    public String toJson2(int[] frameIndexes) {
        if (frameIndexes == null) {
            return null;
        }
        // An array {1, 2, 3} is stored as "[1,2,3]".
        return new Gson().toJson(frameIndexes);
    }

    @TypeConverter
    public int[] fromJson3(String json3) {
        if (json3 == null) {
            return null;
        }
        return new Gson().fromJson(json3, int[].class);
    }
}
