package com.ralsadex.bmiot.beans.family;

/**
 * A family's address: the area code and the address text, sent to the server as "code" and
 * "detail".
 */
public class FamilyLocation {
    private String code;
    private String detail;

    public FamilyLocation() {
    }

    public FamilyLocation(String code, String detail) {
        this.code = code;
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
