/*
 * A CursorLoader preset to query the external audio collection, newest first by date added. It
 * reads id, title, file name, path, size, duration, album id and artist, and keeps only rows whose
 * music flag is not 0.
 */
package com.ralsadex.bmscreen.widget.filter.loader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/** Queries the media store's songs (music only, no ringtones or recordings), newest first. */
public class AudioLoader extends CursorLoader {
    private static final String[] AUDIO_PROJECTION = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.ARTIST
    };

    public AudioLoader(Context context) {
        super(context);
        setProjection(AUDIO_PROJECTION);
        setUri(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        setSortOrder(MediaStore.Audio.Media.DATE_ADDED + " DESC");
        // The 0 fills the ? placeholder, so rows with IS_MUSIC equal to 0 are dropped and every
        // other row is kept.
        setSelection(MediaStore.Audio.Media.IS_MUSIC + "!=?");
        setSelectionArgs(new String[]{"0"});
    }
}
