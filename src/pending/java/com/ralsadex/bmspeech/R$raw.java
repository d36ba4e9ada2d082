/*
 * Five integer constants for raw entries hold the consecutive values 2131951618 to 2131951622 in
 * name order. javac inlines each value into its users.
 */
package com.ralsadex.bmspeech;

public final class R$raw {
    public static final int homecalling = 2131951618;
    public static final int music_playing = 2131951619;
    public static final int picture_music = 2131951620;
    public static final int voice_hangup = 2131951621;
    public static final int warner_tautz_off_broadway = 2131951622;
    
    // 定义一个空的构造函数以防止实例化
    private R$raw() {
    }
}
