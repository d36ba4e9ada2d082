/*
 * Presents a bottom sheet listing a station's summary row followed by one switch row per station,
 * and reports which station the user picks. initBinding builds the flat item list, hands it to
 * PhotovoltaicSwitchAdapter, marks the current selection and wires two click paths: a row tap
 * calls selectedStationsListener and a tap on the repair view calls selectedRepairListener, each
 * closing the sheet. The repair listener is read at click time, so setSelectedRepairListener only
 * needs to be called before that tap.
 */
package com.ralsadex.bmphotovoltaic.view.dialog

import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicSwitchDialogBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItem
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicStation
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicSwitchStationItem
import com.ralsadex.bmphotovoltaic.view.adapter.PhotovoltaicSwitchAdapter
import com.ralsadex.libbaseui.utils.DensityUtils as LibDensityUtils
import photovoltaic.station.ItemType

class PhotovoltaicSwitchDialog(
    private val station: PhotovoltaicStation,
    private val selectedStation: PhotovoltaicItem?,
    val selectedStationsListener: (PhotovoltaicItem) -> Unit,
) : BaseDialogFragment<PhotovoltaicSwitchDialogBinding>() {


    private var switchAdapter: PhotovoltaicSwitchAdapter? = null

    override fun initBinding() {
        if (binding == null) return
        // With no stations nothing is bound, so the list stays empty even when a summary row
        // exists.
        if (station.stationList.isEmpty()) return
        with(binding) {
            // Caps the list height at the screen height minus 180 dp, so a long list scrolls
            // inside the sheet.
            pvDsRecycler.setMaxHeight(DensityUtils.getScreenHeight(context) - LibDensityUtils.dp2px(180f))

            switchAdapter = PhotovoltaicSwitchAdapter()
            val items = mutableListOf<ItemType>()
            // The summary row, if present, goes first, and a station without a switchItem adds no
            // row.
            station.quantityStatistics?.let(items::add)
            station.stationList.forEach { item ->
                item.switchItem?.also(items::add)
            }
            switchAdapter?.setList(items)

            pvDsRecycler.adapter = switchAdapter
            pvDsRecycler.layoutManager = LinearLayoutManager(context)

            switchAdapter?.selectionStation(selectedStation?.switchItem)

            switchAdapter?.setOnItemClickListener { _, _, position ->
                val item = switchAdapter?.getItem(position)
                if (item != null && item is PhotovoltaicSwitchStationItem) {
                    // The tapped row is matched back to the station that owns its switchItem.
                    station.stationList.firstOrNull { it.switchItem === item }?.let(selectedStationsListener)
                    dismiss()
                }
            }

            switchAdapter?.addChildClickViewIds(R.id.pv_si_repair)
            switchAdapter?.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.pv_si_repair) {
                    val item = switchAdapter?.getItem(position)
                    // Unlike a row tap, this path closes the sheet even when no station matches
                    // the tapped item.
                    station.stationList.firstOrNull { it.switchItem === item }?.let { selectedRepairListener?.invoke(it) }
                    dismiss()
                }
            }
        }
    }

    private var selectedRepairListener: ((PhotovoltaicItem) -> Unit)? = null

    fun setSelectedRepairListener(selectedRepairListener: (PhotovoltaicItem) -> Unit) {
        this.selectedRepairListener = selectedRepairListener
    }

    override fun initLayoutParams(): WindowManager.LayoutParams = this.setBottomHeightLp(
        WindowManager.LayoutParams.WRAP_CONTENT
    )
}
