/*
 * Shows the devices handed in through the arguments as a two-column grid, and reports a tapped
 * device through a callback that the host sets. initBinding builds the adapter, layout manager and
 * spacing, and loadData fills the adapter from the parcelable list. Each cell shows the name from
 * DeviceNameUtils and an icon loaded with Glide. The callback is read when the tap happens, so it
 * can be set at any time before that.
 */
package com.ralsadex.bmservice2.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.RepairChoseDeiceBinding
import com.ralsadex.bmservice2.model.bean.MyDevicePro
import com.ralsadex.bmservice2.utils.DeviceNameUtils
import com.ralsadex.libbaseui.utils.DensityUtils

class RepairChoseDeviceFragment :
    BaseDataBindingFragment<RepairChoseDeiceBinding>() {

    /**
     * Created in initBinding; because loadData uses ?., it fills nothing if it runs before
     * initBinding.
     */
    private var mAdapter: BaseQuickAdapter<MyDevicePro, BaseViewHolder>? = null

    /**
     * Stays null until setOnItemClickListener is called; taps made before then are ignored.
     */
    private var mListener: ((item: MyDevicePro) -> Unit)? = null

    companion object {
        const val KEY_DATA = "data"

        @JvmStatic
        fun newInstance(datas: ArrayList<MyDevicePro>): RepairChoseDeviceFragment {
            val fragment = RepairChoseDeviceFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_DATA, datas)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_repair_chose_device

    override fun initBinding() {
        // The content state is shown at once, because the data comes from the arguments and not
        // from a request.
        showSuccess()
        mAdapter = object : BaseQuickAdapter<MyDevicePro, BaseViewHolder>(R.layout.service2_repair_chose_device_item) {
            override fun convert(helper: BaseViewHolder, item: MyDevicePro) {
                helper.setText(R.id.tv_dev_name, DeviceNameUtils.getDisplayName(item))
                // The placeholder is shown until the icon from getDeviceIconAuto has loaded.
                Glide.with(context)
                        .load(IotCommonUtils.getDeviceIconAuto(false, item.img, item.productkey))
                        .placeholder(com.ralsadex.bmcomm.R.drawable.ic_placeholder)
                        .into(helper.getView<View>(R.id.iv_dev_icon) as ImageView)
            }
        }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            mListener?.invoke(adapter.data[position] as MyDevicePro)
        }
        mBinding.deviceRecycler.layoutManager = GridLayoutManager(context, 2)
        mBinding.deviceRecycler.adapter = mAdapter
        // The outer edges get 16dp and the inner edges 6.5dp, so the two columns are 13dp apart.
        // Example: position 5 gives 5 % 2 = 1, the right column, with right 16dp and left 6.5dp.
        mBinding.deviceRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // The value equals the column only because the grid has two spans and each item
                // fills one.
                val position = parent.getChildLayoutPosition(view) % 2 //换算出item的position
                if (position == 0) {
                    outRect.left = DensityUtils.dipToPx(16f)
                    outRect.right = DensityUtils.dipToPx(6.5f)
                }
                if (position == 1) {
                    outRect.right = DensityUtils.dipToPx(16f)
                    outRect.left = DensityUtils.dipToPx(6.5f)
                }
            }
        })
    }

    override fun initViewModel() {
    }

    override fun loadData() {
        // If the arguments or the key are missing, the adapter is left untouched and the grid
        // stays empty.
        val devices = arguments?.getParcelableArrayList<MyDevicePro>(KEY_DATA)
        if (devices != null) {
            mAdapter?.setNewInstance(devices)
        }
    }

    /**
     * Uses proname, or dict when proname is empty, and appends devicename in parentheses when
     * present. Example: an empty proname, dict "Fan" and devicename "Hall" give "Fan(Hall)".
     */
    fun getShowName(myDevicePro: MyDevicePro): String? {
        val name = if (myDevicePro.proname.isNullOrEmpty()) myDevicePro.dict else myDevicePro.proname
        val devicename = myDevicePro.devicename
        return if (devicename.isNullOrEmpty()) {
            name
        } else {
            "$name($devicename)"
        }
    }

    /**
     * Replaces any earlier listener; only the latest listener receives taps.
     */
    fun setOnItemClickListener(listener: (item: MyDevicePro) -> Unit) {
        mListener = listener
    }
}
