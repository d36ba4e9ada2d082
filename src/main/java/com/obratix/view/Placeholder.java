package com.obratix.view;

/**
 * Final and empty: it declares no members.
 */
public final class Placeholder {
}
