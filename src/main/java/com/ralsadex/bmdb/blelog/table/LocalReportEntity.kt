/*
 * An eight-column Room row in table_local_report that can also travel as a Parcelable. A row is
 * keyed by the pair of accountId and time, so two reports for one account differ only by their
 * time value. Parcel reading and writing visit the fields in one fixed order.
 */
package com.ralsadex.bmdb.blelog.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "table_local_report", primaryKeys = ["accountId", "time"])
class LocalReportEntity : Parcelable {
    @ColumnInfo(name = "accountId")
    var accountId: String = ""

    @ColumnInfo(name = "deviceId")
    var deviceId: String = ""

    @ColumnInfo(name = "solution")
    var solution: String = ""

    @ColumnInfo(name = "time")
    var time: Long = -1

    @ColumnInfo(name = "productKey")
    var productKey: String = ""

    @ColumnInfo(name = "familyName")
    var familyName: String = ""

    @ColumnInfo(name = "nickName")
    var nickName: String = ""

    @ColumnInfo(name = "location")
    var location: String = ""

    constructor() {}
    /**
     * The reads must keep the exact field order of writeToParcel. A null string read back becomes
     * the text "null" through Kotlin's toString on a null value.
     */
    constructor(`in`: Parcel) {
        accountId = `in`.readString().toString()
        deviceId = `in`.readString().toString()
        solution = `in`.readString().toString()
        time = `in`.readLong()
        productKey = `in`.readString().toString()
        familyName = `in`.readString().toString()
        nickName = `in`.readString().toString()
        location = `in`.readString().toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeString(deviceId)
        dest.writeString(solution)
        dest.writeLong(time)
        dest.writeString(productKey)
        dest.writeString(familyName)
        dest.writeString(nickName)
        dest.writeString(location)
    }

    class ParcelCreator : Parcelable.Creator<LocalReportEntity> {
        override fun createFromParcel(`in`: Parcel): LocalReportEntity {
            return LocalReportEntity(`in`)
        }

        override fun newArray(size: Int): Array<LocalReportEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The JvmField annotation exposes CREATOR as a static Java field, which is where Android
         * looks when it rebuilds a Parcelable.
         */
        @JvmField
        val CREATOR: ParcelCreator = ParcelCreator()
    }
}
