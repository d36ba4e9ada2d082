/*
 * Holds a widget id, several drawable resource ids and an integer state, and copies them through a
 * Parcel by hand. writeToParcel and the nested creator must use the same field order, and CREATOR
 * exposes that creator for unparceling.
 */
package com.calnevex.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.calnevex.R

@Keep
data class IxvaDexUIBean(
    var widgetId: String = "",
    @DrawableRes
    var des: Int,
    @DrawableRes
    var drawableRes: Int,
    @DrawableRes
    var drawableResUnable: Int = R.drawable.remote_icon_fan_speed_mode_low_unable,
    @DrawableRes
    var drawableHeat: Int = R.drawable.remote_icon_fan_speed_mode_low_hot,
    @DrawableRes
    var drawableCool: Int = R.drawable.remote_icon_fan_speed_mode_low_cold,
    var drawableState: Int = 0
) :
    Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Writes one string, then six ints in constructor order. Adding or reordering a field here
     * requires the same change in createFromParcel, or later values land in the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(widgetId)
            writeInt(des)
            writeInt(drawableRes)
            writeInt(drawableResUnable)
            writeInt(drawableHeat)
            writeInt(drawableCool)
            writeInt(drawableState)
        }
    }


    class IxvaDexUIBeanCreator : Parcelable.Creator<IxvaDexUIBean> {
        override fun createFromParcel(parcel: Parcel): IxvaDexUIBean {
            with(parcel) {
                // Reads values by position, so the argument order must match writeToParcel. The !!
                // throws only on a null string, and widgetId is non-null when written.
                return IxvaDexUIBean(
                    readString()!!,
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                )
            }
        }

        override fun newArray(len: Int): Array<IxvaDexUIBean?> {
            return arrayOfNulls(len)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxvaDexUIBean> = IxvaDexUIBeanCreator()
    }
}
