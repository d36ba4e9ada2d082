/*
 * Wraps an IntArray as an index function that returns each element boxed.
 */
package com.galvavia.utils

internal class IntArrayReader(private val array: IntArray) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return array[index]
    }
}
