/*
 * Wraps a ShortArray as an index function that returns each element boxed.
 */
package com.galvavia.utils

internal class ShortArrayReader(private val array: ShortArray) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return array[index]
    }
}
