/*
 * Holds one warranty-card record, as returned by CouponService.getWarranty, with every field kept
 * as a string, and carries it between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel move the same twenty-six fields in the same order, which is what lets CREATOR
 * rebuild an equal copy. getImg is separate from the stored fields: it picks a product image
 * address only from the arguments it is given.
 */
package com.ralsadex.bmcoupon.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

public class WarrantyBean implements Parcelable {
    public String id;//主键
    public String createtime;//添加时间
    public String proname;//产品名称
    public String buytime;//购买时间
    public String sn;//sn码
    public String status;//服务状态
    public String status_content;//服务状态（内容）
    public String protype;//产品
    public String protype_id;//产品Id
    public String dict;//产品编号
    public String dict_img;//产品图片（物料号）
    public String installationdate;//安装时间
    public String activatetime;//激活时间
    public String zjsxtime;//整机生效时间
    public String zjdqtime;//整机到期时间
    public String zjbaotype;//整机保修类型
    public String bjsxtime;//保修部件生效时间
    public String bjdqtime;//保修部件到期时间
    public String bjbaotype;//保修部件保修类型
    public String effectivetime;//生效时间
    public String ep_basis;//保修部件
    public String ep_basis_code;//部件编号
    public String createTel;//添加账号
    public String devicename;//设备名称（品类型号）
    public String expired;//状态
    public String productkey;//产品key

    /**
     * Returns a remote image address when StringCheckUtils accepts materialId, and otherwise
     * returns localRes unchanged; no field of the bean is read. Example: isT2 true and materialId
     * "M1" give the IO base URL followed by /v1/resource/pre/M1/img/t2-material-object.png, while
     * isT2 false gives the same path ending in material-object.png.
     */
    public String getImg(boolean isT2, String localRes, String materialId) {
        if (StringCheckUtils.isValidString(materialId)) {
            if (isT2) {
                return HostUrlConfig.getIoBaseUrl() + "/v1/resource/pre/" + materialId + "/img/t2-material-object.png";
            } else {
                return HostUrlConfig.getIoBaseUrl() + "/v1/resource/pre/" + materialId + "/img/material-object.png";
            }
        } else {
            return localRes;
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel strings carry no
     * names, so a field added, removed or moved in one method but not the other shifts every later
     * value into the wrong field.
     */
    protected WarrantyBean(Parcel in) {
        id = in.readString();
        createtime = in.readString();
        proname = in.readString();
        buytime = in.readString();
        sn = in.readString();
        status = in.readString();
        status_content = in.readString();
        protype = in.readString();
        protype_id = in.readString();
        dict = in.readString();
        dict_img = in.readString();
        installationdate = in.readString();
        activatetime = in.readString();
        zjsxtime = in.readString();
        zjdqtime = in.readString();
        zjbaotype = in.readString();
        bjsxtime = in.readString();
        bjdqtime = in.readString();
        bjbaotype = in.readString();
        effectivetime = in.readString();
        ep_basis = in.readString();
        ep_basis_code = in.readString();
        createTel = in.readString();
        devicename = in.readString();
        expired = in.readString();
        productkey = in.readString();
    }

    /**
     * Android uses this to rebuild beans from a Parcel and to allocate typed arrays; newArray only
     * allocates, so every slot starts as null.
     */
    public static final Creator<WarrantyBean> CREATOR = new Creator<WarrantyBean>() {
        @Override
        public WarrantyBean createFromParcel(Parcel in) {
            return new WarrantyBean(in);
        }

        @Override
        public WarrantyBean[] newArray(int size) {
            return new WarrantyBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the bean writes only strings and holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(createtime);
        dest.writeString(proname);
        dest.writeString(buytime);
        dest.writeString(sn);
        dest.writeString(status);
        dest.writeString(status_content);
        dest.writeString(protype);
        dest.writeString(protype_id);
        dest.writeString(dict);
        dest.writeString(dict_img);
        dest.writeString(installationdate);
        dest.writeString(activatetime);
        dest.writeString(zjsxtime);
        dest.writeString(zjdqtime);
        dest.writeString(zjbaotype);
        dest.writeString(bjsxtime);
        dest.writeString(bjdqtime);
        dest.writeString(bjbaotype);
        dest.writeString(effectivetime);
        dest.writeString(ep_basis);
        dest.writeString(ep_basis_code);
        dest.writeString(createTel);
        dest.writeString(devicename);
        dest.writeString(expired);
        dest.writeString(productkey);
    }
}
