/*
 * Turns a module list response into a flat list in two passes, first expanding and then filtering,
 * and keeps the response order throughout.
 */
package com.ralsadex.bmpointcenter.model.repository

import com.ralsadex.bmnetwork.bean.ListServiceResult
import points.model.FlashSaleModule

// Expands partition modules (type 3) and drops modules other than type 0 that have no goods.
internal object MallListFilter : Function1<ListServiceResult<FlashSaleModule>, List<FlashSaleModule>> {
    override fun invoke(response: ListServiceResult<FlashSaleModule>): List<FlashSaleModule> {
        val temp = mutableListOf<FlashSaleModule>()
        val data = response.data
        for (mallInfo in data) {
            // A type-3 module is replaced by its partitionList entries, so the container itself
            // never appears in the output. Its partitions are then filtered like any other module.
            if (mallInfo.moduleType == 3) {
                val partitionList = mallInfo.partitionList
                temp.addAll(partitionList)
            } else {
                temp.add(mallInfo)
            }
        }
        val result = mutableListOf<FlashSaleModule>()
        for (old in temp) {
            // Type-0 modules are kept even with a null or empty goodsList. For example, modules
            // typed [0 with no goods, 1 with no goods, 2 with goods] yield [0, 2].
            val needAdd = if (old.moduleType == 0) {
                true
            } else {
                val goodsList = old.goodsList
                goodsList != null && goodsList.isNotEmpty()
            }
            if (needAdd)
                result.add(old)
        }
        return result
    }

}
