/*
 * Holds ids for seven raw resources under type byte 0x13, entries 0 to 6 in name order, as
 * compile-time constants in a class that cannot be instantiated.
 */
package com.ralsadex.superapp;

public final class R$raw {
    public static final int calling_sound = 0x7f130000;
    public static final int homecallbell = 0x7f130001;
    public static final int homecalling = 0x7f130002;
    public static final int music_playing = 0x7f130003;
    public static final int picture_music = 0x7f130004;
    public static final int voice_hangup = 0x7f130005;
    public static final int warner_tautz_off_broadway = 0x7f130006;

    private R$raw() {}
}
