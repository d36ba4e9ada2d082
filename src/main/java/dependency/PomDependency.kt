/*
 * Holds one dependency entry whose fields Gson fills by the SerializedName keys. Only groupId,
 * artifactId and version are readable from outside, and no property has a public setter. Equality
 * and hashing cover all eight fields, including the private ones.
 */
package dependency

import com.google.gson.annotations.SerializedName

class PomDependency {

    @SerializedName("groupId")
    var groupId: String? = null
        private set

    @SerializedName("artifactId")
    var artifactId: String? = null
        private set

    @SerializedName("version")
    var version: String? = null
        private set

    /**
     * Private with no accessor, yet compared in equals and hashed, so entries with equal
     * coordinates but different classifiers are unequal.
     */
    @SerializedName("classifier")
    private var classifier: String? = null

    @SerializedName("type")
    private var type: String? = null

    @SerializedName("scope")
    private var scope: String? = null

    @SerializedName("systemPath")
    private var systemPath: String? = null

    @SerializedName("optional")
    private var optional: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PomDependency) return false

        if (groupId != other.groupId) return false
        if (artifactId != other.artifactId) return false
        if (version != other.version) return false
        if (classifier != other.classifier) return false
        if (type != other.type) return false
        if (scope != other.scope) return false
        if (systemPath != other.systemPath) return false
        if (optional != other.optional) return false

        return true
    }

    /**
     * Folds each field in order with the factor 31, counting null as 0; with only groupId set, the
     * result is its hash times 31^7, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = groupId?.hashCode() ?: 0
        result = 31 * result + (artifactId?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (classifier?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (systemPath?.hashCode() ?: 0)
        result = 31 * result + (optional?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PomDependency(groupId=$groupId, artifactId=$artifactId, version=$version, classifier=$classifier, type=$type, scope=$scope, systemPath=$systemPath, optional=$optional)"
    }
}
