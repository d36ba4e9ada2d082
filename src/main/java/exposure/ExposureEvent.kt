package exposure

/** A part of a page coming into view (ON_EXPOSURE) or leaving it (ON_LEAVE). */
enum class ExposureEvent {
    ON_EXPOSURE,
    ON_LEAVE
}
