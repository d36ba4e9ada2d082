/*
 * Declares an empty final class with no members or behaviour.
 */
package com.ralsadex.bmiot.adapter.presenter;

public final class PresenterPlaceholder {
}
