package listener

/**
 * The store finder's bottom sheet: the location button tapped, the sheet's state changed
 * (BottomSheetBehavior.STATE_*), and its top edge while it slides.
 */
interface OnSheetChangeListener {
    fun onLocationClick()

    fun onStateChanged(newState: Int)

    fun onSlide(top: Int)
}
