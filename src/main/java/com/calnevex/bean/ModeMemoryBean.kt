/*
 * Stores a Double temperature plus eight Int mode and wind settings, with defaults for a fresh
 * instance, and copies them through a Parcel field by field. writeToParcel and the nested creator
 * share one fixed order, and CREATOR publishes that creator to the framework.
 */
package com.calnevex.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ModeMemoryBean(
    var temper: Double = 26.0,
    var powerfulMode: Int = 0,
    var quietMode: Int = 0,
    var sleepMode: Int = 5,
    var fanSpeedMode: Int = 6,
    var LRWind: Int = 0,
    var LRFreezeFrame: Int = 0,
    var UDWind: Int = 0,
    var UDFreezeFrame: Int = 0
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is one double followed by eight ints. createFromParcel reads the same sequence, so
     * both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeDouble(temper)
            writeInt(powerfulMode)
            writeInt(quietMode)
            writeInt(sleepMode)
            writeInt(fanSpeedMode)
            writeInt(LRWind)
            writeInt(LRFreezeFrame)
            writeInt(UDWind)
            writeInt(UDFreezeFrame)
        }
    }


    class ModeMemoryBeanCreator : Parcelable.Creator<ModeMemoryBean> {
        override fun createFromParcel(parcel: Parcel): ModeMemoryBean {
            with(parcel) {
                // Passes every value explicitly, so on unparceling no constructor default, such as
                // temper 26.0 or sleepMode 5, replaces a written value.
                return ModeMemoryBean(
                    readDouble(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                )
            }
        }

        override fun newArray(len: Int): Array<ModeMemoryBean?> {
            return arrayOfNulls(len)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModeMemoryBean> = ModeMemoryBeanCreator()
    }
}
