package loader

import androidx.fragment.app.FragmentActivity
import app.chat.MessageList
import com.ralsadex.bmscreen.widget.filter.entity.NormalFile
import scanner.FileScanner
import util.FileNames
import java.util.Locale

/**
 * The documents of the device grouped by type: one list per extension (its id and code are the
 * extension, e.g. "pdf"), in the order the types are first found. The long forms join the short
 * group the pages show ("pptx" with "ppt", "docx" with "doc", "xls" with "xlsx").
 */
object FileDirectoryLoader {

    fun load(activity: FragmentActivity, callback: (List<MessageList<NormalFile>>) -> Unit, suffixes: Array<String>) {
        FileScanner.scanDocuments(activity, { directories ->
            val groups = LinkedHashMap<String, MessageList<NormalFile>>()
            for (directory in directories) {
                for (file in directory.files) {
                    val type = groupOf(FileNames.getExtension(file.name))
                    groups.getOrPut(type) {
                        MessageList<NormalFile>().apply { id = type; setCode(type); setTitle(type) }
                    }.add(file)
                }
            }
            callback(ArrayList(groups.values))
        }, *suffixes)
    }

    private fun groupOf(extension: String): String =
        when (val e = extension.lowercase(Locale.ROOT)) {
            "pptx" -> "ppt"
            "docx" -> "doc"
            "xls" -> "xlsx"
            else -> e
        }
}
