/*
 * Shows a bottom-anchored dialog with a title and a four-column grid of items; tapping an item
 * closes the dialog and reports the item. The title and list travel only through the arguments:
 * create packs them, and initBinding reads them back. onAttach looks up the listener on the parent
 * fragment, so both survive recreation.
 */
package com.calnevex.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.calnevex.adapter.IxvaDexModeAdapter
import com.calnevex.bean.IxvaDexUIBean
import com.calnevex.databinding.RemoteDialogRemoteModeBinding
import com.ralsadex.bmdialog.comm.BaseDialogFragment

class IxvaDexModeDialog : BaseDialogFragment<RemoteDialogRemoteModeBinding>() {
    private val mAdapter: IxvaDexModeAdapter by lazy {
        IxvaDexModeAdapter(
            requireActivity()
        ) {
            // Closes the dialog before calling the listener, so the listener runs with the dialog
            // already closing.
            dialog.dismiss()
            iIRemoteClickListener?.onItemClick(it)
        }
    }

    private var iIRemoteClickListener: OnItemClickListener? = null

    override fun initBinding() {
        binding.tvTitle.text = arguments?.getString(KEY_TITLE)
        binding.rvFun.layoutManager = GridLayoutManager(requireActivity(), 4, GridLayoutManager.VERTICAL, false)
        binding.rvFun.adapter = mAdapter
        //传递数据过多的话 建议使用裁剪可见的条目进行输出传递
        val data = arguments?.getParcelableArray(KEY_LIST_DATA)?.filterIsInstance<IxvaDexUIBean>()
        data?.let { mAdapter.addDataListWithClear(it.toList()) }

    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(WindowManager.LayoutParams.WRAP_CONTENT)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, including after recreation; stays null when there is no parent
        // fragment or it does not implement OnItemClickListener.
        iIRemoteClickListener = parentFragment as? OnItemClickListener
    }

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_LIST_DATA = "key_list_data"
        fun create(title:String, data:List<IxvaDexUIBean>):IxvaDexModeDialog{
            val bundle = Bundle()
            val dialog = IxvaDexModeDialog()
            bundle.putString(KEY_TITLE,title)
            // putParcelableArray takes an array, not a List.
            val dataVar =data.toTypedArray()
            bundle.putParcelableArray(KEY_LIST_DATA,dataVar)
            dialog.arguments = bundle
            return dialog
        }
    }

}
