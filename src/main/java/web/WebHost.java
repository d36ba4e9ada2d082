package web;

import webcallback.WebActivityProvider;

/**
 * A shop web screen that hands out its activity (the same as WebActivityProvider).
 */
public interface WebHost extends WebActivityProvider {
}
