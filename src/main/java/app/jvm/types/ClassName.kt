package app.jvm.types

data class ClassName(private val fullName: String) {

    init {
        if (fullName.contains('.')) {
            throw IllegalArgumentException("The type does not support '.' as package separator! Received '$fullName'.")
        }
    }

    /**
     * Returns the JVM representation of the type with packages separated with '/' and
     * nested classes from packages being separated with '$'.
     */
    fun getJvmName() = fullName

    /**
     * Returns the top-level classname if this is a nested class.
     */
    fun topLevelClassName(): ClassName {
        return if (!isNested()) {
            this
        } else {
            fullName
                .split('$')
                .first()
                .let { ClassName(it) }
        }
    }

    /**
     * Returns true if the type represents a nested class.
     */
    fun isNested(): Boolean = fullName.contains('$')

    /**
     * Remaps a root of a nested type.
     * Throws [IllegalArgumentException] if the type to remap to is nested.
     */
    fun remapRoot(root: ClassName): ClassName {
        if (root.isNested())
            throw IllegalArgumentException("Cannot remap type with a nested types as a root!")
        val parts = fullName
            .split('$')
            .toMutableList()
        parts[0] = root.fullName
        return ClassName(parts.joinToString("$"))
    }

    /**
     * Replaces slashes to dots.
     */
    fun toDottedName(): String {
        return fullName.replace('/', '.')
    }

    companion object Factory {
        fun fromDotted(fullName: String): ClassName {
            if (fullName.contains("/")) {
                throw IllegalArgumentException("Type containing '/' cannot be passed to the factory expecting dot separators! Received '$fullName'.")
            }

            return ClassName(fullName.replace('.', '/'))
        }
    }

    override fun toString(): String {
        return fullName
    }
}
