package feature

/**
 * Feature types of a consumable that the supplies page can act on itself, besides the service
 * link (type 0): the page opens its clean dialog for type 1 and its reset dialog for type 2.
 */
object FeatureConfig {
    const val FEATURE_CLEAN = 1
    const val FEATURE_RESET = 2

    private val descriptions: Map<Int?, String> = mapOf(
        FEATURE_CLEAN to "清洗滤网",
        FEATURE_RESET to "复位滤网"
    )

    fun featureTypes(): Set<Int?> = descriptions.keys

    /**
     * The button label of each feature type.
     */
    fun featureDescMap(): Map<Int?, String> = descriptions
}
