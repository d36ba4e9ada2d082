package com.ralsadex.bmphotovoltaic.model.bean

import com.ralsadex.bmcomm.utils.HostUrlConfig
import photovoltaic.station.PhotovoltaicStationMapper

/**
 * The station card's texts: its status label as PhotovoltaicStationMapper gives it, and the H5
 * page formats (the same pages the mapper opens) that take orderId, agentPhone and isNew.
 */
object PhotovoltaicTextFormats {
    fun statusText(status: String?, subStatus: String?): String? =
        PhotovoltaicStationMapper.getInstance().getStatusLabel(status, subStatus)

    fun formatOrder(): String =
        HostUrlConfig.getH5BaseUrl() + "/#/subpackages/h5-power-station/pages/step/index?orderId=%s&agentPhone=%s&isNew=%d"

    fun formatWithOrderType(): String =
        HostUrlConfig.getH5BaseUrl() +
            "/#/subpackages/h5-power-station/pages/my-power-station/particulars?orderId=%s&agentPhone=%s&orderType=%s&isNew=%d"

    fun formatIncome(): String =
        HostUrlConfig.getH5BaseUrl() + "/#/subpackages/h5-power-station/pages/Income-detail/index?orderId=%s&agentPhone=%s&isNew=%d"
}
