/*
 * Wraps a CharArray as an index function that returns each element boxed.
 */
package com.galvavia.utils

internal class CharArrayReader(private val array: CharArray) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return array[index]
    }
}
