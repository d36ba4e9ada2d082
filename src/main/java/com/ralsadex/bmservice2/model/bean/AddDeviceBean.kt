/*
 * Holds a device being added as seventeen nullable strings and passes it between Android
 * components through a Parcel. writeToParcel and the Parcel constructor handle the same fields in
 * the same order, and CREATOR rebuilds instances from that stream. The nested ManualBean is a
 * separate, immutable record of request fields such as token, operation, serial number and
 * purchase date.
 */
package com.ralsadex.bmservice2.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class AddDeviceBean(): Parcelable {

    var brand: String?=null//品牌ID
    var child_id: String?=null//子类Id
    var dict_id: String?=null
    var dict_name: String?=null
    var image: String?=null
    var big_image: String?=null
    var lot: String?=null//经纬度
    var probcate: String?=null
    var proscate: String?=null
    var protype_id: String?=null
    var protype: String?=null
    var protypename: String?=null
    var sn: String?=null
    var id: String?=null
    var devicename: String?=null
    var dict: String?=null
    var productkey: String?=null

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A Parcel stores no
     * field names, so adding or moving a field on only one side shifts every later value into the
     * wrong property.
     */
    constructor(parcel: Parcel) : this() {
        brand = parcel.readString()
        child_id = parcel.readString()
        dict_id = parcel.readString()
        dict_name = parcel.readString()
        image = parcel.readString()
        big_image = parcel.readString()
        lot = parcel.readString()
        probcate = parcel.readString()
        proscate = parcel.readString()
        protype_id = parcel.readString()
        protype = parcel.readString()
        protypename = parcel.readString()
        sn = parcel.readString()
        id = parcel.readString()
        devicename = parcel.readString()
        dict = parcel.readString()
        productkey = parcel.readString()
    }


    /**
     * Each field is written as a string, null included, and the flags argument is not consulted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(child_id)
        parcel.writeString(dict_id)
        parcel.writeString(dict_name)
        parcel.writeString(image)
        parcel.writeString(big_image)
        parcel.writeString(lot)
        parcel.writeString(probcate)
        parcel.writeString(proscate)
        parcel.writeString(protype_id)
        parcel.writeString(protype)
        parcel.writeString(protypename)
        parcel.writeString(sn)
        parcel.writeString(id)
        parcel.writeString(devicename)
        parcel.writeString(dict)
        parcel.writeString(productkey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This record is not Parcelable and the parceling code above does not touch it. Its buytime is
     * a Date, unlike the string fields of the outer class.
     */
    data class ManualBean(
        val token: String?,//Token
        val op: String?,//方法
        val dict_id: String?,//品牌ID
        val proname: String?,//类型ID/产品名称
        val sn: String?,//机身码
        val buytime: Date?,//购买时间
        val pics: String?,//照片拼接(多张以逗号隔开)/ 或反馈图片
        val id: String?,//设备ID
    )

    /**
     * The companion is named CREATOR so that it compiles to the static CREATOR field that
     * Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<AddDeviceBean> {
        override fun createFromParcel(parcel: Parcel): AddDeviceBean {
            return AddDeviceBean(parcel)
        }

        override fun newArray(size: Int): Array<AddDeviceBean?> {
            return arrayOfNulls(size)
        }
    }


}
