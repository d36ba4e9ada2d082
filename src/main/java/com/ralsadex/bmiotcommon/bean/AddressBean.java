/*
 * Holds an address as nine nullable strings: country, province, city, area and addressText, plus
 * four *Text counterparts. All nine travel through an Android Parcel in one fixed order shared by
 * the Parcel constructor and writeToParcel. toJsonBody serializes only the first five into a
 * request body nested under "address". getRealCity reads cityText rather than city.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressBean implements Parcelable {

    private static final String[] SPECIAL_CITY = new String[]{"北京", "上海", "重庆", "天津"};

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other puts values into the wrong fields after unparceling.
     */
    protected AddressBean(Parcel in) {
        country = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        addressText = in.readString();
        cityText = in.readString();
        countryText = in.readString();
        areaText = in.readString();
        provinceText = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public String getAddressText() {
        return addressText;
    }

    public String getArea() {
        return area;
    }

    public String getAreaText() {
        return areaText;
    }

    public String getCity() {
        return city;
    }

    public String getCityText() {
        return cityText;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryText() {
        return countryText;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceText() {
        return provinceText;
    }

    /**
     * Returns cityText, not city, so it stays null unless setCityText or the parcel supplied a
     * value.
     */
    public String getRealCity() {
        return cityText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaText(String areaText) {
        this.areaText = areaText;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryText(String countryText) {
        this.countryText = countryText;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceText(String provinceText) {
        this.provinceText = provinceText;
    }

    /**
     * 国籍
     */
    private String country;
    /**
     * Together with country, these are the five fields toJsonBody sends.
     */
    private String province;
    private String city;
    private String area;
    private String addressText;


    /**
     * The four *Text fields are carried only by the parcel and toString, never by toJsonBody.
     */
    private String cityText;
    private String countryText;
    private String areaText;
    private String provinceText;

    /**
     * Builds {"address":{...}}; org.json's put removes the key for a null value, so with only
     * country "CN" set the result is {"address":{"country":"CN"}}. If a JSONException is thrown,
     * the stack trace is printed and null is returned, so callers must handle null.
     */
    public String toJsonBody() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject addressJson = new JSONObject();
            addressJson.put("country", country);
            addressJson.put("area", area);
            addressJson.put("province", province);
            addressJson.put("city", city);
            addressJson.put("addressText", addressText);
            jsonObject.put("address", addressJson);
            return jsonObject.toString();
        } catch (JSONException pE) {
            pE.printStackTrace();
        }
        return null;
    }

    /**
     * Leaves every field null; Android uses the Parcel constructor instead when unparceling.
     */
    public AddressBean() {

    }

    @Override
    public String toString() {
        return "AddressBean{" +
            "country='" + country + '\'' +
            ", province='" + province + '\'' +
            ", city='" + city + '\'' +
            ", area='" + area + '\'' +
            ", addressText='" + addressText + '\'' +
            ", cityText='" + cityText + '\'' +
            ", countryText='" + countryText + '\'' +
            ", areaText='" + areaText + '\'' +
            ", provinceText='" + provinceText + '\'' +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(addressText);
        dest.writeString(cityText);
        dest.writeString(countryText);
        dest.writeString(areaText);
        dest.writeString(provinceText);
    }
}
