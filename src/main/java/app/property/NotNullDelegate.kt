/*
 * Property delegate for a non-null value assigned after construction. A read before the first set
 * throws IllegalStateException naming the property, and later sets overwrite the value.
 */
package app.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotNullDelegate<T : Any> : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = checkNotNull(value) {
        "Property ${property.name} should be initialized before get."
    }
}
