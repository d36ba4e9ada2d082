/*
 * Lists permission kinds by integer code; only STORAGE, code 0, exists.
 */
package com.galvavia.flutter.pigeons

enum class Permission(val raw: Int) {
    STORAGE(0)
    ;

    companion object {
        fun ofRaw(raw: Int): Permission? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
