/*
 * Describes scene abilities as a tree: the top bean holds group and ability lists, and each
 * ability may carry a DataTypeBean. GroupBean and AbilityBean both have a groupId field. All four
 * classes implement Parcelable the same way. writeToParcel writes only the int 1, and each CREATOR
 * reads that int back and returns a new instance. No field value crosses a Parcel, so a received
 * bean always has its defaults.
 */
package com.ralsadex.bmscene.entitys

import android.os.Parcel
import android.os.Parcelable

open class SceneAbilityBean : Parcelable {
    var groupId: String? = null
    var productKey: String? = null
    var version: String? = null
    var group: List<GroupBean>? = null
    var ability: List<AbilityBean>? = null

    class GroupBean : Parcelable {
        var groupId: String? = null
        var groupType: String? = null
        var groupSort = 0
        var identifyList: List<String>? = null
        var groupName: String? = null
        var operationType: String? = null

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one int and no fields. The matching createFromParcel must read exactly one int so
         * that later reads from the same Parcel stay aligned.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

       companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GroupBean> = object : Parcelable.Creator<GroupBean> {
                override fun createFromParcel(s: Parcel): GroupBean {
                    // Consumes the int from writeToParcel. Skipping it would shift every later
                    // read from this Parcel.
                    s.readInt()
                    return GroupBean()
                }

                override fun newArray(size: Int): Array<GroupBean?> {
                    // Parcel uses this for typed arrays; every slot starts as null.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class AbilityBean : Parcelable {
        var identifier: String? = null
        var name: String? = null
        var groupId: String? = null
        var sceneType = 0
        var valueName // 国际化类型
                : String? = null
        var selectText // 国际翻译后 界面显示的文本
                : String? = null
        var isSelect = false // 是否选中
        var modelType: String? = null
        var paramType: Any? = null
        var dataType: DataTypeBean? = null
        var whetherScope = false // 是否有范围限制
        var disabled = false // 能否选择
        var isIrrevocable = false /* 是否不可删除 */
        var selectCondition // 这条能力的选中指令属性的值
                : String? = null
        var ranking // 场景能力展示顺序
                = 0

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same single-int form as the other levels, so dataType and all text fields are not
         * written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class DataTypeBean : Parcelable {
            var type: String? = null
            var specs: Any? = null
            var selectData // 定义已经选中的key-value
                : String? = null

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes only the int, so type, specs and selectData are lost in parcelling.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DataTypeBean> = object : Parcelable.Creator<DataTypeBean> {
                    override fun createFromParcel(s: Parcel): DataTypeBean {
                        // The new DataTypeBean has type, specs and selectData all null.
                        s.readInt()
                        return DataTypeBean()
                    }

                    override fun newArray(size: Int): Array<DataTypeBean?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AbilityBean> = object : Parcelable.Creator<AbilityBean> {
                override fun createFromParcel(s: Parcel): AbilityBean {
                    // The new AbilityBean has sceneType and ranking at 0, isSelect, whetherScope,
                    // disabled and isIrrevocable false, and every other field null.
                    s.readInt()
                    return AbilityBean()
                }

                override fun newArray(size: Int): Array<AbilityBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The group and ability lists are not written, so the nested beans' own writeToParcel is never
     * called from here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SceneAbilityBean> = object : Parcelable.Creator<SceneAbilityBean> {
            override fun createFromParcel(s: Parcel): SceneAbilityBean {
                // The new bean has groupId, productKey, version, group and ability all null.
                s.readInt()
                return SceneAbilityBean()
            }

            override fun newArray(size: Int): Array<SceneAbilityBean?> {
                // Parcel uses this for typed arrays of this bean; all slots start as null.
                return arrayOfNulls(size)
            }
        }
    }
}
