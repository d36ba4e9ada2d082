package homepager;

import listener.HomePagerListener;

/**
 * The home pager's visible child fragments, by class name: one shown when its tab is selected,
 * hidden when its tab is left (HomeFragment reports them through CommonApiEvents).
 */
public interface IHomePagerChanged extends HomePagerListener {
    void onFragmentHide(String id);

    void onFragmentShow(String id);

    /** Sent for the fragments of the newly selected tab. */
    @Override
    default void onHomePagerChanged(String pagerName) {
        onFragmentShow(pagerName);
    }

    /** Sent for the fragments of the tab being left. */
    @Override
    default void onHomePagerSwitched(String pagerName) {
        onFragmentHide(pagerName);
    }
}
