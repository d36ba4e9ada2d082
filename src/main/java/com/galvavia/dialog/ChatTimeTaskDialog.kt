/*
 * Shows a bottom dialog that lists timed tasks in a RecyclerView. The caller sets timTaskList
 * before the view is built, and initBinding loads it into the adapter. The callback and message id
 * from the constructor go to the adapter. updateTimeTaskUI refreshes one row when an update
 * arrives for the same message id.
 */
package com.galvavia.dialog

import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvavia.R
import com.galvavia.adapter.ChatTimeTaskAdapter
import com.galvavia.databinding.ChatDialogTimeTaskBinding
import com.galvavia.repository.bean.OnTimeResBean
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.libbaseui.utils.DensityUtils

class ChatTimeTaskDialog(val timeTaskBlock: ((timeBean: OnTimeResBean, sessionId: String) -> Unit), val messageId: String = "") :
    BaseDialogFragment<ChatDialogTimeTaskBinding>() {

    /**
     * Created on first access without locking, so it must only be touched from the main thread.
     */
    private val taskAdapter by lazy(LazyThreadSafetyMode.NONE) { ChatTimeTaskAdapter(timeTaskBlock, messageId) }

    init {
        setStyle(STYLE_NORMAL, R.style.dialog)
    }

    /**
     * Read only in initBinding, so setting it after the view is created does not change the list.
     */
    var timTaskList: List<OnTimeResBean>? = null

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(DensityUtils.intDipToPx(600))
    }

    override fun initBinding() {
        binding.rvTimeTask.layoutManager = LinearLayoutManager(binding.rvTimeTask.context)
        binding.rvTimeTask.adapter = taskAdapter
        timTaskList?.let {
            taskAdapter.addDataListWithClear(it)
        }
        val btnCancel: View = binding.btnCancel
        // Block repeated clicks for 800 ms
        btnCancel.setOnClickListener {
            btnCancel.isClickable = false
            dismissAllowingStateLoss()
            btnCancel.postDelayed({ btnCancel.isClickable = true }, 800L)
        }
    }

    /**
     * Updates for another message are ignored. The row is found with indexOf, so the bean must
     * equal an item already in the adapter data, such as the same instance changed in place.
     */
    fun updateTimeTaskUI(timeBean: OnTimeResBean, messageId: String) {
        if (this.messageId != messageId) {
            return
        }
        taskAdapter.data.indexOf(timeBean).run {
            taskAdapter.notifyItemChanged(this)
        }
    }
}
