package com.example.liblocation;

/**
 * Integer ids for bindable properties and layout variables in this module; the values are the
 * app's (see the other modules' BR).
 */
public class BR {
    public static final int _all = 0;
    public static final int address = 1;
}
