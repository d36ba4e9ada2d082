/*
 * Describes one browsing history row, keyed by accountId and productId, so an account has at most
 * one row per product. Room stores each var in the column named beside it, and the Parcelable
 * members copy the row field by field. The parcel constructor reads in exactly the order
 * writeToParcel writes, so the two must change together.
 */
package com.ralsadex.bmdiscover.db.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ralsadex.libad.model.BaseRoomEntity

/*浏览记录表*/
@Entity(
    tableName = "table_review_all_browsing_history", primaryKeys = [
        "accountId", "productId"
    ]
)
/**
 * Defaults of -1 and empty text mark values never set; an accessTime left at -1 sorts first in
 * trimSize's ascending order, so such a row is trimmed before any row with a real time.
 */
class ReviewAllEntity() : BaseRoomEntity() {
    /*用户id 用于查询数据时对应当前数据*/
    @ColumnInfo(name = "accountId")
    var accountId: String = ""

    /*最近访问时间*/
    @ColumnInfo(name = "accessTime")
    var accessTime: Long = -1

    /**
     * Second half of the primary key, and paired with accountId when trimSize matches rows to
     * delete.
     */
    @ColumnInfo(name = "productId")
    var productId: String = ""

    @ColumnInfo(name = "backgroundImg")
    var backgroundImg: String = ""

    @ColumnInfo(name = "categoryId")
    var categoryId: String = ""

    @ColumnInfo(name = "categoryName")
    var categoryName: String = ""

    @ColumnInfo(name = "commentNum")
    var commentNum: Int = -1

    @ColumnInfo(name = "createTime")
    var createTime: Long = -1

    @ColumnInfo(name = "deleteFlag")
    var deleteFlag: Int = -1

    @ColumnInfo(name = "entranceFlag")
    var entranceFlag: Int = -1

    @ColumnInfo(name = "homeCardImg")
    var homeCardImg: String = ""

    @ColumnInfo(name = "labels")
    var labels: String = ""

    @ColumnInfo(name = "miniProgramBuyLink")
    var miniProgramBuyLink: String = ""

    @ColumnInfo(name = "onlineStatus")
    var onlineStatus: Int = -1

    @ColumnInfo(name = "productName")
    var productName: String = ""

    @ColumnInfo(name = "productPosition")
    var productPosition: Int = -1

    @ColumnInfo(name = "productScore")
    var productScore: String = ""

    @ColumnInfo(name = "updateTime")
    var updateTime: Long = -1

    @ColumnInfo(name = "updator")
    var updator: String = ""

    /**
     * Each string passes through a template, so a null read would become the text null rather than
     * empty; the fields are non-null Strings, so writeToParcel never writes a null.
     */
    constructor(parcel: Parcel) : this() {
        accountId = "${parcel.readString()}"
        accessTime = parcel.readLong()
        productId = "${parcel.readString()}"
        backgroundImg = "${parcel.readString()}"
        categoryId = "${parcel.readString()}"
        categoryName = "${parcel.readString()}"
        commentNum = parcel.readInt()
        createTime = parcel.readLong()
        deleteFlag = parcel.readInt()
        entranceFlag = parcel.readInt()
        homeCardImg = "${parcel.readString()}"
        labels = "${parcel.readString()}"
        miniProgramBuyLink = "${parcel.readString()}"
        onlineStatus = parcel.readInt()
        productName = "${parcel.readString()}"
        productPosition = parcel.readInt()
        productScore = "${parcel.readString()}"
        updateTime = parcel.readLong()
    }

    /**
     * Writes strings, longs and ints in a fixed order; a new field must go at the same position in
     * the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeLong(accessTime)
        parcel.writeString(productId)
        parcel.writeString(backgroundImg)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeInt(commentNum)
        parcel.writeLong(createTime)
        parcel.writeInt(deleteFlag)
        parcel.writeInt(entranceFlag)
        parcel.writeString(homeCardImg)
        parcel.writeString(labels)
        parcel.writeString(miniProgramBuyLink)
        parcel.writeInt(onlineStatus)
        parcel.writeString(productName)
        parcel.writeInt(productPosition)
        parcel.writeString(productScore)
        parcel.writeLong(updateTime)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android looks up to rebuild
     * the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReviewAllEntity> {
        override fun createFromParcel(parcel: Parcel): ReviewAllEntity {
            return ReviewAllEntity(parcel)
        }

        /**
         * Every slot starts null, and the caller fills them.
         */
        override fun newArray(size: Int): Array<ReviewAllEntity?> {
            return arrayOfNulls(size)
        }
    }
}
