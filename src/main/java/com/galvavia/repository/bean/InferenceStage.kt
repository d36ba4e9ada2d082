/*
 * One inference stage with its answer, thinking text, title and commands; stageStatus has no
 * default, so callers must always supply it.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class InferenceStage(
    var answer: String = "",
    var commands: MutableList<Command> = ArrayList(),
    var stageStatus: Int,
    var stageTitle: String = "",
    var thinkingAnswer: String = "",
) {
    /** Stage status 3 marks an interrupted stage. */
    val isInterrupt: Boolean get() {
        return stageStatus == 3
    }
}
