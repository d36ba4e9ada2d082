/*
 * Wraps a task id and its texts with a cursor. The index setter clamps values into 0..size-1,
 * current returns the text at the cursor, and isAtEnd reports whether the cursor is on the last
 * item.
 */
package valnetro.model

data class CloneTimberWrapper(
        val taskId: String,
        val textList: ArrayList<CloneTimbreTextBean> = arrayListOf()
) {

    var index: Int = 0
        set(value) {
            // With an empty list any value is stored unclamped, so -3 stays -3.
            if (textList.isEmpty()) {
                field = value
                return
            }
            // With 3 texts, setting 7 stores 2.
            if (value > textList.size - 1) {
                field = textList.size - 1
                return
            }
            if (value < 0) {
                field = 0
                return
            }
            field = value
        }

    val current: CloneTimbreTextBean?
        get() {
            if (textList.isEmpty()) return null
            // These assignments go through the setter and re-clamp an index stored while the list
            // was empty or before it shrank.
            if (index > textList.size - 1) {
                index = textList.size - 1
            }
            if (index < 0) {
                index = 0
            }
            return textList[index]
        }


    val count: Int
        get() = textList.size

    /**
     * For an empty list this is true whenever index is 0 or more, since size-1 is -1.
     */
    val isAtEnd: Boolean
        get() = index >= textList.size - 1

    var autoAdvance: Boolean = false

}
