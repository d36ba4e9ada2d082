/*
 * Holds one case as mapped by Gson: case code, device and product names, product type, province,
 * city and district, a dict string and an int page type, which getOrderType turns into a label.
 */
package com.ralsadex.bmservice2.model.bean;

import com.google.gson.annotations.SerializedName;

public final class CaseInfo {
    
    @SerializedName("casecode")
    private String casecode;
    
    @SerializedName("city")
    private String city;
    
    @SerializedName("devicename")
    private String devicename;
    
    @SerializedName("dict")
    private String dict;
    
    @SerializedName("district")
    private String district;
    
    /**
     * An absent key leaves 0 here, which getOrderType reports as repair.
     */
    @SerializedName("pagetype")
    private int pagetype;
    
    @SerializedName("proname")
    private String proname;
    
    @SerializedName("protype")
    private String protype;
    
    @SerializedName("province")
    private String province;
    
    public final String getCasecode() {
        return casecode;
    }
    
    public final String getCity() {
        return city;
    }
    
    public final String getDevicename() {
        return devicename;
    }
    
    public final String getDict() {
        return dict;
    }
    
    public final String getDistrict() {
        return district;
    }
    
    /**
     * Only pagetype 1 gives 安装 (install); 0, 2 or any other value gives 维修 (repair), so a new page
     * type falls into repair unless this check changes.
     */
    public final String getOrderType() {
        return pagetype == 1 ? "安装" : "维修";
    }
    
    public final int getPagetype() {
        return pagetype;
    }
    
    public final String getProname() {
        return proname;
    }
    
    public final String getProtype() {
        return protype;
    }
    
    public final String getProvince() {
        return province;
    }
    
    public final void setCasecode(final String s) {
        casecode = s;
    }
    
    public final void setCity(final String s) {
        city = s;
    }
    
    public final void setDevicename(final String s) {
        devicename = s;
    }
    
    public final void setDict(final String s) {
        dict = s;
    }
    
    public final void setDistrict(final String s) {
        district = s;
    }
    
    /**
     * Stores any int without checking it; besides the plain getter, getOrderType is the only
     * member that reads this value.
     */
    public final void setPagetype(final int i) {
        pagetype = i;
    }
    
    public final void setProname(final String s) {
        proname = s;
    }
    
    public final void setProtype(final String s) {
        protype = s;
    }
    
    public final void setProvince(final String s) {
        province = s;
    }
}
