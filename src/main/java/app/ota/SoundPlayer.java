/*
 * Contract for a sound player that is set up with a context, resource name and scene, plays files,
 * and is released after use.
 */
package app.ota;

import android.content.Context;

import androidx.annotation.Nullable;

public interface SoundPlayer {

    void init(Context context, String resName, int scene);

    void play(String file, @Nullable String name1, @Nullable String name2);

    void release();

}
