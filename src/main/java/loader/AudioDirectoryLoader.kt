package loader

import androidx.fragment.app.FragmentActivity
import app.chat.MessageList
import com.ralsadex.bmscreen.widget.filter.entity.AudioFile
import scanner.FileScanner

/** The audio files of the device, one list per folder (id and code: the folder's path; title: its name). */
object AudioDirectoryLoader {

    fun loadDirectories(activity: FragmentActivity, callback: (List<MessageList<AudioFile>>) -> Unit) {
        FileScanner.scanAudios(activity) { directories ->
            callback(directories.map { directory ->
                MessageList<AudioFile>().apply {
                    id = directory.path
                    setCode(directory.path)
                    setTitle(directory.name)
                    directory.files.forEach { add(it) }
                }
            })
        }
    }
}
