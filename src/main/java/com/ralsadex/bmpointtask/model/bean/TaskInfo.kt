/*
 * Holds one task as Gson fills it from the JSON keys named in SerializedName, plus two local-only
 * fields, needBadge and pointType. The display helpers choose button text and shape color from the
 * completion state in ifComplete, but a task of type more always uses its link text and link color
 * instead. compareTo sets the list order: incomplete tasks come before complete ones, then the
 * higher pointType comes first, then taskType in plain string order.
 */
package com.ralsadex.bmpointtask.model.bean

import android.text.TextUtils

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class TaskInfo : Comparable<TaskInfo> {
    @SerializedName("id")
    var taskId: Int = 0

    /*任务类型 once：单次，cycle：周期，more：更多*/
    @SerializedName("taskType")
    var taskType: String = TASK_TYPE_ONCE

    @SerializedName("taskCode")
    var taskCode: String? = null

    @SerializedName("taskName")
    var taskName: String? = null

    /*成长值*/
    @SerializedName("growthValue")
    var growthValue: Int? = null

    /*积分*/
    @SerializedName("pointsValue")
    var pointsValue: Int? = null

    @SerializedName("iconUrl")
    var iconUrl: String? = null

    @SerializedName("taskDepict")
    var taskDepict: String? = null

    /*1表示已经完成，2表示去完成，其他表示未完成*/
    @SerializedName("ifComplete")
    var ifComplete: Int = 0

    /*没完成的字*/
    @SerializedName("incompleteText")
    var incompleteText: String? = null

    /*完成了的字*/
    @SerializedName("completeText")
    var completeText: String? = null

    /*去完成的字*/
    @SerializedName("toCompleteText")
    var toCompleteText: String? = null

    @SerializedName("taskExplain")
    var taskExplain: String? = null

    /*完成样式的颜色*/
    @SerializedName("completeColor")
    var completeColor: String? = null

    /*没完成样式的颜色*/
    @SerializedName("incompleteColor")
    var incompleteColor: String? = null

    /*去完成样式的颜色*/
    @SerializedName("toCompleteColor")
    var toCompleteColor: String? = null

    @SerializedName("ifLink")
    var ifLink: Int = 0

    /*跳转地址*/
    @SerializedName("linkUrl")
    var linkUrl: String? = null

    /*跳转按钮的文字*/
    @SerializedName("linkText")
    var linkText: String? = null

    @SerializedName("linkColor")
    var linkColor: String? = null

    /*小红点是否显示 true显示 false则不显示*/
    var needBadge: Boolean = true

    /*0：普通用户 1：会员*/
    var pointType: Int = POINT_TYPE_MEMBER

    /**
     * Example: an incomplete member task against an incomplete normal task gives 0.compareTo(1) =
     * -1, so the member task sorts first. When state and pointType are both equal, the taskType
     * strings are compared, which puts cycle before more before once.
     */
    override fun compareTo(other: TaskInfo): Int {
        return if (isComplete() == other.isComplete()) {
            when {
                this.pointType == other.pointType -> {
                    taskType.compareTo(other.taskType)
                }
                else -> {
                    other.pointType.compareTo(this.pointType)
                }
            }
        } else {
            // Reached when exactly one side is complete; that side gets the positive result and so
            // sorts after the incomplete one.
            when {
                isComplete() -> {
                    1
                }
                other.isComplete() -> {
                    -1
                }
                else -> {
                    0
                }
            }
        }
    }

    /**
     * The more check runs first, so a more task shows linkText whatever its ifComplete is.
     * Otherwise 1 picks completeText, 2 picks toCompleteText and any other value picks
     * incompleteText, and a missing string yields an empty one.
     */
    fun buttonText(): String {
        val equals = TextUtils.equals(taskType, TASK_TYPE_MORE)
        return when {
            equals -> {
                linkText.orEmpty()
            }
            isComplete() -> {
                completeText.orEmpty()
            }
            isToComplete() -> {
                toCompleteText.orEmpty()
            }
            else -> {
                incompleteText.orEmpty()
            }
        }
    }

    fun isComplete(): Boolean {
        return ifComplete == 1
    }

    fun isToComplete(): Boolean {
        return ifComplete == 2
    }

    /**
     * Uses the same branch order as buttonText, so the color always comes from the same state as
     * the text.
     */
    fun shapeColor(): String {
        val equals = TextUtils.equals(taskType, TASK_TYPE_MORE)
        return when {
            equals -> {
                linkColor.orEmpty()
            }
            isComplete() -> {
                completeColor.orEmpty()
            }
            isToComplete() -> {
                toCompleteColor.orEmpty()
            }
            else -> {
                incompleteColor.orEmpty()
            }
        }
    }


    /**
     * The POINT_TYPE values feed the descending pointType order in compareTo, and TASK_TYPE_ONCE
     * is the initial taskType when the JSON does not set it.
     */
    companion object {
        const val POINT_TYPE_NORMAL: Int = 0
        const val POINT_TYPE_MEMBER: Int = 1

        const val TASK_TYPE_ONCE = "once"
        const val TASK_TYPE_CYCLE = "cycle"
        const val TASK_TYPE_MORE = "more"
    }
}
