/*
 * Holds one cloned timbre record read from JSON through the @SerializedName keys, where the key
 * "id" fills timbreId, and passes it between Android components as a Parcelable. The derived
 * properties read the Int codes in state, taskState, gender and ageType and turn them into flags
 * and Chinese labels, and toggleState flips state between 1 and 0. writeToParcel and
 * CloneTimbreCreator.createFromParcel must handle the fields in the same order. equals, hashCode
 * and toString all cover the same twelve fields.
 */
package com.ralsadex.bmspeech.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 克隆音色信息bean
 * @property timbreId Long? - 音色ID
 * @property userId String? - 用户ID
 * @property taskId String? - 克隆音色对应taskId
 * @property toneId String? - 音色ID
 * @property toneName String? - 音色ID对应名称
 * @property voiceUrl String? - 音色播放链接
 * @property iconUrl String? - 音色icon链接
 * @property state Int - 音色状态,0：未使用，1：已使用
 * @property taskState Int - 训练任务状态，2：完成
 * @property createTime String? - 创建时间
 * @property gender Int - 0-男，其他-女
 * @property ageType Int - 年龄 0-≥12岁，其他-<12岁
 */
class CloneTimbreBean(
    @SerializedName("id") val timbreId: Long? = null,
    @SerializedName("userId") private val userId: String? = null,
    @SerializedName("taskId") val taskId: String? = null,
    @SerializedName("toneId") val toneId: String? = null,
    @SerializedName("toneName") var toneName: String? = null,
    @SerializedName("voiceUrl") val voiceUrl: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("state") var state: Int = 0,
    @SerializedName("taskState") val taskState: Int = 0,
    @SerializedName("createTime") val createTime: String? = null,
    @SerializedName("gender") var gender: Int = 0,
    @SerializedName("ageType") var ageType: Int = 0,
) : Parcelable {
    /**
     * 音色是否可用
     * @return Boolean true 可用
     */
    val isStateReady: Boolean get() {
        // Only the exact value 1 counts as ready, so 0 and any other code (for example 3) read as
        // not ready.
        return 1 == state
    }

    /**
     * 切换音色是否可用
     * @return Unit
     */
    fun toggleState() {
        // Any state other than 1 becomes 1 and 1 becomes 0, so an unexpected value such as 3
        // toggles to 1 rather than to 0.
        state = if (!isStateReady) {
            1
        } else {
            0
        }
    }

    /**
     * 声音获取性别标签
     * @return String 性别标签
     */
    val genderLabel: String
        get() = if (gender == 0) {
            "男"
        } else {
            "女"
        }

    /**
     * 声音年龄标签
     * @return String 年龄标签
     */
    val ageLabel: String
        get() = if (ageType == 0) {
            "≥12岁"
        } else {
            "<12岁"
        }

    /**
     * 是否是任务完成的状态
     * @return Boolean
     */
    val isTaskCompleted: Boolean
        get() = 2 == taskState

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Long has no direct Parcel form, so a presence flag comes first: null writes
        // only 0, while 42 writes 1 and then 42, and createFromParcel reads the flag before it
        // decides whether to read the Long.
        if (timbreId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timbreId!!)
        }
        // Parcel keeps no field names, so these writes must match the read order in
        // createFromParcel exactly; swapping two of them shifts every later value.
        out.writeString(userId)
        out.writeString(taskId)
        out.writeString(toneId)
        out.writeString(toneName)
        out.writeString(voiceUrl)
        out.writeString(iconUrl)
        out.writeInt(state)
        out.writeInt(taskState)
        out.writeString(createTime)
        out.writeInt(gender)
        out.writeInt(ageType)
    }

    /**
     * state, toneName, gender and ageType are var, so calling toggleState or assigning them
     * changes both the equality and the hashCode of an existing bean.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloneTimbreBean) return false

        if (timbreId != other.timbreId) return false
        if (userId != other.userId) return false
        if (taskId != other.taskId) return false
        if (toneId != other.toneId) return false
        if (toneName != other.toneName) return false
        if (voiceUrl != other.voiceUrl) return false
        if (iconUrl != other.iconUrl) return false
        if (state != other.state) return false
        if (taskState != other.taskState) return false
        if (createTime != other.createTime) return false
        if (gender != other.gender) return false
        return ageType == other.ageType
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31 and a null counts as 0, so beans that are
        // equal field by field always produce the same hash.
        var result = timbreId?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (toneId?.hashCode() ?: 0)
        result = 31 * result + (toneName?.hashCode() ?: 0)
        result = 31 * result + (voiceUrl?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + state
        result = 31 * result + taskState
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + gender
        result = 31 * result + ageType
        return result
    }

    override fun toString(): String {
        return "CloneTimbreBean(" +
                "id=$timbreId, " +
                "userId=$userId, " +
                "taskId=$taskId, " +
                "toneId=$toneId, " +
                "toneName=$toneName, " +
                "voiceUrl=$voiceUrl, " +
                "iconUrl=$iconUrl, " +
                "state=$state, " +
                "taskState=$taskState, " +
                "createTime=$createTime, " +
                "gender=$gender, " +
                "ageType=$ageType" +
                ")"
    }

    class CloneTimbreCreator : Parcelable.Creator<CloneTimbreBean> {
        override fun createFromParcel(src: Parcel): CloneTimbreBean {
            // Kotlin evaluates named arguments in the order they are written, so these reads run
            // top to bottom and mirror writeToParcel, with the timbreId flag read before its Long.
            return CloneTimbreBean(
                timbreId = if (src.readInt() == 0) null else src.readLong(),
                userId = src.readString(),
                taskId = src.readString(),
                toneId = src.readString(),
                toneName = src.readString(),
                voiceUrl = src.readString(),
                iconUrl = src.readString(),
                state = src.readInt(),
                taskState = src.readInt(),
                createTime = src.readString(),
                gender = src.readInt(),
                ageType = src.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CloneTimbreBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CloneTimbreBean> = CloneTimbreCreator()
    }
}
