/*
 * Shows an ordered list of diagnosis steps, each with a status icon and a text label. Callers feed
 * steps through updateProgress, which matches them by stateId against the rows already shown, then
 * marks every earlier step as successful and refreshes. Each bind runs updateProgressStatus, which
 * picks the icon, starts or stops the spinning animation, and appends a status suffix to the step
 * text. handleFail marks the newest row as failed, and resetData empties the list.
 */
package com.example.bmlogplatform.log.adapter

import android.util.Log
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import com.example.bmlogplatform.log.bean.DiagnosisProgressBean
import com.example.bmlogplatform.log.bean.DiagnosisStepStatus

class DiagnosisProgressAdapter :
    BaseQuickAdapter<DiagnosisProgressBean, BaseViewHolder>(R.layout.item_diagnosis_progress) {
    companion object {
        private const val TAG = "DiagnosisProgressAdapter"
    }

    override fun convert(holder: BaseViewHolder, item: DiagnosisProgressBean) {
        updateProgressStatus(item, holder)
    }

    /**
     * Scans rows in order and returns the first index whose stateId equals the bean's, or -1 if
     * there is none; a null stateId matches a row whose stateId is also null.
     */
    private fun findByStateId(bean: DiagnosisProgressBean): Int {
        for (index in data.indices) {
            if (bean.stateId == data[index].stateId) {
                return index
            }
        }
        return -1
    }

    private fun startRotate(view: ImageView) {
        // Only attaches a new animation when none is present, so rebinding a row that is still in
        // progress does not restart its spin.
        if (view.animation == null) {
            // Pivots at half the view's own width and height, so the icon turns about its centre.
            val animation = RotateAnimation(
                0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.fillAfter = true
            animation.repeatCount = -1 //重复次数，小于0表示无限循环
            // One full turn every 1000 ms; the linear interpolator keeps the speed even, so
            // repeats join without a visible pause.
            animation.duration = 1000
            animation.interpolator = LinearInterpolator()
            view.animation = animation
            animation.start()
        }
    }

    private fun stopRotate(view: ImageView) {
        // Cancels and then clears the animation so the view's animation is null again, which lets
        // a later startRotate attach a fresh one.
        val animation = view.animation
        animation?.cancel()
        view.clearAnimation()
    }

    /**
     * The label is processText plus the suffix for the current status. A null status, or any
     * status not listed, leaves the text unsuffixed and does not touch the icon or its animation.
     */
    private fun updateProgressStatus(bean: DiagnosisProgressBean, holder: BaseViewHolder) {
        val diagnosisStepStatus = bean.diagnosisStepStatus
        val view = holder.getView<ImageView>(R.id.iv_progress_anim_state)
        var status = bean.processText
        diagnosisStepStatus?.let {
            when (it) {
                DiagnosisStepStatus.PROGRESS_STATUS_ING -> {
                    view.setBackgroundResource(R.drawable.ic_diagnosis_process_dealing)
                    startRotate(view)
                    status += "中"
                }
                DiagnosisStepStatus.PROGRESS_STATUS_FAIL -> {
                    view.setBackgroundResource(R.drawable.ic_diagnosis_progress_fail)
                    stopRotate(view)
                    status += "失败"
                }
                DiagnosisStepStatus.PROGRESS_STATUS_SUC -> {
                    view.setBackgroundResource(R.drawable.ic_diagnosis_progress_success)
                    stopRotate(view)
                    stopRotate(view)
                    status += "成功"

                }
                else -> {
                }
            }
        }
        holder.setText(R.id.tv_progress, status)

    }

    /**
     * Marks every row whose stateId is strictly below the given id as successful. Rows with a null
     * id, or any row when the argument is null, keep their status. Example: with rows 1, 2 and 3
     * and an argument of 3, rows 1 and 2 become successful and row 3 keeps its own status.
     */
    private fun updateStateId(integer: Int?) {
        for (bean in data) {
            bean.let { it ->
                if (it.stateId != null && integer != null && it.stateId!! < integer) {
                    it.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_SUC
                }
            }
        }
        notifyItemRangeChanged(0, data.size - 1)
    }

    fun handleFail() {
        // Only the last row changes, because new steps are appended at the end; an empty list is
        // left untouched.
        if (data.isNotEmpty()) {
            val bean = data.last()
            bean.diagnosisStepStatus = DiagnosisStepStatus.PROGRESS_STATUS_FAIL
            notifyItemRangeChanged(data.size - 1, data.size)
        }
    }

    /**
     * 清空数据
     */
    fun resetData() {
        // Replaces the backing list with a new empty one rather than clearing the current list.
        setList(ArrayList())
        notifyDataSetChanged()
    }

    /**
     * 更新数据
     */
    fun updateProgress(progressBean: DiagnosisProgressBean) {
        // Handles three cases. If the stateId matches the last row, that row is replaced. If it
        // matches an earlier row, the update is logged and discarded. If there is no match, the
        // step is appended. Example: with rows 1 and 2, an update for 2 replaces row 2, an update
        // for 1 is dropped, and an update for 3 adds a new row.
        progressBean.let { it ->
            val findByStateId = findByStateId(it)
            if (findByStateId >= 0) {
                if (findByStateId == (data.size - 1)) {
                    setData(findByStateId, it)
                } else {
                    Log.d(TAG, "state Id ${it.stateId} 已存在，丢弃")
                }
            } else {
                addData(it)
            }
            // Runs even when the update was discarded, so every earlier step is still marked
            // successful.
            updateStateId(it.stateId)
        }

    }
}
