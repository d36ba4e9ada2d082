/*
 * Three permission states, each tied to an integer raw value; ofRaw returns the state for 0, 1 or
 * 2 and null for any other number.
 */
package com.galvavia.flutter.pigeons

enum class PermissionStatus(val raw: Int) {
    GRANTED(0),
    DENIED(1),
    PERMANENTLYDENIED(2)
    ;

    companion object {
        fun ofRaw(raw: Int): PermissionStatus? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
