/*
 * Wraps a nested string map and gives it value equality: two instances compare and hash equal
 * exactly when their maps are equal.
 */
package dependency

class DependencyVersionsMap(private val data: Map<String, Map<String, String>>) {

    companion object {

        /**
         * Shared empty instance; default returns this same object on every read.
         */
        private val DEFAULT = DependencyVersionsMap(emptyMap())

        val default: DependencyVersionsMap
            get() = DEFAULT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DependencyVersionsMap) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "DependencyVersionsMap(data=$data)"
    }
}
