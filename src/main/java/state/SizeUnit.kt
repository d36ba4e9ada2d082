package state

/** Units of a file size limit. */
enum class SizeUnit {
    BYTE, KB, MB
}
