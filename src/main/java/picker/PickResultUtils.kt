package picker

import android.content.Intent
import com.zhihu.matisse.Matisse

/** The file paths a Matisse picker returned in its result intent (empty without a result). */
object PickResultUtils {

    @JvmStatic
    fun getSelectedPaths(data: Intent?): List<String> {
        data ?: return emptyList()
        return Matisse.obtainPathResult(data) ?: emptyList()
    }
}
