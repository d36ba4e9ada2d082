/*
 * Routes from a view to a URL while passing along a task code, first reporting that code to the
 * ListControlItem API that CommonApiProvider returns for the view's context.
 */
package crypto

import android.view.View
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.librouter.JumpSupport
import taskapi.ListControlItem

object JumpHelper {
    @JvmStatic
    fun jump(view: View, jumpUrl: String?, taskCode: String?) {
        var localJumpUrl = jumpUrl
        if (taskCode == "TK003") {
            // TK003 未指定跳转地址时使用默认地址
            if (localJumpUrl.isNullOrEmpty()) {
                localJumpUrl = "/my/messageSetting"
            }
        }
        // Both values must be non-empty, so a null or empty taskCode skips the report and the
        // jump, even for TK003 with its default route.
        if (!localJumpUrl.isNullOrEmpty() && !taskCode.isNullOrEmpty()) {
            val api = CommonApiProvider.getCommonApi2(
                view.context,
                ListControlItem::class.java
            )
            api?.onTaskCodeReceived(taskCode)
            JumpSupport.jumpByUrl(view, localJumpUrl, mapOf("taskCode" to taskCode))
        }
    }
}
