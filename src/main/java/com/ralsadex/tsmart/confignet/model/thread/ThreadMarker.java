/*
 * Empty final class with no members or behavior.
 */
package com.ralsadex.tsmart.confignet.model.thread;

public final class ThreadMarker {
}
