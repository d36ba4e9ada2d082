package random

import java.io.Serializable
import throwables.RandomFactory

/**
 * Base class for random number generators.
 */
abstract class RandomSource {

    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int

    /**
     * Threshold-rejection algorithm for generating random numbers in a range.
     */
    open fun nextIntInRange(from: Int, until: Int): Int {
        checkRangeBounds(from, until)

        val range = until - from

        if (range > 0 || range == Int.MIN_VALUE) { // range fits in Int or is exactly 2^31
            // -range & range keeps only the lowest set bit, so it equals range only for a power of
            // two; Int.MIN_VALUE passes too.
            if ((-range).and(range) == range) { // range is a power of two
                val bits = fastLog2(range)
                return nextBits(bits) + from
            } else {
                var result: Int
                do {
                    val rnd = nextInt().ushr(1) // non-negative int
                    result = rnd % range
                } while (rnd - result + (range - 1) < 0)

                return result + from
            }
        } else { // range <= 0
            // The difference overflowed, so whole ints are drawn until one falls inside the range.
            while (true) {
                val rnd = nextInt()
                if (rnd in from until until)
                    return rnd
            }
        }
    }

    companion object DefaultRandom : RandomSource(), Serializable {

        private val defaultImpl: RandomSource = RandomFactory.instance.create()

        // Serialization always resolves back to this shared instance
        private object SerializedForm : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = RandomSource
        }

        /**
         * Serializing writes a marker that resolves back to this shared object.
         */
        private fun writeReplace(): Any = SerializedForm

        override fun nextBits(bitCount: Int): Int = defaultImpl.nextBits(bitCount)

        override fun nextInt(): Int = defaultImpl.nextInt()

        override fun nextIntInRange(from: Int, until: Int): Int = defaultImpl.nextIntInRange(from, until)

    }

}
