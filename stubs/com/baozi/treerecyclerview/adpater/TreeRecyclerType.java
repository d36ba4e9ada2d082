// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, JitPack only, not served): how the adapter shows the tree.
package com.baozi.treerecyclerview.adpater;

public enum TreeRecyclerType {
    /** Shows each group's children while the group is expanded. */
    SHOW_EXPAND
}
