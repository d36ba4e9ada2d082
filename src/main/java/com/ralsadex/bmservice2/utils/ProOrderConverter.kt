/*
 * Copies product fields from a Pro into a new OpEpOrderReqBean for an order request. A null Pro
 * yields an empty bean rather than null, so callers always get an object back.
 */
package com.ralsadex.bmservice2.utils

import com.ralsadex.bmservice2.model.bean.Pro
import com.ralsadex.bmservice2.model.reqbean.OpEpOrderReqBean

class ProOrderConverter {
    companion object {
        fun convert(detail: Pro?): OpEpOrderReqBean {
            val opEpOrderReqBean = OpEpOrderReqBean()
            if (detail != null) {
                opEpOrderReqBean.setProtype(detail.protype)
                opEpOrderReqBean.setProtypeId(detail.protype_id)
                opEpOrderReqBean.setDict(detail.dict)
                opEpOrderReqBean.setDictId(detail.dict_id)
                opEpOrderReqBean.setProname(detail.proname)
                opEpOrderReqBean.setSn(detail.sn)
                opEpOrderReqBean.setBuytime(detail.buytime)
                // dict_img is preferred, and image is used only when dict_img is null, not when it
                // is an empty string.
                opEpOrderReqBean.setDictImg(detail.dict_img ?: detail.image)
                opEpOrderReqBean.setId(detail.id)
                opEpOrderReqBean.setRealName(detail.realName())
                opEpOrderReqBean.setDeviceId(detail.deviceid)
                opEpOrderReqBean.setProductKey(detail.productkey)
            }

            return opEpOrderReqBean
        }
    }
}
