/*
 * Wraps a LongArray as an index function that returns each element boxed.
 */
package com.galvavia.utils

internal class LongArrayReader(private val array: LongArray) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return array[index]
    }
}
