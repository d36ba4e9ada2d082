/*
 * Renders an object graph as indented text, one line per entry, each starting with key[...] and
 * followed by a value or a container header. dump resets the instance state and calls dumpEntry at
 * depth 0. dumpEntry prints nulls, scalars and back-references itself; other values are routed by
 * runtime type to a per-container helper or, for plain objects, printed and then expanded field by
 * field through reflection. Each helper calls dumpEntry again one level deeper. An identity map of
 * ids, stored before children are visited, turns repeated or cyclic references into ref# lines,
 * and maxDepth cuts off deep nesting.
 */
package com.galvavia.utils

import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.util.LongSparseArray
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import java.util.Locale

/**
 * Object graph dumper. Handles containers, limits recursion depth,
 * and marks objects that were already dumped with a reference id.
 * Uses exact typing for specialized Android collections (SparseArray,
 * LongSparseArray, SparseBooleanArray, SparseIntArray, SparseLongArray).
 */
class ObjectDumper(private val maxDepth: Int = 20) {

    /**
     * Keyed by identity rather than equals, so two equal but distinct lists get separate ids,
     * while one instance reached twice keeps a single id.
     */
    private val objectIds = IdentityHashMap<Any, Int>()
    /**
     * Starts at 1 and grows by one for every composite value first met in a dump, including
     * collections, bundles and arrays, even though their header lines do not print the id.
     */
    private var nextObjectId = 1
    /**
     * Holds the whole dump; every helper appends complete lines, each ending in '\n'.
     */
    private val stringBuilder = StringBuilder()

    /** Resets state and returns the accumulated dump string. */
    fun dump(value: Any?): String {
        // All three pieces of shared state are reset, so ids restart at 1 and no text from an
        // earlier call on the same instance carries over.
        stringBuilder.clear()
        objectIds.clear()
        nextObjectId = 1

        // The root has an empty key, so the first line always begins with "key[]".
        dumpEntry(key = "", value = value, depth = 0)

        return stringBuilder.toString()
    }

    // Dispatching utilities
    private fun dumpEntry(key: String, value: Any?, depth: Int) {
        val indentString = indent(depth)

        // An entry deeper than maxDepth prints one marker line and is not expanded. With the
        // default 20, depths 0 through 20 print normally, and a child at depth 21 shows "max
        // level".
        if (depth > maxDepth) {
            stringBuilder.append(indentString + "key[" + key + "], max level").append('\n')
            return
        }

        // Null handling
        if (value == null) {
            stringBuilder.append(indentString + "key[" + key + "], null").append('\n')
            return
        }

        // Simple (scalar) types -> print with class
        if (isSimpleValue(value)) {
            // Scalars are checked before the identity lookup, so a String reached twice is printed
            // in full both times and never gets an id. For example, "abc" under key name prints
            // key[name], abc[String].
            val simpleClassName: String = value::class.java.simpleName
            stringBuilder.append(indentString + "key[" + key + "], " +
                    value + "[" + simpleClassName + "]"
            ).append('\n')
            return
        }

        // Already dumped objects are printed as a reference
        val existingId = objectIds[value]
        // A value already met in this dump prints ref#id instead of being expanded again. Because
        // the id is stored before the children are visited, a self-referencing object stops at its
        // back edge instead of recursing.
        if (existingId != null) {
            val simpleClassName: String = value::class.java.simpleName
            stringBuilder.append(indentString + "key[" + key + "], " +
                    "ref#" + existingId + "[" + simpleClassName + "]"
            ).append('\n')
            return
        }

        // Assign objectId for composite objects (next counter value)
        val objectId: Int = nextObjectId++
        objectIds[value] = objectId

        // Handle composite objects
        when (value) {
            is Intent -> {
                // Branches are tested top to bottom and the first type match handles the value. A
                // value matching none of them falls through to the reflective dump below.
                dumpIntent(key, value, objectId, depth)
                return
            }
            is BaseBundle -> {
                // Like the collection and array helpers, the bundle helper does not receive
                // objectId, so its header shows no id even though later ref# lines can point to
                // it.
                dumpBundle(key, value, depth)
                return
            }
            is Set<*> -> {
                dumpSet(key, value, depth)
                return
            }
            is List<*> -> {
                dumpList(key, value, depth)
                return
            }
            is Map<*, *> -> {
                dumpMap(key, value, depth)
                return
            }
            is SparseArray<*> -> {
                dumpSparseArray(key, value, depth)
                return
            }
            is LongSparseArray<*> -> {
                dumpLongSparseArray(key, value, depth)
                return
            }
            is SparseBooleanArray -> {
                dumpSparseBooleanArray(key, value, depth)
                return
            }
            is SparseIntArray -> {
                dumpSparseIntArray(key, value, depth)
                return
            }
            is SparseLongArray -> {
                dumpSparseLongArray(key, value, depth)
                return
            }
            is Array<*> -> {
                // Array<*> matches object arrays only. Primitive arrays reach the typed branches
                // below, whose readers box each element so it comes back into dumpEntry as a
                // Number, Boolean or Char and prints as a scalar.
                dumpArray(key, value, depth)
                return
            }
            is IntArray -> {
                dumpPrimitiveArray(key, value.size, depth, IntArrayReader(value))
                return
            }
            is LongArray -> {
                dumpPrimitiveArray(key, value.size, depth, LongArrayReader(value))
                return
            }
            is BooleanArray -> {
                dumpPrimitiveArray(key, value.size, depth, BooleanArrayReader(value))
                return
            }
            is ByteArray -> {
                dumpPrimitiveArray(key, value.size, depth, ByteArrayReader(value))
                return
            }
            is CharArray -> {
                dumpPrimitiveArray(key, value.size, depth, CharArrayReader(value))
                return
            }
            is FloatArray -> {
                dumpPrimitiveArray(key, value.size, depth, FloatArrayReader(value))
                return
            }
            is DoubleArray -> {
                dumpPrimitiveArray(key, value.size, depth, DoubleArrayReader(value))
                return
            }
            is ShortArray -> {
                dumpPrimitiveArray(key, value.size, depth, ShortArrayReader(value))
                return
            }
        }

        // Fallback for other objects: print value, class and objectId
        val simpleClassName: String = value::class.java.simpleName
        // Uses the object's own toString, so the text after key[...] is whatever that class
        // returns.
        stringBuilder.append(indentString + "key[" + key + "], " +
                value + "[" + simpleClassName + "], objectId[" + objectId + "]"
        ).append('\n')

        // Dump declared fields
        dumpFields(value, depth + 1)
    }

    // Helper methods for each supported type
    private fun dumpArray(key: String, array: Array<*>, depth: Int) {
        val indentString = indent(depth)
        // The header carries the size; elements follow one level deeper, keyed by index.
        stringBuilder.append(indentString + "key[" + key + "], Array, size[" + array.size + "]").append('\n')
        for ((index, item) in array.withIndex()) {
            dumpEntry(key = index.toString(), value = item, depth = depth + 1)
        }
    }

    private fun dumpBundle(key: String, bundle: BaseBundle, depth: Int) {
        val indentString = indent(depth)
        stringBuilder.append(indentString +
                "key[" + key + "], " + bundle.javaClass.simpleName + ", size[" + bundle.size() + "]"
        ).append('\n')
        // Keys are sorted so the output order does not depend on the bundle's internal order; keys
        // b and a print as a, then b.
        for (bundleKey in bundle.keySet().toList().sorted()) {
            // Reading a single value can throw. The failure becomes a "read failed[...]" string
            // holding the exception's class name, which prints as a scalar, so one bad entry does
            // not stop the rest of the bundle.
            val bundleValue = try {
                @Suppress("DEPRECATION")
                bundle.get(bundleKey)
            } catch (e: Throwable) {
                "read failed[" + e::class.java.simpleName + "]"
            }
            dumpEntry(key = bundleKey, value = bundleValue, depth = depth + 1)
        }
    }

    private fun dumpFields(value: Any, depth: Int) {
        // Uses the same limit as dumpEntry, but exceeding it here prints nothing. An object whose
        // fields would land at depth 21 shows only its own line.
        if (depth > maxDepth) {
            return
        }

        val valueClass = value::class.java
        // declaredFields lists only the runtime class's own fields, not inherited ones. Static and
        // synthetic fields are then dropped.
        val fields = valueClass.declaredFields
            .filter {
                f -> !Modifier.isStatic(f.modifiers) && !f.isSynthetic
            }

        if (fields.isEmpty()) {
            return
        }

        for (f in fields) {
            try {
                // Making the field accessible lets private fields be read. If that or get throws,
                // the catch records the failure under the same field key.
                f.isAccessible = true
                val v = f.get(value)
                // Fields are dumped at the depth passed in, which the caller already raised by
                // one, so they appear one level under their owner.
                dumpEntry(key = "field:" + f.name, value = v, depth = depth)
            } catch (e: Throwable) {
                dumpEntry(key = "field:" + f.name, value = "read failed[" + e::class.java.simpleName + "]", depth = depth)
            }
        }
    }

    private fun dumpIntent(key: String, intent: Intent, objectId: Int, depth: Int) {
        val indentString = indent(depth)

        // Unlike the other containers, the Intent header includes its objectId and the Intent's
        // own toString text.
        stringBuilder.append(indentString +
                "key[" +
                key +
                "], " +
                "Intent, objectId[" + objectId + "], value[" + intent + "]"
        ).append('\n')

        // action
        intent.action?.let { dumpEntry(key = "action", value = it, depth = depth + 1) }

        // dataString
        intent.dataString?.let { dumpEntry(key = "data", value = it, depth = depth + 1) }

        // type
        intent.type?.let { dumpEntry(key = "type", value = it, depth = depth + 1) }

        // identifier
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Intent.getIdentifier exists only from API 29, which is why the SDK check guards this
            // read.
            intent.identifier?.let { dumpEntry(key = "identifier", value = it, depth = depth + 1) }
        }

        // component (flattened short string)
        intent.component?.flattenToShortString()?.let { component ->
            dumpEntry(key = "component", value = component, depth = depth + 1)
        }

        // package (via `package` property)
        intent.`package`?.let { `package` ->
            dumpEntry(key = "package", value = `package`, depth = depth + 1)
        }

        // flags as hex + decimal
        val flagsStr = formatFlags(intent.flags)
        // Flags are always printed, even when zero, as "0x00000000[0]".
        dumpEntry(key = "flags", value = flagsStr, depth = depth + 1)

        // categories
        intent.categories?.let { categories ->
            dumpEntry(key = "categories", value = categories.toList(), depth = depth + 1)
        }

        // extras (bundle)
        intent.extras?.let { extras ->
            dumpEntry(key = "extras", value = extras, depth = depth + 1)
        }
    }

    private fun dumpSet(key: String, set: Set<*>, depth: Int) {
        val indentString = indent(depth)
        stringBuilder.append(indentString + "key[" + key + "], Set, size[" + set.size + "]").append('\n')
        // Keys are positions in the set's iteration order, not stable identifiers.
        for ((index, item) in set.withIndex()) {
            dumpEntry(key = index.toString(), value = item, depth = depth + 1)
        }
    }

    private fun dumpList(key: String, list: List<*>, depth: Int) {
        val indentString = indent(depth)
        stringBuilder.append(indentString +
                "key[" + key + "], List, size[" + list.size + "]"
        ).append('\n')
        for ((index, item) in list.withIndex()) {
            dumpEntry(key = index.toString(), value = item, depth = depth + 1)
        }
    }

    private fun dumpMap(key: String, map: Map<*, *>, depth: Int) {
        val indentString = indent(depth)
        stringBuilder.append(indentString + "key[" + key + "], Map, size[" + map.size + "]").append('\n')
        for (entry in map.entries) {
            // Keys are turned into strings; a null key prints as "null", and two keys with equal
            // toString text print identical key labels.
            val k = entry.key?.toString() ?: "null"
            dumpEntry(key = k, value = entry.value, depth = depth + 1)
        }
    }

    /**
     * getElement is one of the array readers. It is called for each index from 0 up to size minus
     * 1, and its boxed result goes through dumpEntry like any other value.
     */
    private fun dumpPrimitiveArray(key: String, size: Int, depth: Int, getElement: (Int) -> Any?) {
        val indentString = indent(depth)
        stringBuilder.append(indentString +
                "key[" +
                key +
                "], " +
                "PrimitiveArray, size[" +
                size +
                "]"
        ).append('\n')

        for (index in 0 until size) {
            val item = getElement(index)
            dumpEntry(key = index.toString(), value = item, depth = depth + 1)
        }
    }

    private fun dumpSparseArray(key: String, sparse: SparseArray<*>, depth: Int) {
        val indentString = indent(depth)

        stringBuilder.append(indentString +
                "key[" + key + "], SparseArray, size[" + sparse.size() + "]"
        ).append('\n')

        // Iterates by position i but prints the stored key from keyAt; entries with keys 5 and 9
        // print as key[5] and key[9].
        for (i in 0 until sparse.size()) {
            val k = sparse.keyAt(i).toString()
            dumpEntry(key = k, value = sparse.valueAt(i), depth = depth + 1)
        }
    }

    private fun dumpLongSparseArray(key: String, sparse: LongSparseArray<*>, depth: Int) {
        val indentString = indent(depth)

        stringBuilder.append(indentString +
                "key[" + key + "], LongSparseArray, size[" + sparse.size() + "]"
        ).append('\n')

        for (i in 0 until sparse.size()) {
            // The same positional walk as above, with long keys printed in decimal.
            val longKey = sparse.keyAt(i)
            dumpEntry(key = longKey.toString(), value = sparse.valueAt(i), depth = depth + 1)
        }
    }

    private fun dumpSparseBooleanArray(key: String, sparse: SparseBooleanArray, depth: Int) {
        val indentString = indent(depth)

        stringBuilder.append(indentString +
                "key[" + key + "], SparseBooleanArray, size[" + sparse.size() + "]"
        ).append('\n')

        // Values are primitives, so after boxing they always print as scalars with their class
        // name.
        for (i in 0 until sparse.size()) {
            val k = sparse.keyAt(i).toString()
            dumpEntry(key = k, value = sparse.valueAt(i), depth = depth + 1)
        }
    }

    private fun dumpSparseIntArray(key: String, sparse: SparseIntArray, depth: Int) {
        val indentString = indent(depth)

        stringBuilder.append(indentString +
                "key[" + key + "], SparseIntArray, size[" + sparse.size() + "]"
        ).append('\n')

        for (i in 0 until sparse.size()) {
            val k = sparse.keyAt(i).toString()
            dumpEntry(key = k, value = sparse.valueAt(i), depth = depth + 1)
        }
    }

    private fun dumpSparseLongArray(key: String, sparse: SparseLongArray, depth: Int) {
        val indentString = indent(depth)

        stringBuilder.append(indentString +
                "key[" + key + "], SparseLongArray, size[" + sparse.size() + "]"
        ).append('\n')

        for (i in 0 until sparse.size()) {
            val k = sparse.keyAt(i).toString()
            dumpEntry(key = k, value = sparse.valueAt(i), depth = depth + 1)
        }
    }

    /**
     * Helper: format flags as "0x%08x[%d]".
     */
    private fun formatFlags(flags: Int): String {
        // Prints the bits in hex and the signed value in decimal. For example, 268435456 gives
        // "0x10000000[268435456]", and -1 gives "0xffffffff[-1]". Locale.US keeps the digits
        // ASCII.
        return String.format(Locale.US, "0x%08x[%d]", flags, flags)
    }

    /** Returns the indentation string for the given depth, two spaces per level. */
    private fun indent(depth: Int): String {
        // Depth 3 gives six spaces.
        return "  ".repeat(depth)
    }

    // Utility functions
    private fun isSimpleValue(value: Any): Boolean {
        // CharSequence covers types such as StringBuilder, and enums print via toString, so these
        // never receive an id or a field dump.
        return value is String ||
                value is Number ||
                value is Boolean ||
                value is Char ||
                value is Enum<*> ||
                value is CharSequence
    }
}
