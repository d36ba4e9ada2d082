package feedback

import com.example.bmlogplatform.log.bean.FeedBackReason

/**
 * One row of the feedback reason list: a group (first-level type) or a child under it. A group
 * without children is itself a checkable leaf; a group with children expands to show them.
 */
class DiagnosisTypeItem {
    var reason: FeedBackReason? = null
    var children: MutableList<DiagnosisTypeItem>? = null
    var parent: DiagnosisTypeItem? = null
    var isGroup: Boolean = false
    var isChild: Boolean = false
    var isChecked: Boolean = false
    var isExpanded: Boolean = false

    val hasChildren: Boolean
        get() = !children.isNullOrEmpty()

    val isLeaf: Boolean
        get() = children.isNullOrEmpty()
}
