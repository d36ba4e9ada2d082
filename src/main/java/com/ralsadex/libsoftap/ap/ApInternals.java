package com.ralsadex.libsoftap.ap;

/**
 * Empty final class with no fields or methods; it cannot be extended.
 */
public final class ApInternals {}
