package scanner

import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import callback.FilterResultCallback
import com.ralsadex.bmscreen.widget.filter.callback.FileLoaderCallbacks
import com.ralsadex.bmscreen.widget.filter.entity.AudioFile
import com.ralsadex.bmscreen.widget.filter.entity.ImageFile
import com.ralsadex.bmscreen.widget.filter.entity.NormalFile
import com.ralsadex.bmscreen.widget.filter.entity.VideoFile
import entity.Directory

/**
 * Runs the media store queries of the file picker: each scan starts a loader of the activity (its id is
 * the media type, so one page runs each kind once) and hands the found files, grouped by folder, to
 * the callback.
 */
object FileScanner {

    /** Documents whose names end in one of [suffix]. */
    fun scanDocuments(activity: FragmentActivity, callback: (List<Directory<NormalFile>>) -> Unit, vararg suffix: String) {
        scan(activity, FileLoaderCallbacks.TYPE_FILE, callback, arrayOf(*suffix))
    }

    fun scanImages(activity: FragmentActivity, callback: (List<Directory<ImageFile>>) -> Unit) {
        scan(activity, FileLoaderCallbacks.TYPE_IMAGE, callback, null)
    }

    fun scanVideos(activity: FragmentActivity, callback: (List<Directory<VideoFile>>) -> Unit) {
        scan(activity, FileLoaderCallbacks.TYPE_VIDEO, callback, null)
    }

    fun scanAudios(activity: FragmentActivity, callback: (List<Directory<AudioFile>>) -> Unit) {
        scan(activity, FileLoaderCallbacks.TYPE_AUDIO, callback, null)
    }

    private fun <T> scan(
        activity: FragmentActivity, type: Int, callback: (List<Directory<T>>) -> Unit, suffix: Array<String>?
    ) {
        LoaderManager.getInstance(activity).initLoader(
            type, null,
            FileLoaderCallbacks(activity, FilterResultCallback<T> { callback(it) }, type, suffix)
        )
    }
}
