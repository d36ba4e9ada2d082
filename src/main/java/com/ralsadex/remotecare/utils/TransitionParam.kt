package com.ralsadex.remotecare.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * A view's place and size on screen, handed from one care page to the next so the call view
 * grows from where it was.
 */
class TransitionParam(val x: Int, val y: Int, val width: Int, val height: Int) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(x)
        dest.writeInt(y)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransitionParam> {
        override fun createFromParcel(parcel: Parcel): TransitionParam = TransitionParam(parcel)

        override fun newArray(size: Int): Array<TransitionParam?> = arrayOfNulls(size)
    }
}
