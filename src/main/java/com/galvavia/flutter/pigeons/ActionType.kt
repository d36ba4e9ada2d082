/*
 * Maps each action kind to a fixed integer code that crosses the channel, and ofRaw turns a code
 * back into its constant.
 */
package com.galvavia.flutter.pigeons

enum class ActionType(val raw: Int) {
    INIT(0),
    UPDATE_AI_AVATAR(1),
    REFRESHIDLE(2),
    PUSHPAGE(3),
    ONCHANGETOBACKGROUND(4)
    ;

    companion object {
        /**
         * Scans every constant; a code with no match gives null rather than throwing.
         */
        fun ofRaw(raw: Int): ActionType? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
