/*
 * Holds one product listing and carries it between a ReviewAllEntity database row, Android parcels
 * and code that needs a numeric score. The secondary constructor builds a bean from an entity, and
 * cloneTo copies a bean back into an entity it is given, also setting the access time and possibly
 * the account id. createFromParcel must read the values in exactly the order writeToParcel writes
 * them.
 */
package com.ralsadex.bmdiscover.model.bean

import android.os.Parcel
import android.os.Parcelable
import auth.AuthProvider
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdiscover.db.table.ReviewAllEntity
import com.ralsadex.libcommonapi.utils.CommonApiProvider

/**
 * The primary constructor, the entity constructor and createFromParcel all pass values by
 * position, so swapping two fields of the same type still compiles but silently swaps their data.
 */
data class ProductListDataBean(
    var backgroundImg: String,
    var categoryId: String,
    var categoryName: String,
    var commentNum: Int,
    var createTime: Long,
    var deleteFlag: Int,
    var entranceFlag: Int,
    var homeCardImg: String? = null,
    var id: String,
    var labels: String,
    var miniProgramBuyLink: String,
    var onlineStatus: Int,
    var productName: String,
    var productPosition: Int,
    var productScore: String,
    var updateTime: Long,
) : Parcelable {

    /**数据库实体类 转存构造
     */
    constructor(bean: ReviewAllEntity) : this(
        bean.backgroundImg,
        bean.categoryId,
        bean.categoryName,
        bean.commentNum,
        bean.createTime,
        bean.deleteFlag,
        bean.entranceFlag,
        bean.homeCardImg,
        bean.productId,
        bean.labels,
        bean.miniProgramBuyLink,
        bean.onlineStatus,
        bean.productName,
        bean.productPosition,
        bean.productScore,
        bean.updateTime
    )

    /**克隆至数据库实体类
     * */
    fun cloneTo(bean: ReviewAllEntity) {
        // accessTime is set to the current time on every call, so cloning an unchanged product
        // still refreshes it.
        bean.accessTime = System.currentTimeMillis()
        val authProvider = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), AuthProvider::class.java)
        // The entity's accountId is replaced only when an auth provider exists and returns an id;
        // otherwise it keeps its previous value. The history reads rows by the account id
        // (avatarUrl), so it is written under that too.
        if (authProvider?.avatarUrl != null) {
            bean.accountId = authProvider.avatarUrl
        }

        // The bean's id is stored as the entity's productId, and the entity constructor reads
        // productId back into id.
        bean.productId = this@ProductListDataBean.id
        bean.backgroundImg = this@ProductListDataBean.backgroundImg
        bean.categoryId = this@ProductListDataBean.categoryId
        bean.categoryName = this@ProductListDataBean.categoryName
        bean.commentNum = this@ProductListDataBean.commentNum
        bean.createTime = this@ProductListDataBean.createTime
        bean.deleteFlag = this@ProductListDataBean.deleteFlag
        bean.entranceFlag = this@ProductListDataBean.entranceFlag
        // A null homeCardImg is stored as an empty string, so a bean rebuilt from this entity has
        // "" rather than null.
        bean.homeCardImg = this@ProductListDataBean.homeCardImg ?: ""
        bean.labels = this@ProductListDataBean.labels
        bean.miniProgramBuyLink = this@ProductListDataBean.miniProgramBuyLink
        bean.onlineStatus = this@ProductListDataBean.onlineStatus
        bean.productName = this@ProductListDataBean.productName
        bean.productPosition = this@ProductListDataBean.productPosition
        bean.productScore = this@ProductListDataBean.productScore
        bean.updateTime = this@ProductListDataBean.updateTime
    }

    /**
     * Parses productScore on each read and falls back to 0.0 for text that is not a number, so
     * "4.5" gives 4.5 and "N/A" gives 0.0.
     */
    val productScoreDouble: Double get() = productScore.toDoubleOrNull() ?: 0.0

    companion object CREATOR : Parcelable.Creator<ProductListDataBean> {
        override fun createFromParcel(parcel: Parcel): ProductListDataBean {
            // Reads the values in writeToParcel order. Each !! throws NullPointerException if that
            // String slot was written as null; only the eighth slot (homeCardImg) may be null.
            return ProductListDataBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProductListDataBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay in step with createFromParcel, and flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImg)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeInt(commentNum)
        parcel.writeLong(createTime)
        parcel.writeInt(deleteFlag)
        parcel.writeInt(entranceFlag)
        parcel.writeString(homeCardImg)
        parcel.writeString(id)
        parcel.writeString(labels)
        parcel.writeString(miniProgramBuyLink)
        parcel.writeInt(onlineStatus)
        parcel.writeString(productName)
        parcel.writeInt(productPosition)
        parcel.writeString(productScore)
        parcel.writeLong(updateTime)
    }
}
