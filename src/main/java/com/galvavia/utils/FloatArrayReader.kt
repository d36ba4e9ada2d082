/*
 * Wraps a FloatArray as an index function that returns each element boxed.
 */
package com.galvavia.utils

internal class FloatArrayReader(private val array: FloatArray) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return array[index]
    }
}
