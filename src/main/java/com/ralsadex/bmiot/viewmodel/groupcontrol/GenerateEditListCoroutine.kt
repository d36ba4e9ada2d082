/*
 * Wraps generateEditList so it can be called from a suspend context with data.
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsBean

private suspend fun GroupControlDetailsViewModel.generateEditListCoroutine(data: GroupControlDetailsBean)  {
    generateEditList(data)
}
