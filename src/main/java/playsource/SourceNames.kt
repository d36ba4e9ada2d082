package playsource

/**
 * Display names of the online video sources a TV plays from, by the source's id as the casting
 * page sends it; an id without a name here is shown as it is.
 */
object SourceNames {
    private val names = mapOf(
        "tencent" to "腾讯视频",
        "qq" to "腾讯视频",
        "iqiyi" to "爱奇艺",
        "youku" to "优酷",
        "mgtv" to "芒果TV",
        "bilibili" to "哔哩哔哩"
    )

    @JvmStatic
    fun nameOf(source: String): String = names[source.lowercase()] ?: source
}
