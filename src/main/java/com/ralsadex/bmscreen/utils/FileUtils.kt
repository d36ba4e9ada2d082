/*
 * Holds two extension lists and a formatter that turns a byte count into a B, KB, MB or GB string,
 * with each unit 1024 times the one before.
 */
package com.ralsadex.bmscreen.utils

class FileUtils {
    companion object {
        @JvmField
        val previewExtensions = arrayOf("ppt", "pdf", "doc", "xlsx", "txt")
        @JvmField
        val documentExtensions = arrayOf("xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf", "txt")

        fun formatFileSize(byteSize: Long, precision: Int): String {
            if (precision < 0) {
                throw IllegalArgumentException("precision shouldn't be less than zero!")
            }

            if (byteSize < 0) {
                throw IllegalArgumentException("byteSize shouldn't be less than zero!")
            }

            // Each branch divides by the unit below its threshold; e.g. 1536 bytes with precision
            // 1 gives "1.5 KB". GB is the largest unit, so larger sizes still print in GB, and
            // String.format uses the default locale for the decimal separator.
            return if (byteSize < 1024) {
                String.format("%." + precision + "f B", byteSize.toDouble())
            } else if (byteSize < 1048576L) {
                String.format("%." + precision + "f KB", (byteSize.toDouble() /
                        1024))
            } else if (byteSize < 1073741824L) {
                String.format("%." + precision + "f MB", (byteSize.toDouble() /
                        1048576))
            } else {
                String.format("%." + precision + "f GB", (byteSize.toDouble() /
                        1073741824))
            }
        }
    }
}
