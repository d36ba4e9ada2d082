package fileutils

/** File names taken from paths. */
object FileNameUtils {

    /** The last path segment without its extension: "/a/b/clip.mp4" gives "clip"; a name without a dot is kept whole. */
    @JvmStatic
    fun extractFileNameWithoutSuffix(path: String?): String {
        val name = path.orEmpty().substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        return if (dot > 0) name.substring(0, dot) else name
    }
}
