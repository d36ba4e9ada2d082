/*
 * Plays audio files through one static MediaPlayer shared by every caller. playSound frees any
 * earlier player before creating and preparing a new one, and the error path and the catch block
 * both use the same release. Both methods lock on the class, so a start and a release cannot
 * interleave.
 */
package com.ralsadex.bmmessage.utils;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one voice message at a time: a new sound stops the one playing; release frees the player.
 */
public class MediaHelper {
    private static final String TAG = "MediaHelper";
    private static MediaPlayer mediaPlayer;
    /**
     * Tag of the sound now playing. Only the error log reads it, and release resets it to null.
     */
    private static String playingTag;

    public static synchronized void playSound(String tag, String path, MediaPlayer.OnCompletionListener onCompletion) {
        // Frees the previous player first, so at most one sound plays at a time.
        release();
        playingTag = tag;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(onCompletion);
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "play error " + what + " of " + playingTag);
            release();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(path);
            // Playback starts only once the asynchronous prepare finishes; prepareAsync returns
            // immediately.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + path, e);
            // Covers a path the player cannot open, for example. The player is freed and no
            // completion callback follows.
            release();
        }
    }

    public static synchronized void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingTag = null;
    }
}
