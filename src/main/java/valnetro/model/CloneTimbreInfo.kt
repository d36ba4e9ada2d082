/*
 * A plain holder of an optional id, name and untyped data payload, all null by default.
 */
package valnetro.model

class CloneTimbreInfo(
        val id: String? = null,
        val name: String? = null,
        val data: Any? =null
)
