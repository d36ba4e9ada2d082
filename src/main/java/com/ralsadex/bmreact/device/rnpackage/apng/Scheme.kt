package com.ralsadex.bmreact.device.rnpackage.apng

/** Where an APNG uri points, by its prefix ("assets://a.png", "drawable://123", "file:///sdcard/a.png"). */
enum class Scheme(private val prefix: String) {
    HTTP("http://"), HTTPS("https://"), FILE("file://"), CONTENT("content://"),
    ASSETS("assets://"), DRAWABLE("drawable://"), UNKNOWN("");

    /** The uri without this scheme's prefix. */
    fun crop(uri: String): String {
        require(belongsTo(uri)) { "URI [$uri] doesn't have expected scheme [$this]" }
        return uri.substring(prefix.length)
    }

    private fun belongsTo(uri: String): Boolean = uri.lowercase().startsWith(prefix)

    companion object {
        fun ofUri(uri: String?): Scheme {
            if (uri != null) {
                for (s in values()) {
                    if (s != UNKNOWN && s.belongsTo(uri)) return s
                }
            }
            return UNKNOWN
        }
    }
}
