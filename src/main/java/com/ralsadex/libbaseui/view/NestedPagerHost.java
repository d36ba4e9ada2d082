package com.ralsadex.libbaseui.view;

import java.util.List;

/**
 * An adapter of a {@link ParentRecyclerView} whose last item pages through child lists; it names
 * the child list that scrolls with the parent.
 */
public interface NestedPagerHost {

    /** Every child list that exists, or null. */
    List<ChildRecyclerView> findAllRecyclerView();

    /** The child list of the current page, or null. */
    ChildRecyclerView findNestedScrollingChildRecyclerView();

    /** The parent hands in its listener when the adapter is set. */
    void initNestedViewpagerAdapter(NestedPagerChangeListener listener);

    interface NestedPagerChangeListener {
        /** Called by the adapter when the page changes: every child list goes back to its top. */
        void scrollAllChildrenToTop();
    }
}
