/*
 * Declares an empty final class with no constants or members.
 */
package com.ralsadex.libreact.base;

public final class RnConstants {
}
