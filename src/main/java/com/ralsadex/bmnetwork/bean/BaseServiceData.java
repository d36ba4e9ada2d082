/*
 * Holds a status code and two message strings that Gson reads from the code, msgZ and msgE keys;
 * success is the code being exactly the string "1".
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

public class BaseServiceData {

    @SerializedName("code")
    protected String code;
    @SerializedName("msgZ")
    protected String msgZ;
    @SerializedName("msgE")
    protected String msgE;

    /**
     * "1".equals(code) gives false for a null or missing code instead of throwing, and "01" or "1
     * " also count as failure.
     */
    public boolean isSuccess() {
        return "1".equals(this.code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsgZ() {
        return msgZ;
    }

    public void setMsgZ(String msgZ) {
        this.msgZ = msgZ;
    }

    public String getMsgE() {
        return msgE;
    }

    public void setMsgE(String msgE) {
        this.msgE = msgE;
    }

    @Override
    public String toString() {
        return "BaseServiceData{" +
                "code='" + code + '\'' +
                ", msgZ='" + msgZ + '\'' +
                ", msgE='" + msgE + '\'' +
                '}';
    }
}
