/*
 * Keeps views in a SparseArray keyed by int, which clearViews empties.
 */
package app.magnet

import android.util.SparseArray
import android.view.View
import com.ralsadex.braviLin.view.FxMagnetView

/**
 * description :缓存磁吸容器内的View
 */
internal class MagnetViewCache(private val magnetView: FxMagnetView) {

    private val views = SparseArray<View>()

    /**
     * 清空views
     */
    fun clearViews() {
        views.clear()
    }

}
