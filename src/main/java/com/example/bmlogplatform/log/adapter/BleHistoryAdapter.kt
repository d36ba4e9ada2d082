/*
 * Shows report history entries with a formatted time, a local-detection or feedback label and up
 * to two issue lines. Each row root is a child-click view carrying its item as its tag, so the
 * click handler can get back the entry. isEdit switches every row between showing a check box and
 * showing the trailing feedback icon. Selection lives on the items themselves: allSelected and
 * cleanAllSelected change only the flags, and rows show the change when they are next bound.
 */
package com.example.bmlogplatform.log.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import com.example.bmlogplatform.log.bean.ReportBean
import com.example.bmlogplatform.log.bean.ReportHistoryBean
import java.text.SimpleDateFormat
import java.util.Date

class BleHistoryAdapter : BaseQuickAdapter<ReportHistoryBean, BaseViewHolder>(R.layout.item_ble_history) {
    var isEdit = false

    init {
        addChildClickViewIds(R.id.history_root)
    }

    override fun convert(holder: BaseViewHolder, item: ReportHistoryBean) {
        // The tag lets a history_root click read back the bound item without a position lookup.
        holder.getView<ConstraintLayout>(R.id.history_root).tag = item
        holder.getView<ImageView>(R.id.iv_log_check).isSelected = false
        if(isEdit){
            holder.getView<ImageView>(R.id.iv_log_check).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_feedback).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }else{
            holder.getView<ImageView>(R.id.iv_log_check).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_feedback).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ble_log_history_feedback, 0)
        }

        val format = context.getString(R.string.bmlogplatform_ble_history_time)
        // A null time is treated as 0, so it formats as the epoch instant, using the pattern from
        // the string resource.
        val dateString = getDateToString(item.time ?: 0, format)
        holder.getView<TextView>(R.id.tv_time).text = dateString
        if(item.isLocal){
            holder.getView<TextView>(R.id.tv_feedback).text =  context.getString(R.string.bmlogplatform_ble_local_detect)
        }else{
            holder.getView<TextView>(R.id.tv_feedback).text =  context.getString(R.string.bmlogplatform_ble_feedback)
        }
        holder.getView<ImageView>(R.id.iv_log_check).isSelected = item.isSelected
        val tvIssue1 = holder.getView<TextView>(R.id.tv_issue)
        val tvIssue2 = holder.getView<TextView>(R.id.tv_issue2)
        // Rows are recycled, so both issue lines are cleared first; otherwise text from a
        // previously bound item would stay when this one has fewer issues.
        tvIssue1.text = ""
        tvIssue2.text = ""
        // Only a non-empty solution is parsed into a ReportBean. Three entries show just the first
        // two as "1、" and "2、" lines, one entry fills only the first line, and none leaves both
        // blank.
        item.solution?.let {
            if(!item.solution.isNullOrEmpty()){
                val reportBean = ReportBean.fromHistoryBean(item)
                reportBean.data?.let {
                    if(reportBean.data!!.size >1){
                        tvIssue1.text = "1、${reportBean.data!![0].message}"
                        tvIssue2.text = "2、${reportBean.data!![1].message}"
                    }else if(reportBean.data!!.size >0){
                        tvIssue1.text = "1、${reportBean.data!![0].message}"
                    }
                }
            }
        }

    }

    /**
     * A new SimpleDateFormat is built on each call, using the default locale and time zone.
     */
    fun getDateToString(milSecond: Long,format:String): String {
        val date = Date(milSecond)
        val format = SimpleDateFormat(format)
        return format.format(date)
    }

    fun allSelected(){
        data?.forEach { it.isSelected = true }
    }

    fun cleanAllSelected(){
        data?.forEach { it.isSelected = false }
    }



}
