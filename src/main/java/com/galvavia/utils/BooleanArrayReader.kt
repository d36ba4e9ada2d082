/*
 * Wraps a BooleanArray as an index function that returns each element boxed.
 */
package com.galvavia.utils

internal class BooleanArrayReader(private val array: BooleanArray) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return array[index]
    }
}
