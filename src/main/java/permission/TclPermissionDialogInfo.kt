/*
 * Describes the text of a permission dialog in three variants: the main dialog, a pre stage and an
 * enable stage, each with a title, content and two button labels. The constructor sets the main
 * title and content resources, and the chained setters setPreRes and setEnableRes fill in the
 * other two stages. Every getter resolves its text against a Context when it is called. Pre and
 * enable button labels fall back to library defaults only when that stage has content. As a
 * result, an unconfigured stage yields empty strings throughout.
 */
package permission

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import com.ralsadex.bmpermission.R

/**
 * 用户自定义弹出框内容相关信息
 */
class TclPermissionDialogInfo(
    @StringRes private var titleRes: Int?,
    @StringRes private var contentRes: Int?,
) {
    /**
     * Raw strings take precedence over titleRes and contentRes in getTitle and getContent.
     */
    private var title: String? = null
    private var content: String? = null

    // 弹窗默认按钮和文案，不在此维护，
    private var cancelButton: String? = null

    private var settingButton: String? = null

    /**
     * Pre-stage resource ids stay null until setPreRes is called, and only the getPre methods read
     * them.
     */
    @StringRes
    private var preContentRes: Int? = null

    @StringRes
    private var preTitleRes: Int? = null

    @StringRes
    private var preCancelRes: Int? = null

    @StringRes
    private var preSettingRes: Int? = null

    /**
     * Enable-stage resource ids stay null until setEnableRes is called, and only the getEnable
     * methods read them.
     */
    @StringRes
    private var enableContentRes: Int? = null

    @StringRes
    private var enableTitleRes: Int? = null

    @StringRes
    private var enableCancelRes: Int? = null

    @StringRes
    private var enableSettingRes: Int? = null

    /**
     * Overwrites all four ids at once, so passing null for one clears any earlier value. That
     * label then falls back to a default or an empty string.
     */
    fun setEnableRes(
        @StringRes enableTitleRes: Int?, @StringRes enableContentRes: Int?,
        @StringRes enableCancelRes: Int?, @StringRes enableSettingRes: Int?
    ): TclPermissionDialogInfo {
        this.enableTitleRes = enableTitleRes
        this.enableContentRes = enableContentRes
        this.enableCancelRes = enableCancelRes
        this.enableSettingRes = enableSettingRes
        return this
    }

    /**
     * Same contract as setEnableRes, for the pre stage.
     */
    fun setPreRes(
        @StringRes preTitleRes: Int?, @StringRes preContentRes: Int?,
        @StringRes preCancelRes: Int?, @StringRes preSettingRes: Int?
    ): TclPermissionDialogInfo {
        this.preTitleRes = preTitleRes
        this.preContentRes = preContentRes
        this.preCancelRes = preCancelRes
        this.preSettingRes = preSettingRes
        return this
    }

    /**
     * When no custom label is stored, this returns the library's default cancel label even if the
     * dialog has no content.
     */
    fun getCancelButtonText(context: Context): String {
        return cancelButton ?: context.getString(R.string.bm_permission_dialog_cancel_button)
    }

    fun getSettingButtonText(context: Context): String {
        return cancelButton ?: context.getString(R.string.bm_permission_dialog_setting_button)
    }

    /**
     * Resolution order is the raw content, then contentRes, then an empty string.
     */
    fun getContent(context: Context): String {
        return content ?: contentRes?.let { context.getString(it) } ?: ""
    }

    /**
     * For example, if enableCancelRes is null and enableContentRes is set, this returns the
     * default enable-cancel label. If both are null, it returns an empty string, so a caller can
     * treat an empty result as no enable stage.
     */
    fun getEnableCancelText(context: Context): String {
        if (enableCancelRes != null) {
            return context.getString(enableCancelRes!!)
        }
        return if (!TextUtils.isEmpty(getEnableContent(context))) {
            context.getString(R.string.bm_permission_dialog_cancel_enable_cancel_button)
        } else ""
    }

    /**
     * Mirrors getEnableCancelText. An explicit resource wins, and the default label is used only
     * when enable content exists.
     */
    fun getEnableSettingText(context: Context): String {
        if (enableSettingRes != null) {
            return context.getString(enableSettingRes!!)
        }
        return if (!TextUtils.isEmpty(getEnableContent(context))) {
            context.getString(R.string.bm_permission_dialog_cancel_enable_setting_button)
        } else ""
    }

    /**
     * This result also decides whether both enable button labels get their defaults.
     */
    fun getEnableContent(context: Context): String {
        return enableContentRes?.let { context.getString(it) } ?: ""
    }

    fun getEnableTitle(context: Context): String {
        return enableTitleRes?.let { context.getString(it) } ?: ""
    }

    /**
     * For example, if preCancelRes is null and preContentRes is set, this returns the default
     * pre-cancel label. If both are null, it returns an empty string.
     */
    fun getPreCancelText(context: Context): String {
        if (preCancelRes != null) {
            return context.getString(preCancelRes!!)
        }
        return if (!TextUtils.isEmpty(getPreContent(context))) {
            context.getString(R.string.bm_permission_dialog_cancel_pre_cancel_button)
        } else ""
    }

    /**
     * Mirrors getPreCancelText, using the pre-setting default label.
     */
    fun getPreSettingText(context: Context): String {
        if (preSettingRes != null) {
            return context.getString(preSettingRes!!)
        }
        return if (!TextUtils.isEmpty(getPreContent(context))) {
            context.getString(R.string.bm_permission_dialog_cancel_pre_setting_button)
        } else ""
    }

    /**
     * This result also decides whether both pre button labels get their defaults.
     */
    fun getPreContent(context: Context): String {
        return preContentRes?.let { context.getString(it) } ?: ""
    }

    fun getPreTitle(context: Context): String {
        return preTitleRes?.let { context.getString(it) } ?: ""
    }


    /**
     * Resolution order is the raw title, then titleRes, then an empty string.
     */
    fun getTitle(context: Context): String {
        return title ?: titleRes?.let { context.getString(it) } ?: ""
    }


    /**
     * Calls every getter, so the output shows the final resolved text, including defaults, and
     * requires a Context.
     */
    fun toDisplayString(context: Context): String {
        return "TclPermissionDialogInfo(" +
                "dialogTitle=" + getTitle(context) +
                ", dialogContent=" + getContent(context) +
                ", dialogBtnCancel=" + getCancelButtonText(context) +
                ", dialogBtnSetting=" + getSettingButtonText(context) + ",/b" +
                "/n dialogPreTitle=" + getPreTitle(context) +
                ", dialogPreContent=" + getPreContent(context) +
                ", dialogPreCancel=" + getPreCancelText(context) +
                ", dialogPreSetting=" + getPreSettingText(context) + ", " +
                "/n/b dialogEnableTitle=" + getEnableTitle(context) +
                ", dialogEnableContent=" + getEnableContent(context) +
                ", dialogEnableCancel=" + getEnableCancelText(context) +
                ", dialogEnableSetting=" + getEnableSettingText(context) +
                ")"
    }

    /**
     * Prints the raw fields with resource ids as plain integers, and needs no Context.
     */
    override fun toString(): String {
        return "TclPermissionDialogInfo(" +
                "dialogTitle=" + title +
                ", dialogContent=" + content +
                ", dialogTitleRes=" + titleRes +
                ", dialogContentRes=" + contentRes +
                ", dialogBtnCancel=" + cancelButton +
                ", dialogBtnSetting=" + settingButton +
                ", dialogPreContentRes=" + preContentRes +
                ", dialogPreTitleRes=" + preTitleRes +
                ", dialogPreCancelRes=" + preCancelRes +
                ", dialogPreSettingRes=" + preSettingRes +
                ", dialogEnableContentRes=" + enableContentRes +
                ", dialogEnableTitleRes=" + enableTitleRes +
                ", dialogEnableCancelRes=" + enableCancelRes +
                ", dialogEnableSettingRes=" + enableSettingRes +
                ")"
    }
}
