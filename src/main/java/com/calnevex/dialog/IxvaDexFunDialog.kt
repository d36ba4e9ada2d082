/*
 * Shows a bottom-anchored dialog with a four-column grid of IxvaDexUIBean items and passes each
 * tapped item to a FunClickListener without closing the dialog. create sets the listener and the
 * list directly on the new instance and also copies the list into the arguments. After recreation
 * with saved state, onCreateView reads the list back from the arguments and takes the listener
 * from the parent fragment. initBinding then fills the grid from data, so data must be set before
 * the view is built.
 */
package com.calnevex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.calnevex.adapter.IxvaDexModeAdapter
import com.calnevex.bean.IxvaDexUIBean
import com.calnevex.databinding.RemoteDialogRemoteModeBinding
import com.ralsadex.bmdialog.comm.BaseDialogFragment

class IxvaDexFunDialog : BaseDialogFragment<RemoteDialogRemoteModeBinding>() {
    /**
     * The listener is read when each click happens, so a listener restored after recreation still
     * gets clicks; while it is null, clicks are dropped.
     */
    private val mAdapter: IxvaDexModeAdapter by lazy {
        IxvaDexModeAdapter(
            requireActivity()
        ) { clickListener?.funDialogClick(it) }
    }
    private var clickListener: FunClickListener? = null
    /**
     * lateinit: if neither create nor the saved-state path has set this, initBinding throws when
     * it reads it.
     */
    private lateinit var data: List<IxvaDexUIBean>
    override fun initBinding() {
        binding.ivClose.apply {
            visibility = View.VISIBLE
            // Disable the button while closing and re-enable it after 800 ms to block repeated taps
            setOnClickListener {
                isClickable = false
                dialog.dismiss()
                postDelayed({ isClickable = true }, 800L)
            }
        }
        binding.rvFun.layoutManager = GridLayoutManager(requireActivity(), 4, GridLayoutManager.VERTICAL, false)
        binding.rvFun.adapter = mAdapter
        mAdapter.addDataListWithClear(data)
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Updates the field and the adapter. If the adapter does not exist yet, this call creates it,
     * which needs an attached activity. The arguments keep the list from create, so recreation
     * restores that list, not this one.
     */
    fun loadData(data: List<IxvaDexUIBean>) {
        this.data = data
        mAdapter.addDataListWithClear(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs only on recreation; a missing arguments bundle yields an empty grid, and a parent
        // that does not implement FunClickListener leaves the listener null.
        if (savedInstanceState != null) {
            clickListener = parentFragment as? FunClickListener
            data = arguments?.getParcelableArrayList(DATA_KEY) ?: emptyList()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        private const val DATA_KEY = "data"
        const val TAG = "IxvaDexFunDialog"
        fun create(
            data: List<IxvaDexUIBean>,
            listener: FunClickListener
        ): IxvaDexFunDialog {
            val bundle = Bundle()
            // putParcelableArrayList requires an ArrayList, hence the copy.
            bundle.putParcelableArrayList(DATA_KEY, ArrayList(data))
            val ixvaDexFunDialog = IxvaDexFunDialog()
            ixvaDexFunDialog.clickListener = listener
            ixvaDexFunDialog.data = data
            ixvaDexFunDialog.arguments = bundle
            return ixvaDexFunDialog
        }
    }

    interface FunClickListener {
        fun funDialogClick(uiBean: IxvaDexUIBean)
    }
}
