/*
 * Shows a bottom sheet of scene icons in a four-column grid and lets the user pick exactly one of
 * them. The adapter marks the chosen icon with its isCheck flag, and lastPosition records its row,
 * which the click handler and the confirm button share. loadData observes the icon list from the
 * shared SceneDetailViewModel and pre-checks the icon whose URL came in through the arguments.
 * Confirming hands the item at lastPosition to the listener and closes the sheet.
 */
package com.ralsadex.bmscene.views.scene

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.scene.SceneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdialog.comm.BaseBottomSheetDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneIconSelectFragmentBinding
import com.ralsadex.bmscene.entitys.SceneIconBean
import com.ralsadex.bmscene.viewmodel.SceneDetailViewModel
import com.ralsadex.libbaseui.utils.dip2px

class SceneIconSelectFragment : BaseBottomSheetDialogFragment<SceneIconSelectFragmentBinding>() {

    private lateinit var mViewModel: SceneDetailViewModel
    private var mListener: OnIconSelectListener? = null
    /**
     * Row of the currently checked icon, and the index the confirm button reads. It stays 0 when
     * no icon has been checked yet.
     */
    var lastPosition = 0
    lateinit var adapter: BaseQuickAdapter<SceneIconBean.SceneIcon, BaseViewHolder>

    override fun getLayoutId(): Int {
        return R.layout.scene_icon_select_fragment
    }

    override fun getTopOffset(): Int {
        return (15f).dip2px()
    }

    override fun initBinding() {
        adapter = object : BaseQuickAdapter<SceneIconBean.SceneIcon, BaseViewHolder>(R.layout.scene_icon_select_item) {
            override fun convert(holder: BaseViewHolder, item: SceneIconBean.SceneIcon) {
                // Each bind redraws the check mark from item.isCheck, so notifyItemChanged on a
                // row is enough to clear it.
                SceneUtils.loadImage(holder.getView(R.id.iv_icon), item.icon)
                holder.setVisible(R.id.iv_select_icon, item.isCheck)
                holder.getView<ImageView>(R.id.iv_icon).setOnClickListener {
                    // Tapping the icon that is already checked does nothing.
                    if (item.isCheck) {
                        return@setOnClickListener
                    }
                    // The tapped row is updated in place, and only the previous row is rebound.
                    // For example, with lastPosition 2 and a tap on row 5, row 2 is unchecked and
                    // redrawn, and lastPosition becomes 5.
                    holder.setVisible(R.id.iv_select_icon, true)
                    item.isCheck = true
                    if (lastPosition != holder.layoutPosition) {
                        adapter.data[lastPosition].isCheck = false
                        adapter.notifyItemChanged(lastPosition)
                    }
                    lastPosition = holder.layoutPosition
                }
            }
        }
        binding.rvIconList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvIconList.adapter = adapter
        binding.titleView.setBackPress {
            dismiss()
        }
        binding.titleView.setRightSureButton {
            /* 确认选择的图片 */
            if (adapter.data.isNotEmpty()) {
                mListener?.onIconSelected(adapter.data[lastPosition])
                dismiss()
            }
        }
        // The confirm button stays disabled until loadData delivers a non-empty list.
        binding.titleView.setRightSureEnable(false)
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModelProvider().get(SceneDetailViewModel::class.java)
        mViewModel.init(this)
    }

    override fun loadData() {
        /* 展示当前编辑场景的图标 */
        val iconUrl = arguments?.getString(KEY_ICON_URL)
        // The first icon whose URL equals the passed one is checked, and the loop stops there. If
        // none matches, no item is checked and lastPosition keeps its previous value.
        mViewModel.getIconList().observe(this) { list ->
            // Mark the icon matching the current URL as checked
            for (i in 0 until list.size) {
                if (list[i].icon == iconUrl) {
                    list[i].isCheck = true
                    lastPosition = i
                    break
                }
            }
            adapter.setList(list)
            binding.titleView.setRightSureEnable(adapter.data.isNotEmpty())
        }
    }

    companion object {
        private const val KEY_ICON_URL = "KEY_ICON_URL"
        val TAG = SceneIconSelectFragment::class.java.simpleName
        /**
         * Creates the sheet, stores the current icon URL in its arguments, attaches the listener
         * and shows it under TAG.
         */
        fun showIconSelectDialog(fragmentManager: FragmentManager, iconUrl: String?, listener: OnIconSelectListener) {
            val fragment = SceneIconSelectFragment()
            fragment.setOnIconSelectListener(listener)

            val args = Bundle()
            args.putString(KEY_ICON_URL, iconUrl)
            fragment.arguments = args
            fragment.show(fragmentManager, TAG)
        }
    }

    fun setOnIconSelectListener(listener: OnIconSelectListener) {
        this.mListener = listener
    }

    interface OnIconSelectListener {
        fun onIconSelected(icon: SceneIconBean.SceneIcon)
    }
}
