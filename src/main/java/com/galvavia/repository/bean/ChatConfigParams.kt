/*
 * Carries two optional chat settings between Android components by implementing Parcelable by
 * hand, with value equality written out explicitly. writeToParcel and the Parcel constructor must
 * agree on field order, and CREATOR is what the framework uses to rebuild instances.
 */
package com.galvavia.repository.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChatConfigParams(
    @SerializedName("greetingMessage")
    private val greetingMessage: String? = null,
    @SerializedName("presetFeedbackContent")
    val presetFeedbackContent: String? = null,
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: greetingMessage first, then
     * presetFeedbackContent.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatConfigParams> {
        override fun createFromParcel(parcel: Parcel): ChatConfigParams {
            return ChatConfigParams(parcel)
        }

        override fun newArray(size: Int): Array<ChatConfigParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatConfigParams) return false

        if (greetingMessage != other.greetingMessage) return false
        if (presetFeedbackContent != other.presetFeedbackContent) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode() gives 0 for null, so an all-null instance hashes to 0,
        // consistent with equals.
        var result = greetingMessage.hashCode()
        result = 31 * result + presetFeedbackContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatConfigParams(greetingMessage=$greetingMessage, presetFeedbackContent=$presetFeedbackContent)"
    }

    /**
     * Reordering these writes without changing the Parcel constructor would swap the two values on
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(greetingMessage)
        parcel.writeString(presetFeedbackContent)
    }


}
