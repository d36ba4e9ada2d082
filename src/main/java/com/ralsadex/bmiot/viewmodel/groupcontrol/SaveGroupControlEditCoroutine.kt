/*
 * Saves which devices are checked in a group control edit list for the active family. It then
 * posts a single-use success or failure message to the view model.
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEdit
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEditDevice
import com.ralsadex.bmiot.utils.FamilyUtils
import com.ralsadex.bmiot.utils.SingleUseValue
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveGroupControlEditCoroutine(
    private val data: List<GroupControlEdit>,
    private val model: GroupControlDetailsViewModel,
    private val centralControlId: String
) {
    /**
     * If there is no active family id, it logs and returns without posting any result. Any
     * exception from the save is caught and reported as a failure. On success, the details for
     * centralControlId are reloaded.
     */
    suspend operator fun invoke() {
        // 获取已选择设备列表
        val checkedDeviceIds = data.filterIsInstance<GroupControlEditDevice>()
            .filter { it.isChecked }
            .map { it.deviceId }

        val familyId = withContext(Dispatchers.IO) {
            FamilyUtils.findActiveFamily()?.id
        }
        if (familyId.isNullOrEmpty()) {
            TLog.e(
                "GroupControlDetailsViewModel",
                "familyId is null"
            )
            return
        }
        // 保存设备列表
        val result = runCatching {
            model.repository.saveGroupControlEditList(
                centralControlId, familyId, checkedDeviceIds
            )
        }
        if (result.isSuccess) {
            // The success message is posted before the details refresh starts.
            model._editSaveResult.value = SingleUseValue(true to R.string.save_success)
            // 刷新详情
            model.getGroupControlDetails(centralControlId)
        }
        if (result.isFailure) {
            model._editSaveResult.value = SingleUseValue(false to R.string.save_failed)
        }

    }
}
