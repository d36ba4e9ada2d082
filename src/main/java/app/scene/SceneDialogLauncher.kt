package app.scene

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import callback.ActiveSceneScreen
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean
import com.ralsadex.bmscene.views.virtual.SceneExecuteResultDialog
import com.ralsadex.libcommonapi.utils.HomeSceneUtils
import com.ralsadex.liblog.TLog

/**
 * Scene dialog launcher — shows execution-result dialogs with dedup.
 *
 * Keeps [shownIds] to prevent duplicate dialogs for scenes that have already been shown.
 */
object SceneDialogLauncher {

    /** Dedup list — entries are removed individually via [removeShownId]. */
    private val shownIds = mutableListOf<String>()

    /**
     * Removes [logId] from the dedup list.
     */
    fun removeShownId(logId: String) {
        // An id stays in the dedup list until removed here, so that scene's dialog stays
        // suppressed until then.
        shownIds.remove(logId)
    }

    /**
     * Show execution-result dialog for scenes whose autoType is "0".
     * Handles dedup, the autoType filter, the top-activity check, and exceptions.
     */
    fun showExecuteDialog(bean: SceneDynamicDetailBean?) {
        try {
            // A null bean or null id shows nothing.
            val id = bean?.id ?: return
            // Both show methods share shownIds, so an id shown by either one blocks the other.
            if (shownIds.contains(id)) return

            // A null autoType fails this check, so no dialog is shown.
            if (!(TextUtils.equals(bean.autoType, "0"))) return
            val topActivity = ActivityStackManager2.getInstance().getTopActivity()
            if (topActivity is ActiveSceneScreen) return
            if (topActivity == null || topActivity !is FragmentActivity) return

            // The id is recorded before show. If show throws, the id stays recorded and that
            // dialog is not retried.
            shownIds.add(id)
            // needJump is true when HomeSceneUtils reports scenes disabled.
            val needJump = !HomeSceneUtils.isSceneEnabled()
            SceneExecuteResultDialog().apply {
                sceneDynamicDetailBean = bean
                this.needJump = needJump
            }.show(topActivity.supportFragmentManager, "SceneTryDialog")
        } catch (e: Exception) {
            // Any exception is only logged. The caller never sees it.
            TLog.i("SceneExecuteMqttUtil", "show dialog fail : ${e.message}")
        }
    }

    /**
     * Show execution-result dialog for manually-triggered scenes.
     * No auto-type filter, no ActiveSceneScreen check, sets the manual flag.
     */
    fun showManualDialog(bean: SceneDynamicDetailBean?, needJump: Boolean) {
        // This method has no try/catch, so an exception from show reaches the caller.
        val id = bean?.id ?: return
        if (shownIds.contains(id)) return

        val topActivity = ActivityStackManager2.getInstance().getTopActivity()
        if (topActivity == null || topActivity !is FragmentActivity) return

        shownIds.add(id)
        SceneExecuteResultDialog().apply {
            sceneDynamicDetailBean = bean
            this.needJump = needJump
            isManual = true
        }.show(topActivity.supportFragmentManager, "SceneTryDialog")
    }
}
