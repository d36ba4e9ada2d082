/*
 * Carries a warranty-card order between screens and into the add-or-edit request. It holds plain
 * string fields with getters and setters, plus a flag for whether the order came from a connected
 * device. It is Parcelable, so the parcel constructor and writeToParcel must keep the same field
 * order, and CREATOR rebuilds an instance from a parcel. Nothing here checks or converts a value;
 * every field holds exactly what a setter or the parcel gave it.
 */
package com.ralsadex.bmservice2.model.reqbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product's warranty-card order: what is sent to add or edit it (token, op and the product's
 * type, category, model, serial number and proof of purchase), and the device it was opened from.
 */
public class OpEpOrderReqBean implements Parcelable {
    private String token;
    /**
     * The request reads op. WarrantyCardViewModel.opEpOrderData overwrites it with operateType
     * whenever operateType is non-null, just before submitting.
     */
    private String op;
    private String protype;
    private String protypeId;
    private String dict;
    private String dictId;
    private String proname;
    private String sn;
    private String pics;
    private String id;
    private String buyproof;
    private String buyproofUrl;
    private String deviceId;
    private String image;
    /**
     * When non-null, this replaces op at submission time, and the caller's bean keeps that change
     * afterwards. When null, op is sent as it was set.
     */
    private String operateType;
    private String probcate;
    private String productKey;
    private String proscate;
    private String protypename;
    private String buytime;
    private String dictImg;
    private String realName;
    private String deviceName;
    private String dictName;
    /**
     * Travels through the parcel as one byte, 1 for true and 0 for false. Any non-zero byte reads
     * back as true.
     */
    private boolean isFromIot;

    /**
     * Used to build a request field by field with the setters. Every string starts null and
     * isFromIot starts false.
     */
    public OpEpOrderReqBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added to one method
     * must be added at the same place in the other, or every later value shifts into the wrong
     * field. For example, reading dict before protypeId would put the protypeId string into dict
     * and the dict string into protypeId. Strings written as null read back as null.
     */
    protected OpEpOrderReqBean(Parcel in) {
        token = in.readString();
        op = in.readString();
        protype = in.readString();
        protypeId = in.readString();
        dict = in.readString();
        dictId = in.readString();
        proname = in.readString();
        sn = in.readString();
        pics = in.readString();
        id = in.readString();
        buyproof = in.readString();
        buyproofUrl = in.readString();
        deviceId = in.readString();
        image = in.readString();
        operateType = in.readString();
        probcate = in.readString();
        productKey = in.readString();
        proscate = in.readString();
        protypename = in.readString();
        buytime = in.readString();
        dictImg = in.readString();
        realName = in.readString();
        deviceName = in.readString();
        dictName = in.readString();
        // The flag is read last, after all 24 strings, matching the final writeByte.
        isFromIot = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(op);
        dest.writeString(protype);
        dest.writeString(protypeId);
        dest.writeString(dict);
        dest.writeString(dictId);
        dest.writeString(proname);
        dest.writeString(sn);
        dest.writeString(pics);
        dest.writeString(id);
        dest.writeString(buyproof);
        dest.writeString(buyproofUrl);
        dest.writeString(deviceId);
        dest.writeString(image);
        dest.writeString(operateType);
        dest.writeString(probcate);
        dest.writeString(productKey);
        dest.writeString(proscate);
        dest.writeString(protypename);
        dest.writeString(buytime);
        dest.writeString(dictImg);
        dest.writeString(realName);
        dest.writeString(deviceName);
        dest.writeString(dictName);
        dest.writeByte((byte) (isFromIot ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Intent extras use this to rebuild instances. newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<OpEpOrderReqBean> CREATOR = new Creator<OpEpOrderReqBean>() {
        @Override
        public OpEpOrderReqBean createFromParcel(Parcel in) {
            return new OpEpOrderReqBean(in);
        }

        @Override
        public OpEpOrderReqBean[] newArray(int size) {
            return new OpEpOrderReqBean[size];
        }
    };

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getProtype() {
        return protype;
    }

    public void setProtype(String protype) {
        this.protype = protype;
    }

    public String getProtypeId() {
        return protypeId;
    }

    public void setProtypeId(String protypeId) {
        this.protypeId = protypeId;
    }

    public String getDict() {
        return dict;
    }

    public void setDict(String dict) {
        this.dict = dict;
    }

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuyproof() {
        return buyproof;
    }

    public void setBuyproof(String buyproof) {
        this.buyproof = buyproof;
    }

    public String getBuyproofUrl() {
        return buyproofUrl;
    }

    public void setBuyproofUrl(String buyproofUrl) {
        this.buyproofUrl = buyproofUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getProbcate() {
        return probcate;
    }

    public void setProbcate(String probcate) {
        this.probcate = probcate;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getProscate() {
        return proscate;
    }

    public void setProscate(String proscate) {
        this.proscate = proscate;
    }

    public String getProtypename() {
        return protypename;
    }

    public void setProtypename(String protypename) {
        this.protypename = protypename;
    }

    public String getBuytime() {
        return buytime;
    }

    public void setBuytime(String buytime) {
        this.buytime = buytime;
    }

    public String getDictImg() {
        return dictImg;
    }

    public void setDictImg(String dictImg) {
        this.dictImg = dictImg;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    /**
     * Kotlin callers see this getter and setFromIot together as the property isFromIot.
     */
    public boolean isFromIot() {
        return isFromIot;
    }

    public void setFromIot(boolean fromIot) {
        isFromIot = fromIot;
    }
}
