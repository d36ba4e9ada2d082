/*
 * Holds one family record, both as a Room row in tb_family_info and as a Serializable object. The
 * nested location value has no column type of its own. LocationConverter therefore turns it into a
 * JSON string when the row is written and back into an object when it is read. The status field
 * decides whether this family is the current one, and isCurrentFamily reads it.
 */
package com.ralsadex.bmdb.iot.entities;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

@Keep
@Entity(tableName = "tb_family_info")
public class FamilySimpleInfo implements Serializable {

    /**
     * Room's primary key, so it must be set to a non-null value before the row is inserted; two
     * objects with the same id map to the same row.
     */
    @PrimaryKey
    @NonNull
    private String id;

    /**
     * 家庭名
     */
    private String name;

    /**
     * 家庭类型
     */
    private String type;

    /**
     * 位置信息
     */
    @TypeConverters(LocationConverter.class)
    private Location2 location;

    /**
     * 当前家庭标识,（0,否），（1，是）
     */
    private int status;

    public String getId() {
        return id;
    }

    public Location2 getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(Location2 location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Nested value type with no setters: Gson fills code and detail by reflection when
     * LocationConverter reads a row, and it never becomes a column of its own.
     */
    public static class Location2 implements Serializable {
        /**
         * 地址码 ID
         */
        private String code;

        /**
         * 地址名
         */
        private String detail;

        public String getDetail() {
            return detail;
        }

        @Override
        public String toString() {
            return "Location{" +
                    "code='" + code + '\'' +
                    ", detail='" + detail + '\'' +
                    '}';
        }
    }

    /**
     * Only the exact value 1 counts as current, so 0 and any other number give false.
     */
    public boolean isCurrentFamily() {
        return status == 1;
    }

    @Override
    public String toString() {
        return "FamilySimpleInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", location=" + location +
                ", status=" + status +
                '}';
    }

    /**
     * Room calls fromLocation when it writes the location column and toLocation when it reads it,
     * so that column holds either JSON text or null.
     */
    public static class LocationConverter {
        @TypeConverter
        public String fromLocation(Location2 location) {
            if (location == null) {
                return null;
            }
            // Any Gson failure while serializing is swallowed and stored as null, so the location
            // is lost rather than the insert failing.
            try {
                return new Gson().toJson(location);
            } catch (Exception e) {
                return null;
            }
        }

        @TypeConverter
        public Location2 toLocation(String json) {
            if (json == null) {
                return null;
            }
            // Location2 has no type parameters, so this token resolves to the plain class.
            Type type = new TypeToken<Location2>(){}.getType();
            // Unlike fromLocation there is no catch here, so a column value that is not valid JSON
            // for Location2 makes Gson throw while the row is read.
            Location2 location = new Gson().fromJson(json, type);
            return location;
        }
    }
}
