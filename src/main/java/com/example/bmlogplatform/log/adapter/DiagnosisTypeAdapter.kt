/*
 * Shows a two-level list of feedback reasons in which only one item can be checked at a time.
 * Top-level rows are either leaves with a check icon or groups with an expand arrow; an expanded
 * group hosts a nested list of its children. choseParent and choseChild clear every other check,
 * refresh the whole list and then fire the registered callback. The getters read the first checked
 * item found by getChoseData and derive its code, first type, second type or message from it.
 */
package com.example.bmlogplatform.log.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import com.example.bmlogplatform.log.bean.FeedBackReason

import feedback.DiagnosisTypeItem

class DiagnosisTypeAdapter : BaseQuickAdapter<DiagnosisTypeItem, BaseViewHolder>(R.layout.item_diagnosis_type) {
    /**
     * Holds at most one listener, fired after every selection or expansion change.
     */
    private var checkCallback : (() -> Unit)? = null


    private val allData : Map<String,List<Pair<String, String>>> = mapOf(
            "设备电量问题" to listOf("D00001" to "App上不显示设备的电量","D00001" to "App上显示设备的电量值偏小","D00001" to "App上显示设备的电量值偏大","D00001" to "其他设备电量问题"),
            "App上显示设备的状态和实际不一样" to listOf("D00002" to "App上显示设备的温度和实际不一样","D00003" to "App上显示设备的模式和实际不一样","D00003" to "App上显示设备的开关和实际不一样","D00003" to "其他状态不一样问题"),
            "设备控制失败" to listOf("D00004" to "APP控制设备未响应","D00004" to "遥控器控制设备未响应","D00004" to "小T语音控制设备未响应","D00004" to "设备物理按键无法正常使用","D00004" to "其他设备控制失败问题"),
            "设备控制响应很慢，很久才能执行" to listOf("D00006" to "App控制设备响应很慢","D00006" to "小T语音控制设备响应很慢","D00006" to "其他设备控制响应很慢的问题"),
            "设备异常问题" to listOf("FirstType" to "设备版本升级问题","FirstType" to "D00005-设备自动开关机","FirstType" to "App上显示设备离线"),
            "其他问题/建议" to listOf("Default" to "其他问题","Default" to "功能建议")
        )

    override fun convert(holder: BaseViewHolder, item: DiagnosisTypeItem) {
        renderMainItem(holder,item)
    }

    /**
     * Toggles the clicked child and unchecks every other child and every checked top-level leaf.
     * The state of group rows themselves is not changed.
     */
    private fun choseChild(item : DiagnosisTypeItem) {
        data.forEach {
            it.children?.forEach { childItem ->
                if (childItem == item) {
                    childItem.isChecked = !item.isChecked
                } else {
                    childItem.isChecked = false
                }

            }
            if (it.isLeaf) {
                it.isChecked = false
            }
        }
        notifyDataSetChanged()
        checkCallback?.invoke()
    }

    /**
     * A leaf toggles its own check and clears all children and all other rows. A group with
     * children only flips its expansion, so the current selection is kept. Both paths end with a
     * full refresh and the callback.
     */
    fun choseParent(position: Int) {
        data[position].let { itemData ->
            if (itemData.isLeaf) {
                itemData.isChecked = !itemData.isChecked
                data.forEach {
                    it.children?.forEach { childItem ->
                        childItem.isChecked = false
                    }
                    if (it != itemData) {
                        it.isChecked = false
                    }
                }
            } else if (itemData.hasChildren) {
                itemData.isExpanded = !itemData.isExpanded
            }

            notifyDataSetChanged()
            checkCallback?.invoke()
        }
    }


    /**
     * Walks top-level rows in order. It returns the reason of a checked leaf, or else of the first
     * checked child under that row, and null when nothing is checked. The loop variable shadows
     * the adapter's own data list.
     */
    private fun getChoseData() : FeedBackReason? {
        for (data in data) {
            if (data.isLeaf && data.isChecked) {
                return data.reason
            } else {
                if (!data.children.isNullOrEmpty()) {
                    data.children?.forEach {
                        if (it.isChecked) {
                            return it.reason
                        }
                    }
                }
            }
        }
        return null

    }

    fun getChoseCode() : String {
        // Returns an empty string when nothing is checked or the chosen reason has no code.
        return getChoseData()?.code ?: ""
    }

    fun getUpdateCode() : String {
        var code = getChoseCode()
        // The placeholder codes "FirstType" and "Default" map to an empty string; any other code
        // passes through unchanged.
        return when (code) {
            "FirstType", "Default" -> {
                ""
            }
            else -> code
        }
    }



    /**
     * Drops everything up to and including the first "、" in the first type. For example, "2、X"
     * becomes "X", and a value without the separator is returned unchanged.
     */
    fun getChoseFistType() :String {
        var firstType = getChoseData()?.firstType ?: ""
        if (firstType.isNotEmpty()) {
            var index = firstType.indexOf("、")
            // indexOf returns -1 when the separator is absent, which this range check rejects.
            if (index in 0 until firstType.length) {
                firstType = firstType.substring(index + 1)
            }

        }
        return firstType
    }

    fun getChoseSecondType() :String {
        return getChoseData()?.secondType ?: ""
    }

    fun getChoseMsg() :String? {
        val choseData = getChoseData()
        // Prefers the code and falls back to the message when the code is null or empty; the
        // result is null when nothing is checked.
        return if (choseData?.code.isNullOrEmpty()) choseData?.message else choseData?.code
    }

    private fun renderChildItem(holder: BaseViewHolder, item: DiagnosisTypeItem) {
        holder.setText(R.id.tv_name, item.reason?.message)
        val imageView = holder.getView<ImageView>(R.id.iv_log_check)
        imageView.isSelected = item.isChecked
    }

    /**
     * Group rows show an arrow, pointing down when expanded, and hide the check. Leaf rows show
     * the check icon with their checked state.
     */
    private fun renderMainItem(holder: BaseViewHolder, item: DiagnosisTypeItem) {
        holder.setText(R.id.tv_name, item.reason?.message)
        val ivCheckView = holder.getView<ImageView>(R.id.iv_log_check)
        val ivExpanView = holder.getView<ImageView>(R.id.iv_log_expand)
        if (item.hasChildren) {
            ivExpanView.visibility = View.VISIBLE
            ivCheckView.visibility = View.GONE
            ivExpanView.setBackgroundResource(if (item.isExpanded) R.drawable.iot_icon_arrow_down else R.drawable.iot_icon_arrow_right)
        } else if (item.isLeaf) {
            ivExpanView.visibility = View.GONE
            ivCheckView.visibility = View.VISIBLE
            ivCheckView.isSelected = item.isChecked
        }

        val childContentView = holder.getView<RecyclerView>(R.id.child_content)
        // The nested list stays hidden while the group has no children or is collapsed.
        if (item.children.isNullOrEmpty() || !item.isExpanded) {
            childContentView.visibility = View.GONE
        } else {
            childContentView.visibility = View.VISIBLE
            // Each bind builds a new layout manager and a new nested adapter. Since choseChild
            // refreshes the whole outer list, every child click rebinds this row and rebuilds its
            // nested list.
            childContentView.layoutManager = LinearLayoutManager(holder.itemView.context)
            val childAdapter = object : BaseQuickAdapter<DiagnosisTypeItem, BaseViewHolder>(
                R.layout.item_daignosis_type_child
            ) {
                override fun convert(holder: BaseViewHolder, item: DiagnosisTypeItem) {
                    renderChildItem(holder, item)
                }
            }
            childContentView.adapter = childAdapter
            childAdapter.setOnItemClickListener { adapter, view, position ->
                choseChild(childAdapter.getItem(position))
            }
            // The nested adapter is handed the group's own children list, so flags set by
            // choseChild show up on the next rebuild.
            childAdapter.setNewInstance(item.children)
        }

    }

    /**
     * Replaces any previously registered callback.
     */
    fun setCheckItemClick(callback : () -> Unit) {
        checkCallback = callback
    }
}
