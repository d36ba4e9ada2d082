/*
 * Models one node in a tree of device classes: an id, name and description, child nodes of the
 * same type, and the products listed under the node, all parcelable. Parceling is recursive:
 * writeTypedList on children calls each child's writeToParcel, and the constructor rebuilds them
 * through this class's own CREATOR. A whole subtree therefore travels in one Parcel.
 */
package com.ralsadex.bmiot_device_search.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeviceClassBean implements Parcelable{

    private int classId;
    private String name;
    private String description;
    private List<DeviceClassBean> children;
    private List<ProductInfo> productInfos;

    /**
     * The sole constructor reads classId, name, description, children, then productInfos, matching
     * writeToParcel.
     */
    protected DeviceClassBean(Parcel in) {
        classId = in.readInt();
        name = in.readString();
        description = in.readString();
        // Children are read before productInfos, so each child's full subtree is consumed first; a
        // null children list comes back as null.
        children = in.createTypedArrayList(CREATOR);
        productInfos = in.createTypedArrayList(ProductInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<DeviceClassBean> getChildren() {
        return children;
    }

    public int getClassId() {
        return classId;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public List<ProductInfo> getProductInfos() {
        return productInfos;
    }

    public void setChildren(List<DeviceClassBean> children) {
        this.children = children;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductInfos(List<ProductInfo> productInfos) {
        this.productInfos = productInfos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(classId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeTypedList(children);
        dest.writeTypedList(productInfos);
    }

    public static final Creator<DeviceClassBean> CREATOR = new Creator<DeviceClassBean>() {
        @Override
        public DeviceClassBean createFromParcel(Parcel in) {
            return new DeviceClassBean(in);
        }

        @Override
        public DeviceClassBean[] newArray(int size) {
            return new DeviceClassBean[size];
        }
    };
}
