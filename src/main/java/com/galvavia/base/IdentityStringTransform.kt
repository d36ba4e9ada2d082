/*
 * Transform that returns each string unchanged, typed as CharSequence.
 */
package com.galvavia.base

internal object IdentityStringTransform : (String) -> CharSequence {
    override operator fun invoke(it: String): CharSequence {
        return it
    }
}
