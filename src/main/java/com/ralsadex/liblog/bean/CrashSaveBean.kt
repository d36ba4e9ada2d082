/*
 * Stores the time and version code of a recorded crash and decides whether the current start
 * counts as a crash; it is Parcelable so it can travel in a Parcel.
 */
package com.ralsadex.liblog.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class CrashSaveBean(val crashTime: Long, val crashVersion: Int) : Parcelable {

    /**
     * 同一个版本连续两次时间间隔在半小时内重启，则认为是闪退
     */
    fun hasCrash(context: Context?): Boolean {
        if (context == null) {
            return false;
        }
        //同一个版本
        return try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0);
            val versionCode = pi.versionCode;
            val currTime = System.currentTimeMillis();
            // An installed versionCode above crashVersion means a newer build, so an older crash
            // never counts.
            if (versionCode > this.crashVersion) {
                false;
            } else {
                // 30 * 60 * 1000 is 1,800,000 ms. A crash 20 minutes ago gives 1,200,000, which is
                // under the limit, so the result is true.
                currTime - this.crashTime < 30 * 60 * 1000;
            }
        } catch (e: Exception) {
            // Any failure in the package lookup reports no crash.
            false;
        }
    }

    override fun toString(): String {
        return "crashTime = " + crashTime + " , crashVersion = " + crashVersion;
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order, long then int, must match the read order in the Parcel constructor.
        parcel.writeLong(crashTime)
        parcel.writeInt(crashVersion)

    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<CrashSaveBean> {
        override fun createFromParcel(parcel: Parcel): CrashSaveBean {
            return CrashSaveBean(parcel);
        }

        override fun newArray(size: Int): Array<CrashSaveBean?> {
            return arrayOfNulls(size)
        }
    }

}
