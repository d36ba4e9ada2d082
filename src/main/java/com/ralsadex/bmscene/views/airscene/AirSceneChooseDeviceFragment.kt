/*
 * Shows a dialog that lists air devices for a scene, lets the user tick devices, and hands the
 * ticked ones back through a callback. The static show() puts the device list and type into the
 * fragment arguments and sets the callback directly on the instance. initBinding() reads the
 * arguments, sets the title and builds the adapter. Tick state lives in each
 * AirDeviceInfo.isCheck. Both the confirm button and a row removal go through onSureData(), which
 * collects the ticked items from the adapter, calls the callback and dismisses the dialog.
 */
package com.ralsadex.bmscene.views.airscene

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.AirSceneChooseDeviceFragmentBinding
import com.ralsadex.bmscene.databinding.ItemAirDeviceLayoutBinding
import com.ralsadex.bmscene.entitys.AirSceneDetailBean.AirDeviceInfo
import com.ralsadex.libbaseui.utils.DensityUtils
import app.scene.SceneUtils.getMaterialUrl
import app.scene.SceneUtils.loadImage

class AirSceneChooseDeviceFragment : BaseDataBindingDialogFragment<AirSceneChooseDeviceFragmentBinding>() {

    companion object {
        private const val KEY_DEVICE_LIST = "KEY_DEVICE_LIST"
        private const val KEY_DEVICE_TYPE = "KEY_DEVICE_TYPE"

        /**
         * A null list is allowed. The list travels as a parcelable array in the arguments, so the
         * fragment works on its own copy, while initCallback is set as a plain field.
         */
        fun show(
            manager: FragmentManager,
            list: ArrayList<AirDeviceInfo>?,
            deviceType: String?,
            initCallback: ((ArrayList<AirDeviceInfo>?) -> Unit)?
        ) {
            val fragment = AirSceneChooseDeviceFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_DEVICE_LIST, list)
            bundle.putString(KEY_DEVICE_TYPE, deviceType)
            fragment.arguments = bundle
            fragment.initCallback = initCallback
            fragment.show(manager, "AirSceneChooseDeviceFragment")
        }
    }

    var initCallback: ((ArrayList<AirDeviceInfo>?) -> Unit)? = null
    /**
     * Filled from the arguments in initBinding() before initAdapter() gives it to the adapter. A
     * row removal deletes the item from both this list and the adapter.
     */
    var list: ArrayList<AirDeviceInfo>? = null

    private var adapter: BaseQuickAdapter<AirDeviceInfo, BaseDataBindingHolder<ItemAirDeviceLayoutBinding>>? = null

    override fun getLayoutId(): Int {
        return R.layout.air_scene_choose_device_fragment
    }

    override fun initBinding() {
        arguments?.let { bundle ->
            list = bundle.getParcelableArrayList(KEY_DEVICE_LIST)
            val deviceType = bundle.getString(KEY_DEVICE_TYPE)
            // The title uses deviceType when it is non-empty, otherwise the first item's
            // productName. For example, a null type with items [A, B] shows A's name. With no type
            // and an empty list, the title stays unchanged.
            if (!deviceType.isNullOrEmpty()) {
                binding.titleView.setTitle(deviceType)
            } else if (!list.isNullOrEmpty()) {
                binding.titleView.setTitle(list?.get(0)?.productName ?: "")
            }
        }

        // This must run after list is read from the arguments, because initAdapter() ends with
        // setList(list).
        initAdapter()


        binding.titleView.setBackPress {
            dismiss()
        }
        binding.titleView.setRightClickListener {
            onSureData()
        }
    }

    private fun initAdapter() {
        adapter = object : BaseQuickAdapter<AirDeviceInfo, BaseDataBindingHolder<ItemAirDeviceLayoutBinding>>(R.layout.item_air_device_layout) {
            override fun convert(holder: BaseDataBindingHolder<ItemAirDeviceLayoutBinding>, item: AirDeviceInfo) {
                val binding = holder.dataBinding
                binding?.let {
                    // The toggle is copied into item.isCheck so that the choice survives view
                    // recycling and can be read later by onSureData().
                    binding.root.setOnClickListener {
                        binding.cbOption.isChecked = !binding.cbOption.isChecked
                        item.isCheck = binding.cbOption.isChecked
                    }

                    // The remove button is only made visible for rows whose device is null, which
                    // is the deleted-device branch below.
                    binding.tvRemove.setOnClickListener {
                        CommonDialog.HorizontalOptionBuilder(context)
                            .setContent(getString(R.string.scene_air_remove_tip))
                            .setLeftText(getString(R.string.comm_cancel))
                            .setRightText(getString(R.string.scene_remove))
                            .setListener(object : DualClickListener<CommonDialog> {
                                override fun onClickLeft(libBaseDialog: CommonDialog?) {

                                }

                                @SuppressLint("NotifyDataSetChanged")
                                override fun onClickRight(libBaseDialog: CommonDialog?) {
                                    // The item is removed from the adapter and from the list.
                                    // onSureData() then reports the remaining ticked items and
                                    // closes the dialog, so a removal also acts as a confirm.
                                    remove(item)
                                    list?.remove(item)

                                    onSureData()

                                }
                            }).build().show()
                    }
                    // Holders are reused, so the checkbox is reset from the model on every bind
                    // instead of keeping a previous row's state.
                    binding.cbOption.isChecked = item.isCheck
                    loadImage(binding.ivIcon, getMaterialUrl(item.productKey))

                    binding.tvDeviceName.text = item.productName
                    // A null device marks the entry as deleted. Such a row gets no location, shows
                    // the deleted tip and the remove button, hides its checkbox and disables
                    // rootView.
                    if (item.device != null) {
                        binding.tvDeviceLocation.text = item.device?.locationName
                        if (IotCommonUtils.isDeviceOffline(item.device)) {
                            binding.tvErrorTip.setVisible()
                            binding.tvErrorTip.text = getString(R.string.scene_device_offline)
                        } else {
                            binding.tvErrorTip.setGone()
                        }
                        binding.rootView.isEnabled = true
                        binding.tvRemove.setGone()
                        binding.cbOption.setVisible()
                    }else{
                        binding.tvDeviceLocation.text = ""
                        binding.tvErrorTip.setVisible()
                        binding.tvRemove.setVisible()
                        binding.cbOption.setGone()
                        binding.tvErrorTip.text = getString(R.string.scene_device_delete2)
                        binding.rootView.isEnabled = false
                    }


                    // The error tip drops its start margin when it is shown without a location
                    val layoutParam = binding.tvErrorTip.layoutParams
                    val params = layoutParam as ConstraintLayout.LayoutParams
                    // Every path assigns a margin because the layout params belong to a recycled
                    // view. A visible tip with an empty location gets 0, and every other case gets
                    // 6dp.
                    if (binding.tvErrorTip.visibility == View.VISIBLE) {
                        if (binding.tvDeviceLocation.text.isNullOrEmpty()) {
                            params.marginStart = 0
                        } else {
                            params.marginStart = DensityUtils.dipToPx(6f)
                        }
                    } else {
                        params.marginStart = DensityUtils.dipToPx(6f)
                    }
                }
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        adapter?.setList(list)
    }


    /**
     * Items are collected in adapter order where isCheck is true. When nothing is ticked, the
     * callback receives an empty list rather than null.
     */
    internal fun onSureData() {
        val list: ArrayList<AirDeviceInfo> = ArrayList()
        adapter?.data?.let {
            var item: AirDeviceInfo
            for (i in it.indices) {
                item = it[i]
                if (item.isCheck) {
                    list.add(item)
                }
            }
        }

        initCallback?.invoke(list)
        dismiss()
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // The window layout comes from setBottomHeightLp, using the height that IotCommonUtils
        // computes for the current context.
        return setBottomHeightLp(IotCommonUtils.getCommDialogFragmentHeight(context))
    }


}
