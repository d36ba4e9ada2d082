/*
 * Holds the title and body of a permission tip and turns each into display text. Each getter
 * prefers the raw string, then a string resource, then a fallback.
 */
package permission

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import com.ralsadex.bmpermission.R

/**
 * 用户自定义文案相关信息
 * 标题未定义时，默认显示统一的权限说明标题
 */
class PermissionTipInfo(
    private var title: String?,
    private var content: String?,
) {
    @StringRes
    private var titleRes: Int? = null

    @StringRes
    private var contentRes: Int? = null

    fun getTipContent(context: Context?): String {
        // Without a context only the raw content can be used. An empty content with a context
        // falls through to contentRes, and then to an empty string.
        return if (context == null) content ?: ""
        else if (!TextUtils.isEmpty(content)) content!!
        else contentRes?.let {
            context.getString(it)
        } ?: ""
    }


    /**
     * Unlike the content, a missing title falls back to the library's shared permission
     * explanation title rather than to an empty string.
     */
    fun getTipTitle(context: Context?): String {
        return if (context == null) title ?: ""
        else if (!TextUtils.isEmpty(title)) title!!
        else titleRes?.let {
            context.getString(it)
        } ?: context.getString(R.string.bm_permission_explain_title)
    }
}
