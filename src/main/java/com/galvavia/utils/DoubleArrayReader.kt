/*
 * Wraps a DoubleArray as an index function that returns each element boxed.
 */
package com.galvavia.utils

internal class DoubleArrayReader(private val array: DoubleArray) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return array[index]
    }
}
