/*
 * Maps top-level class names to other top-level class names and rejects any nested key or value at
 * construction.
 */
package app.jvm.types

data class TypesMap(private val types: Map<ClassName, ClassName>) {

    init {
        val hasNested = types.entries.any {
            it.key.isNested() || it.value.isNested()
        }

        if (hasNested) {
            throw IllegalArgumentException("Types map does not support nested types!")
        }
    }

    /**
     * Only a nested type's outermost class is looked up and rewritten. For example, a/B$C with a/B
     * mapped to x/Y gives x/Y$C, and an unmapped type gives null.
     */
    fun mapType(type: ClassName): ClassName? {
        if (type.isNested()) {
            val root = types[type.topLevelClassName()]

            if (root != null) {
                return type.remapRoot(root)
            }
        } else {
            return types[type]
        }

        return null
    }

    companion object TypesMapCompanion {
        private val emptyMap = TypesMap(mapOf())

        @JvmStatic
        fun getEmpty(): TypesMap {
            return emptyMap
        }
    }

    class Placeholder
}
