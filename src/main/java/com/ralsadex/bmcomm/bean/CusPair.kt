package com.ralsadex.bmcomm.bean

import java.io.Serializable

/**
 * Unlike Kotlin's Pair, both fields are mutable. Serializing needs A and B to be serializable.
 */
data class CusPair<A, B>(var first: A, var second: B) : Serializable {

    /**
     * Returns string representation including its [first] and [second] values.
     */
    override fun toString(): String = "($first, $second)"

}
