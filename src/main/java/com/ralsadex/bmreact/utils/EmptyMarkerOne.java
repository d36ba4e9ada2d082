/*
 * An empty final class with no fields, methods or behaviour.
 */
package com.ralsadex.bmreact.utils;

public final class EmptyMarkerOne {

}
