package com.luck.picture.lib;

/**
 * Bindable-name keys of this library module, as the data-binding compiler writes them: its layouts
 * bind no variables, so only _all is here.
 */
public class BR {
  public static final int _all = 0;
}
