package listener;

/**
 * Held weakly; told through CommonApiEvents when the home pager changes or is switched.
 */
public interface HomePagerListener {
    void onHomePagerChanged(String pagerName);

    void onHomePagerSwitched(String pagerName);
}
