/*
 * Holds int identifiers for three raw resources, which Android hands back as unprocessed bytes.
 */
package com.obratix;

public final class R$raw {
  public static final int music_playing = 2131951619;

  public static final int picture_music = 2131951620;

  public static final int warner_tautz_off_broadway = 2131951622;

  private R$raw() {
  }
}
