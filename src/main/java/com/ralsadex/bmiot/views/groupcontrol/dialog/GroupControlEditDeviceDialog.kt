/*
 * Shows a bottom-anchored dialog of group-control devices for a central control id read from its
 * arguments. Each groupControlEditList update from the activity-scoped view model is checked
 * against the list height. When the list overflows, a bottom item is appended, and the title and
 * tip text follow the id. Confirm passes mAdapter.data to the view model, and the dialog closes
 * only once editSaveResult reports success. Cancel closes it at once.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEdit
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEditBottom
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEditRoom
import com.ralsadex.bmiot.databinding.DialogGroupControlEditDeviceBinding
import com.ralsadex.bmiot.viewmodel.groupcontrol.GroupControlDetailsViewModel
import com.ralsadex.bmiot.views.groupcontrol.adapter.GroupControlEditAdapter
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import kotlinx.coroutines.launch

class GroupControlEditDeviceDialog constructor() : BaseDataBindingDialogFragment<DialogGroupControlEditDeviceBinding>() {

    init {
        priority = -1
    }

    companion object{
        private const val KEY_CENTRAL_CONTROL_ID = "key_centralControlId"
        /**
         * Passing the id through arguments lets Android restore it when the fragment is recreated.
         */
        fun newInstance(centralControlId:String): GroupControlEditDeviceDialog{
            val args = Bundle()
            args.putString(KEY_CENTRAL_CONTROL_ID, centralControlId)
            val fragment = GroupControlEditDeviceDialog()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Set from arguments in initBinding; ConfirmClickListener falls back to "2" while it is null.
     */
    var centralControlId:String? = null

    private fun setBottomTipVisibility(visible:Boolean){
        binding.tvEditOnlyTips.isVisible = visible
    }


    /**
     * The tip shows only when visible is true. Ids "3" and "2" each set their own tip and title
     * strings; "1" and any other id keep the current tip text and use the generic title.
     */
    internal fun setTipAndTitleText(centralControlId:String?, visible: Boolean){
        when(centralControlId){
            "3" -> {
                setBottomTipVisibility(visible)
                binding.tvEditOnlyTips.setText(R.string.group_detail_edit_only_ec)
                binding.tvTitle.text = getString(R.string.choose_group_control_ec_devices)
            }
            "2" -> {
                setBottomTipVisibility(visible)
                binding.tvEditOnlyTips.setText(R.string.group_detail_edit_only_fa)
                binding.tvTitle.text = getString(R.string.choose_group_control_fa_devices)
            }
            "1" -> {
                setBottomTipVisibility(visible)
                binding.tvTitle.text = getString(R.string.choose_group_control_devices)
            }
            else -> {
                setBottomTipVisibility(visible)
                binding.tvTitle.text = getString(R.string.choose_group_control_devices)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_group_control_edit_device
    }


    val detailsVM by activityViewModels<GroupControlDetailsViewModel>()
    internal val mAdapter:GroupControlEditAdapter by lazy { GroupControlEditAdapter() }
    override fun initBinding() {
        // Falls back to "2" when the argument is missing.
        centralControlId = arguments?.getString(KEY_CENTRAL_CONTROL_ID, "2")
        if (centralControlId == "1"){
            // Only id "1" gets 32 dp of bottom padding, and it never gets the appended bottom
            // item.
            binding.rvDevice.setPadding(0,0,0,DensityUtils.intDipToPx(32))
        }
        binding.rvDevice.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Runs again on every list update while the view is alive; each run builds its list fresh
        // from the observed one, so an earlier bottom item never carries over.
        detailsVM.groupControlEditList.observe(viewLifecycleOwner){
            lifecycleScope.launch {
                val height = binding.rvDevice.height
                Log.d("kestrel", "initBinding: $height")
                val roomCount = it.count { item -> item is GroupControlEditRoom }
                var list: List<GroupControlEdit> = it
                // Estimated content height: device rows, room headers, top spacing and bottom area
                val margin = (it.size - roomCount) * DensityUtils.intDipToPx(72) + (roomCount - 1) * DensityUtils.intDipToPx(52) + DensityUtils.intDipToPx(28) + DensityUtils.intDipToPx(88)
                val expandableHeight = height - margin
                // Zero or more spare px counts as fitting; for example, a 400 dp list fits the 384
                // dp estimate, so nothing is appended.
                val noScroll = expandableHeight >= 0
                if (noScroll.not()){
                    // Content overflows: show a copy of the list with a bottom item appended
                    val extended = mutableListOf<GroupControlEdit>()
                    extended.addAll(it)
                    val id = centralControlId
                    // Only a non-empty id other than "1" gets the bottom item; otherwise the copy
                    // equals the observed list.
                    if (id.isNullOrEmpty().not() && centralControlId != "1"){
                        extended.add(GroupControlEditBottom(id!!))
                    }
                    list = extended
                }
                // The tip is shown only when the estimated content fits the list height.
                setTipAndTitleText(centralControlId, noScroll)
                mAdapter.setList(list)
            }
        }
        // Both buttons ignore further taps for 800 ms after one is handled.
        binding.tvCancel.setOnClickListener(CancelClickListener(binding.tvCancel, 800, this))
        binding.tvConfirm.setOnClickListener(ConfirmClickListener(binding.tvConfirm, 800, this))
        // Each taken result holds a success flag, which closes the dialog, and an optional
        // message, which is shown as a long toast even on success.
        detailsVM.editSaveResult.observe(viewLifecycleOwner){ pair->
            pair?.take()?.let {
                if (it.first) {
                    dismiss()
                }
                it.second?.let {
                    ToastPlus.showLong(it)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog exists, so the bottom-sheet theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GroupControlBottomDialogTheme)
    }

    override fun initLayoutParams(): WindowManager.LayoutParams? {
        val window = dialog.window ?: return null
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation)
        val params = window.attributes
        params.dimAmount = 0.6f
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // Fills the screen height minus 64 dp.
        params.height = ScreenUtils.getScreenHeight().minus(DensityUtils.intDipToPx(64))
        return params
    }

}
