/*
 * Wraps a ByteArray as an index function that returns each element boxed.
 */
package com.galvavia.utils

internal class ByteArrayReader(private val array: ByteArray) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return array[index]
    }
}
