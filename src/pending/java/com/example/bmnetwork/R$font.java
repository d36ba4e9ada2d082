/*
 * Holds one font resource id, whose type byte 0x09 keeps it apart from drawable ids.
 */
package com.example.bmnetwork;

public final class R$font {
  public static final int din_medium = 0x7f090000;
  
  private R$font() {}
}
