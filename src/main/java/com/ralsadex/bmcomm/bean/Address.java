/*
 * Holds one location record filled from JSON by Gson under the keys named in SerializedName, with
 * plain accessors and one derived value. getCharacter turns the pinyin field into a single
 * uppercase letter, or "#" when pinyin is null or empty, so a caller always gets a one-character
 * key.
 */
package com.ralsadex.bmcomm.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("cityName")
    private String cityName;

    /**
     * Raw pinyin as received; it is never upper-cased in storage, only in getCharacter.
     */
    @SerializedName("pinYin")
    private String pinYin;

    @SerializedName("provinceName")
    private String provinceName;

    @SerializedName("provinceUuid")
    private String provinceUuid;

    @SerializedName("regionName")
    private String regionName;

    @SerializedName("streetName")
    private String streetName;

    @SerializedName("uuid")
    private String uuid;

    /**
     * Upper-cases first, then keeps only the first character: "beijing" gives "B", while null or
     * "" gives "#" and never throws.
     */
    public String getCharacter(){
        if (TextUtils.isEmpty(pinYin)) {
            return "#";
        }
        return pinYin.toUpperCase().substring(0, 1);
    }

    public String getCityName(){
        return cityName;
    }

    public String getPinYin(){
        return pinYin;
    }

    public String getProvinceName(){
        return provinceName;
    }

    public String getProvinceUuid(){
        return provinceUuid;
    }

    public String getRegionName(){
        return regionName;
    }

    public String getStreetName(){
        return streetName;
    }

    public String getUuid(){
        return uuid;
    }

    public void setCityName(String cityName){
        this.cityName=cityName;
    }

    public void setPinYin(String pinYin){
        this.pinYin=pinYin;
    }

    public void setProvinceName(String provinceName){
        this.provinceName=provinceName;
    }

    public void setProvinceUuid(String provinceUuid){
        this.provinceUuid=provinceUuid;
    }

    public void setRegionName(String regionName){
        this.regionName=regionName;
    }

    public void setStreetName(String streetName){
        this.streetName=streetName;
    }

    public void setUuid(String uuid){
        this.uuid=uuid;
    }
}
