/*
 * Contract for starting a search task with a listener, and for stopping it.
 */
package search;

import search2.SearchListener;

public interface SearchController {

    void stop();

    void start(SearchTask task, SearchListener callback);
}
