/*
 * Holds ids of raw resource files under type byte 0x13, which can be read as streams through
 * Resources.openRawResource.
 */
package com.ralsadex.bmiot;

public final class R$raw {
  public static final int music_playing = 0x7f130003;

  public static final int picture_music = 0x7f130004;

  public static final int warner_tautz_off_broadway = 0x7f130006;

  private R$raw() {}
}
