/*
 * Carries a scene name, description, picture list and recommended scene id, and implements
 * Parcelable so it can be written into a Parcel.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable

data class VirtualSceneBean(
    var sceneName: String?, var sceneDesc: String?,
    var scenePicture: List<String>?, var recommendSceneId: String?
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. Changing one order
     * without the other misaligns every field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sceneName)
        parcel.writeString(sceneDesc)
        parcel.writeStringList(scenePicture)
        parcel.writeString(recommendSceneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VirtualSceneBean> {
        override fun createFromParcel(parcel: Parcel): VirtualSceneBean {
            return VirtualSceneBean(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<VirtualSceneBean?> {
            return arrayOfNulls(size)
        }
    }
}
