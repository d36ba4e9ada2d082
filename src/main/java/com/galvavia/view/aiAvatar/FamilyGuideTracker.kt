/*
 * Keeps an in-memory set of added family ids; the shown code never removes any.
 */
package com.galvavia.view.aiAvatar

internal object FamilyGuideTracker {
    private val familyIdSet = HashSet<String>()

    fun containsFamily(familyId: String): Boolean {
        return familyIdSet.contains(familyId)
    }

    fun addFamily(familyId: String) {
        familyIdSet.add(familyId)
    }
}
